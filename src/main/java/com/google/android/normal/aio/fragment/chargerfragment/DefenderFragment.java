package com.google.android.normal.aio.fragment.chargerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.util.ChargerConfigUtil;

import mobi.melvono.adlibrary.R;

/**
 * The defender screen's page: the ad of the defender slot, and a close button when the
 * DefenderConfig asks for one. A click on the ad dismisses the screen.
 */
public class DefenderFragment extends Fragment {

    public static Fragment newInstance(Bundle args) {
        DefenderFragment fragment = new DefenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chargersdk_fragment_notification_panel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        View btnClose = view.findViewById(R.id.chargersdk_btn_close);
        boolean showClose = ChargerConfigUtil.Defender.isShowCloseButton(ChargerConfigUtil.getConfigInfo(args));
        btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.dismiss(getActivity());
            }
        });

        final ViewGroup layoutAd = view.findViewById(R.id.chargersdk_layout_ad);
        if (ChargerConfigUtil.hasExtraTest(args)) {
            LayoutInflater.from(view.getContext()).inflate(R.layout.chargersdk_layout_notification_panel_ad, layoutAd, true);
        }
        BaseActivity.loadAd(this, layoutAd, ChargerConfigUtil.getSlotId(args));
    }
}
