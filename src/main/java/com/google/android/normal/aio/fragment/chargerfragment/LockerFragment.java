package com.google.android.normal.aio.fragment.chargerfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.common.CommonSdk;
import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.bind.Binder;
import com.google.android.common.util.bind.TimeSubject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.view.ChargerView.Dialogs;
import com.google.android.normal.aio.view.ChargerView.TorchSurfaceView;
import com.google.android.normal.aio.view.ChargerView.window.WindowDialogFragment;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import mobi.melvono.adlibrary.R;

/**
 * The lock page: clock and date, the locker's title and icon from the Config, the ad of the
 * locker slot, and buttons for the tool panel, the torch and the locker settings.
 */
public class LockerFragment extends WindowFragment {

    static final String TAG_TOOL = "chargersdk_locker_tool";
    static final String TAG_SETTING = "chargersdk_locker_setting";

    private String mSlotId;
    private String mChance;
    private Config mConfig;
    private ConfigInfo mConfigInfo;

    public LockerFragment() {
    }

    public static Fragment newInstance(Bundle args) {
        LockerFragment fragment = new LockerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChance = ChargerConfigUtil.getChance(getArguments());
        mSlotId = ChargerConfigUtil.getSlotId(getArguments());
        mConfig = ChargerConfigUtil.getConfig(getArguments());
        mConfigInfo = ChargerConfigUtil.getConfigInfo(getArguments());
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreate chance:" + mChance + " slotId:" + mSlotId
                + " config:" + ThriftUtil.toString(mConfig) + " configInfo:" + ThriftUtil.toString(mConfigInfo));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.chargersdk_fragment_locker, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        final Context context = view.getContext();

        Binder.autoBind((TextView) view.findViewById(R.id.chargersdk_txt_time), CommonSdk.timeSubject(context),
                new TimeSubject.DateFormatViewBinder<TextView>(DateFormat.getTimeFormat(context)));
        Binder.autoBind((TextView) view.findViewById(R.id.chargersdk_txt_date), CommonSdk.timeSubject(context),
                new TimeSubject.DateFormatViewBinder<TextView>(DateFormat.getLongDateFormat(context)));

        // A resource id of 0 or below is not configured, and the layout's own title stays.
        final int titleResId = ChargerConfigUtil.Locker.getTitleResId(mConfig);
        if (titleResId > 0) {
            ((TextView) view.findViewById(R.id.chargersdk_txt_title)).setText(titleResId);
        }
        final int iconResId = ChargerConfigUtil.Locker.getIconResId(mConfig);
        if (iconResId > 0) {
            ImageView icon = view.findViewById(R.id.chargersdk_icon);
            icon.setImageResource(iconResId);
            icon.setVisibility(View.VISIBLE);
        }

        // The page's content is hidden while one of its dialogs is up.
        final View content = view.findViewById(R.id.chargersdk_layout_content);
        view.findViewById(R.id.chargersdk_btn_tools).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.show(LockerFragment.this, ToolDialogFragment.class, ToolWindowDialogFragment.class,
                        TAG_TOOL, content);
            }
        });
        view.findViewById(R.id.chargersdk_btn_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.show(LockerFragment.this, SettingDialogFragment.class, SettingWindowDialogFragment.class,
                        TAG_SETTING, content);
            }
        });

        final TorchSurfaceView torch = view.findViewById(R.id.chargersdk_torch);
        final TextView btnTorch = view.findViewById(R.id.chargersdk_btn_torch);
        btnTorch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                torch.toggle();
            }
        });
        Binder.autoBind(btnTorch, torch.subject(), new Binder.ViewBinder<TextView, TorchSurfaceView.TorchInfo>() {
            @Override
            public void bind(TextView v, TorchSurfaceView.TorchInfo info) {
                v.setText(info.on ? R.string.chargersdk_lbl_torch_on : R.string.chargersdk_lbl_torch);
            }
        });

        BaseActivity.loadAd(this, view.findViewById(R.id.chargersdk_layout_ad), mSlotId);
    }

    /** The tool panel; leaving for the calculator closes the locker. */
    public static class ToolDialogFragment extends BaseDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return Dialogs.createLockerToolDialog(getActivity(), new Runnable() {
                @Override
                public void run() {
                    BaseActivity.dismiss(getActivity());
                }
            });
        }
    }

    public static class ToolWindowDialogFragment extends WindowDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return Dialogs.createLockerToolDialog(getContext(), new Runnable() {
                @Override
                public void run() {
                    BaseActivity.dismiss(getHostActivity());
                }
            });
        }
    }

    public static class SettingDialogFragment extends BaseDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return Dialogs.createLockerSettingDialog(getActivity());
        }
    }

    public static class SettingWindowDialogFragment extends WindowDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return Dialogs.createLockerSettingDialog(getContext());
        }
    }
}
