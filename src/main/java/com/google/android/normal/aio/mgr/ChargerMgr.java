package com.google.android.normal.aio.mgr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.KeyguardUtil;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargerMgr {

    static final String PREF_NAME = "charger_status";

    public interface Logic {

        void onInit(Config config, ConfigInfo configInfo);

        boolean onScreenOff(boolean handled, Config config, ConfigInfo configInfo);

        boolean onUserPresent(boolean handled, Config config, ConfigInfo configInfo);

        boolean onScreenOn(boolean handled, Config config, ConfigInfo configInfo);

        boolean onPhoneStateChanged(boolean handled, Config config, ConfigInfo configInfo, String state);

        boolean onBatteryChanged(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo);

        boolean onBatteryLow(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo);

        boolean onBatteryOkay(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo);

        boolean onPowerConnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo);

        boolean onPowerDisconnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo);

        // -- Internal Stuff --
        boolean onShowCharger(boolean handled, Config config, ConfigInfo configInfo);
    }

    private static ChargerMgr sInstance = null;

    public static ChargerMgr getInstance(Context context) {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ChargerMgr.class) {
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new ChargerMgr(context);
            return sInstance;
        }
    }

    final Context mContext;
    final Handler mHandler = new Handler(Looper.getMainLooper());

    Config mConfig;
    ConfigInfo mConfigInfo;

    final List<Logic> mLogics = new ArrayList<>();

    public ChargerMgr(Context context) {
        mContext = context.getApplicationContext();
        mLogics.addAll(Arrays.asList(
                new ChargerLogic(mContext)
        ));
        mLogics.addAll(Arrays.asList(
                new LockerLogic(mContext)
        ));
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public Config getConfig() {
        return mConfig;
    }

    private void resetConfigs() {
        mConfig = null;
        mConfigInfo = null;
    }

    private void updateConfigs(Config config, ConfigInfo configInfo) {
        if (config == null || configInfo == null) {
            return;
        }
        if (!config.equals(mConfig)) {
            mConfig = config;
            CommonMyLog.d(CommonMyLog.CHARGER, "config updated config:" + ThriftUtil.toString(config));
        }
        if (!configInfo.equals(mConfigInfo)) {
            mConfigInfo = configInfo;
            CommonMyLog.d(CommonMyLog.CHARGER, "configInfo updated configInfo:" + ThriftUtil.toString(configInfo));
        }
    }

    private boolean mAdmobExcluded = false;

    public void onInit(Config chargerConfig, ConfigInfo chargerConfigInfo) {
        for (Logic logic : mLogics) {
            logic.onInit(chargerConfig, chargerConfigInfo);
        }
    }

    public void onScreenOff(Config config, ConfigInfo configInfo) {

        resetConfigs();
        updateConfigs(config, configInfo);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                boolean isKeyguardLocked = KeyguardUtil.isKeyguardLocked(mContext);

                if (isKeyguardLocked) {
                    CommonMyLog.d(CommonMyLog.CHARGER, "tryToTestBrowser");
                }

            }
        }, 2000);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onScreenOff(handled, config, configInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onScreenOn(Config config, ConfigInfo configInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onScreenOn(handled, config, configInfo) || handled) {
                handled = true;
            }
        }

    }

    public void onUserPresent(Config config, ConfigInfo configInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onUserPresent(handled, config, configInfo) || handled) {
                handled = true;
            }
        }

    }

    public void onPhoneStateChanged(Config config, ConfigInfo configInfo, String state) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onPhoneStateChanged(handled, config, configInfo, state) || handled) {
                handled = true;
            }
        }
    }

    public void onBatteryChanged(Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onBatteryChanged(handled, config, configInfo, batteryInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onBatteryLow(Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onBatteryLow(handled, config, configInfo, batteryInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onBatteryOkay(Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onBatteryOkay(handled, config, configInfo, batteryInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onPowerConnected(Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onPowerConnected(handled, config, configInfo, batteryInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onPowerDisconnected(Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onPowerDisconnected(handled, config, configInfo, batteryInfo) || handled) {
                handled = true;
            }
        }
    }

    public void onShowCharger(Config config, ConfigInfo configInfo) {
        updateConfigs(config, configInfo);

        boolean handled = false;
        for (Logic logic : mLogics) {
            if (logic.onShowCharger(handled, config, configInfo) || handled) {
                handled = true;
            }
        }
    }
}
