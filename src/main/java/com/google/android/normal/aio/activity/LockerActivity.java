package com.google.android.normal.aio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.mgr.LockerLogic;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.view.ChargerView.LockerView;

import java.lang.ref.WeakReference;

/**
 * Lock screen. It hosts the LockerView built from the launch extras and counts each show for the
 * locker's daily limit and interval.
 */
public class LockerActivity extends BaseActivity {

    /** Set once the view is up, cleared in onDestroy. */
    static WeakReference<LockerActivity> sInstance;

    public static void start(Context context, String chance, String slotId, Config config, ConfigInfo configInfo) {
        start(LockerActivity.class, context, chance, slotId, config, configInfo);
    }

    public static void relaunch(Context context, String chance, String slotId, Config config, ConfigInfo configInfo) {
        relaunch(LockerActivity.class, instance(), context, chance, slotId, config, configInfo);
    }

    public static LockerActivity instance() {
        return sInstance != null ? sInstance.get() : null;
    }

    public static LockerActivity getLockerActivity() {
        return instance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The view reads the locker config from the extras, so without them there is nothing to show.
        if (intent == null || ChargerConfigUtil.getConfigInfo(intent.getExtras()) == null) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onCreate no config intent:" + intent);
            finish();
            return;
        }

        setContentView(new LockerView(this, this, intent.getExtras()));
        LockerLogic.onLockerShown(this);
        sInstance = new WeakReference<>(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommonMyLog.d(CommonMyLog.CHARGER, "onNewIntent chance:" + ChargerConfigUtil.getChance(intent.getExtras()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance() == this) {
            sInstance = null;
        }
    }
}
