package com.google.android.normal.aio.activity;

import android.os.Bundle;

import com.google.android.normal.aio.fragment.chargerfragment.NotificationPanelFragment;

import java.lang.ref.WeakReference;

import mobi.melvono.adlibrary.R;

/**
 * Ad panel opened from the ad notification. The notification's intent carries the extras that
 * ChargerConfigUtil.addParam wrote; they are handed to NotificationPanelFragment as its arguments.
 */
public class NotificationPanelActivity extends BaseActivity {

    static WeakReference<NotificationPanelActivity> sInstance;

    public static NotificationPanelActivity instance() {
        return sInstance != null ? sInstance.get() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chargersdk_activity_defender);
        Bundle params = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chargersdk_container, NotificationPanelFragment.newInstance(params))
                .commit();
        sInstance = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance() == this) {
            sInstance = null;
        }
    }
}
