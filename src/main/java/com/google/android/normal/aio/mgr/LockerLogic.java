package com.google.android.normal.aio.mgr;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.bean.AdNode;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonPriorityUtil;
import com.google.android.common.util.CommonTimeUtil;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.activity.LockerActivity;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;

public class LockerLogic implements ChargerMgr.Logic {

    static final String PREF_NAME = "charger_status";

    final Context mContext;

    /**
     * Set by onScreenOff only when this logic launched the locker; onScreenOn relaunches the
     * locker only while it is true.
     */
    boolean mScreenOffHandled = false;


    public LockerLogic(Context context) {
        mContext = context;
    }


    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void onInit(Config config, ConfigInfo configInfo) {
    }

    public boolean onShowCharger(boolean handledByOther, Config config, ConfigInfo configInfo) {
        return false;
    }

    public boolean onScreenOff(boolean handledByOther, Config config, ConfigInfo configInfo) {
        // Reset before any early return, so a screen-off that shows nothing never leads to a
        // relaunch on the next screen-on.
        mScreenOffHandled = false;
        if (handledByOther) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onScreenOff handled by other");
            return false;
        }
        // An open ChargerActivity takes precedence, and the locker is neither started here nor
        // relaunched in onScreenOn.
        if (ChargerActivity.instance() != null) {
            return false;
        }
        mScreenOffHandled = checkStartLocker("screen_off", config, configInfo);
        return mScreenOffHandled;
    }

    public boolean onScreenOn(boolean handledByOther, Config config, ConfigInfo configInfo) {
        if (!mScreenOffHandled) {
            return false;
        }
        if (ChargerActivity.instance() != null) {
            return false;
        }
        // Uses relaunch rather than start because the locker was already started at screen-off.
        return relaunchLocker("screen_on", config.getLockerSlotId(), config, configInfo);
    }

    public boolean onUserPresent(boolean handledByOther, Config config, ConfigInfo configInfo) {
        return false;
    }

    public boolean onPowerConnected(boolean handledByOther, Config config, ConfigInfo configInfo
            , BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    public boolean onPowerDisconnected(boolean handledByOther, Config config,
                                       ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    public boolean onBatteryLow(boolean handledByOther, Config config, ConfigInfo configInfo,
                                BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    public boolean onBatteryOkay(boolean handledByOther, Config config, ConfigInfo configInfo,
                                 BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    public boolean onBatteryChanged(boolean handledByOther, Config config, ConfigInfo configInfo,
                                    BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    public boolean onPhoneStateChanged(boolean handledByOther, Config config,
                                       ConfigInfo configInfo, String state) {
        if (handledByOther) {
            return false;
        }
        // 判断状态如果为响铃或者接起来,则dismiss掉
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) ||
                TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // Dismisses the locker on a ringing or answered call, but still returns false in every
            // case.
            BaseActivity.dismiss(LockerActivity.instance());
        }
        return false;
    }

    public boolean showLocker(String reason, String slotId, Config config,
                              ConfigInfo configInfo) {
        CommonMyLog.d(CommonMyLog.CHARGER, "showLocker start chance:" + reason);
        LockerActivity.start(mContext, reason, slotId, config, configInfo);
        return true;
    }

    public boolean relaunchLocker(String reason, String slotId,
                                  Config config, ConfigInfo configInfo) {
        CommonMyLog.d(CommonMyLog.CHARGER, "relaunchLocker start chance:" + reason);
        LockerActivity.relaunch(mContext, reason, slotId, config, configInfo);
        return true;
    }

    public static interface CheckerCallback {
        boolean onFailFunctionClosed(Config config, ConfigInfo configInfo);

        boolean onFailLockerClosed(Config config, ConfigInfo configInfo
                , boolean lockerEnabled);

        boolean onFailNoConfig(Config config, ConfigInfo configInfo);

        boolean onFailCountLimit(Config config, ConfigInfo configInfo, int dailyShowLockerCountLimit, int dailyShowLockerCount);

        boolean onFailLocationDisabled(Config config, ConfigInfo configInfo);

        boolean onFailNoNetwork(Config config, ConfigInfo configInfo);
    }

    /**
     * Gates run in a fixed order and the first failure decides: function open, locker enabled,
     * locker config present, daily count, network. On failure the callback's return value is
     * returned, or false without a callback. onFailLocationDisabled is never called from here.
     */
    public static boolean check(Context context, Config config, ConfigInfo configInfo, CheckerCallback callback) {
        final boolean functionOpen = ChargerConfigUtil.Locker.isFunctionOpen(configInfo);
        if (!functionOpen) {
            // Side effect on every call that gets past the call-state check: real user-present
            // handling is switched on when the function is closed and off otherwise, before any
            // later gate can fail.
            CleanerSdk.useRealUserPresent(true);
            if (callback != null) {
                return callback.onFailFunctionClosed(config, configInfo);
            }
            return false;
        } else {
            CleanerSdk.useRealUserPresent(false);
        }
        final boolean lockerEnabled = ChargerConfigUtil.Locker.isLockerEnabled(config);
        if (!lockerEnabled) {
            if (callback != null) {
                return callback.onFailLockerClosed(config, configInfo, lockerEnabled);
            }
            return false;
        }
        // A null configInfo is rejected only here, after the two earlier config lookups have
        // already received it.
        if (configInfo == null || !configInfo.isSetLocker()) {
            if (callback != null) {
                return callback.onFailNoConfig(config, configInfo);
            }
            return false;
        }
        final int dailyShowLockerCountLimit = ChargerConfigUtil.Locker.getDailyCountLimit(configInfo);
        final int dailyShowLockerCount = getDailyShowLockerCount(context);
        // The limit is inclusive: with a limit of 3, a count of 3 blocks. A limit of 0 or less
        // always blocks.
        if (dailyShowLockerCount >= dailyShowLockerCountLimit) {
            if (callback != null) {
                return callback.onFailCountLimit(config, configInfo, dailyShowLockerCountLimit, dailyShowLockerCount);
            }
            return false;
        }
        if (!CommonAndroidUtil.isNetworkAvailable(context)) {
            if (callback != null) {
                return callback.onFailNoNetwork(config, configInfo);
            }
            return false;
        }
        return true;
    }

    public boolean checkStartLocker(final String reason, Config config, ConfigInfo configInfo) {
        final String slotId = config != null ? config.getLockerSlotId() : null;
        CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker start chance:" + reason
                + " config:" + ThriftUtil.toString(config)
                + " configInfo:" + ThriftUtil.toString(configInfo));


        // Any call that is ringing or active stops the locker before check runs, so
        // useRealUserPresent is left unchanged in that case.
        final boolean isCallIdle = CommonAndroidUtil.getCallState(mContext)
                == TelephonyManager.CALL_STATE_IDLE;

        if (!isCallIdle) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                    + reason
                    + " isCallIdle:" + isCallIdle);
            return false;
        }

        final boolean checkResult = check(mContext, config, configInfo, new CheckerCallback() {
            @Override
            public boolean onFailFunctionClosed(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " functionOpen:" + false);
                return false;
            }

            @Override
            public boolean onFailLockerClosed(Config config, ConfigInfo configInfo, boolean lockerEnabled) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " lockerEnabled:" + lockerEnabled);
                return false;
            }

            @Override
            public boolean onFailNoConfig(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " lockerConfig:" + null);
                return false;
            }

            @Override
            public boolean onFailCountLimit(Config config, ConfigInfo configInfo, int dailyShowLockerCountLimit, int dailyShowLockerCount) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " dailyCleanCountLimit:" + dailyShowLockerCountLimit
                        + " dailyCleanCount:" + dailyShowLockerCount);
                return false;
            }

            @Override
            public boolean onFailLocationDisabled(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " isBlocked:" + false);
                return false;
            }

            @Override
            public boolean onFailNoNetwork(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                        + reason
                        + " networkAvailable:" + false);
                return false;
            }
        });
        if (!checkResult) {
            return false;
        }

        final long lockerTimeInterval = ChargerConfigUtil.Locker.getTimeInterval(configInfo);
        final long now = System.currentTimeMillis();
        final long lastTimeShowLocker = getLastTimeShowLocker(mContext);
        // With no saved time the last show reads as 0, so the first show passes. If the clock
        // moves back below the saved time, the difference stays below the interval and the locker
        // is blocked. For example, an interval of 60000 ms with the last show 30000 ms ago blocks
        // it.
        if ((now - lastTimeShowLocker) < lockerTimeInterval) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                    + reason
                    + " lockerTimeInterval:" + lockerTimeInterval
                    + " current:" + now
                    + " lastTimeShowLocker:" + lastTimeShowLocker);
            return false;
        }

        // configInfo is non-null here because check required it. The locker shows only when this
        // app is the package the priority list selects among running ones.
        final String priorPackageName = CommonPriorityUtil.findPriorRunningPackageName(mContext
                , configInfo.getPriorityList());
        if (!mContext.getPackageName().equals(priorPackageName)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                    + reason
                    + " priorRunningPackageName:" + priorPackageName);
            return false;
        }

        final AdNode adNode = AdAgent.getInstance().getAdNodeBySlotId(mContext, slotId);
        // A missing node or a null open_status counts as closed.
        final boolean adOpen = adNode != null && adNode.open_status != null && adNode.open_status;
        if (!ChargerConfigUtil.Locker.allowDisplayWithoutAdOpen(configInfo)
                && !adOpen) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartLocker false chance:"
                    + reason
                    + " adOpen:" + adOpen);
            return false;
        }
        // showLocker always returns true. The last-show time and the daily count are not updated
        // here; only onLockerShown writes them.
        return showLocker(reason, slotId, config, configInfo);
    }

    static final String PREF_KEY_LAST_TIME_SHOW_LOCKER = "last_time_show_locker";
    static final String PREF_KEY_DAILY_SHOW_LOCKER_COUNT = "daily_show_locker_count";
    static final String PREF_KEY_DAILY_SHOW_LOCKER_DATE = "daily_show_locker_date";

    private static long getLastTimeShowLocker(Context context) {
        final SharedPreferences sp = sp(context);
        return sp.getLong(PREF_KEY_LAST_TIME_SHOW_LOCKER, 0L);
    }

    /**
     * The count belongs to the saved date string. Any other date, or none, reads as 0 without
     * touching the stored values.
     */
    private static int getDailyShowLockerCount(Context context) {
        final String dateNow = CommonTimeUtil.dateNow();
        final SharedPreferences sp = sp(context);
        final String savedDate = sp.getString(PREF_KEY_DAILY_SHOW_LOCKER_DATE, null);
        if (!dateNow.equals(savedDate)) {
            return 0;
        }
        final int savedCount = sp.getInt(PREF_KEY_DAILY_SHOW_LOCKER_COUNT, 0);
        return savedCount;
    }

    /**
     * Records the show time and bumps the daily count, restarting at 1 when the saved date is not
     * today. Returns the new count. apply() writes asynchronously, so a read made right after it
     * may still see the old values.
     */
    public static int onLockerShown(Context context) {
        final String dateNow = CommonTimeUtil.dateNow();
        final SharedPreferences sp = sp(context);
        final String savedDate = sp.getString(PREF_KEY_DAILY_SHOW_LOCKER_DATE, null);
        final SharedPreferences.Editor editor = sp.edit();
        editor.putLong(PREF_KEY_LAST_TIME_SHOW_LOCKER, System.currentTimeMillis());
        final boolean isSameDate = dateNow.equals(savedDate);
        int count = 1;
        if (isSameDate) {
            // For example, a saved date of today with a count of 2 stores and returns 3.
            count = 1 + sp.getInt(PREF_KEY_DAILY_SHOW_LOCKER_COUNT, 0);
            editor.putInt(PREF_KEY_DAILY_SHOW_LOCKER_COUNT, count);
        } else {
            editor.putString(PREF_KEY_DAILY_SHOW_LOCKER_DATE, dateNow);
            editor.putInt(PREF_KEY_DAILY_SHOW_LOCKER_COUNT, 1);
        }
        editor.apply();
        return count;
    }

}
