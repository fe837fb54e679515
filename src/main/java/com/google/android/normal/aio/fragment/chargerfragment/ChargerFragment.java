package com.google.android.normal.aio.fragment.chargerfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.common.CommonSdk;
import com.google.android.common.util.CommonUIUtil;
import com.google.android.common.util.bind.Binder;
import com.google.android.common.util.bind.TimeSubject;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.view.ChargerView.Dialogs;
import com.google.android.normal.aio.view.ChargerView.window.WindowDialogFragment;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import mobi.melvono.adlibrary.R;

/**
 * The charging page: clock, battery level and charging state from the common subjects, the
 * host's title, icon and name from the Config, the ad of the charger slot, and a button for the
 * charger's settings.
 */
public class ChargerFragment extends WindowFragment {

    public static Fragment newInstance(Bundle args) {
        ChargerFragment fragment = new ChargerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.chargersdk_fragment_charger, container, false);
        Context context = inflater.getContext();
        Config config = ChargerConfigUtil.getConfig(getArguments());

        setText(view.findViewById(R.id.chargersdk_txt_title), ChargerConfigUtil.Charger.getTitleResId(config));
        setText(view.findViewById(R.id.chargersdk_txt_name), ChargerConfigUtil.Charger.getNameResId(config));
        int iconResId = ChargerConfigUtil.Charger.getIconResId(config);
        ImageView icon = view.findViewById(R.id.chargersdk_icon);
        if (iconResId > 0) {
            icon.setImageResource(iconResId);
        } else {
            icon.setVisibility(View.GONE);
        }

        Binder.autoBind((TextView) view.findViewById(R.id.chargersdk_txt_time), CommonSdk.timeSubject(context),
                new TimeSubject.DateFormatViewBinder<TextView>(new SimpleDateFormat("HH:mm", Locale.getDefault())));
        Binder.autoBind((TextView) view.findViewById(R.id.chargersdk_txt_battery), CommonSdk.batterySubject(context),
                new CommonUIUtil.BatteryPercentageTextViewViewBinder<TextView>("%d%%"));
        Binder.autoBind((ProgressBar) view.findViewById(R.id.chargersdk_progress_battery), CommonSdk.batterySubject(context),
                new CommonUIUtil.BatteryPercentageProgressBarViewBinder<ProgressBar>());
        Binder.autoBind(view.findViewById(R.id.chargersdk_txt_charging), CommonSdk.batterySubject(context),
                new CommonUIUtil.BatteryChargingViewVisibilityViewBinder<View>(View.VISIBLE, View.GONE));
        Binder.autoBind(view.findViewById(R.id.chargersdk_txt_unplugged), CommonSdk.batterySubject(context),
                new CommonUIUtil.BatteryChargingViewVisibilityViewBinder<View>(View.GONE, View.VISIBLE));

        view.findViewById(R.id.chargersdk_btn_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.show(ChargerFragment.this, SettingDialogFragment.class, SettingWindowDialogFragment.class,
                        "chargersdk_charger_setting", null);
            }
        });

        BaseActivity.loadAd(this, view.findViewById(R.id.chargersdk_layout_ad),
                ChargerConfigUtil.getSlotId(getArguments()));
        return view;
    }

    private static void setText(TextView view, int resId) {
        if (resId > 0) {
            view.setText(resId);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The charger's on/off dialog, named and described by the Config the page was started with. */
    public static class SettingDialogFragment extends BaseDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return Dialogs.createChargerSettingDialog(getActivity(),
                    ChargerConfigUtil.getConfig(getActivity().getIntent().getExtras()));
        }
    }

    public static class SettingWindowDialogFragment extends WindowDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Activity activity = getHostActivity();
            return Dialogs.createChargerSettingDialog(getContext(),
                    activity != null ? ChargerConfigUtil.getConfig(activity.getIntent().getExtras()) : null);
        }
    }
}
