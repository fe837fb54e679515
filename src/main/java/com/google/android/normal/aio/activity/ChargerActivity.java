package com.google.android.normal.aio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.mgr.ChargerLogic;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.view.ChargerView.ChargerView;

import java.lang.ref.WeakReference;

/**
 * The charging screen: hosts a ChargerView built from the launch extras. A show that passed
 * ChargerLogic's checks counts against its daily limit and interval; one the host asked for
 * does not.
 */
public class ChargerActivity extends BaseActivity {

    static final String EXTRA_FOR_CHECK_START = "for_check_start";

    static WeakReference<ChargerActivity> sInstance;

    public static void start(Context context, String chance, String slotId, Config config,
                             ConfigInfo configInfo, boolean forCheckStart) {
        Intent intent = createIntent(ChargerActivity.class, context, chance, slotId, config, configInfo);
        intent.putExtra(EXTRA_FOR_CHECK_START, forCheckStart);
        CommonMyLog.d(CommonMyLog.CHARGER, "start chance:" + chance + " forCheckStart:" + forCheckStart);
        context.startActivity(intent);
    }

    public static void relaunch(Context context, String chance, String slotId, Config config,
                                ConfigInfo configInfo) {
        relaunch(ChargerActivity.class, instance(), context, chance, slotId, config, configInfo);
    }

    public static ChargerActivity instance() {
        return sInstance != null ? sInstance.get() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setContentView(new ChargerView(this, this, intent.getExtras()));
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_FOR_CHECK_START, false)) {
            ChargerLogic.onChargerShown(this);
        }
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
