/*
 * Decides whether to open the charging screen when ChargerMgr forwards a device event, and records
 * how often that screen has been shown. The handlers for screen-off, call idle, battery okay and
 * power connect or disconnect first close a showing LockerActivity when the feature is switched
 * on. They then run checkStartCharger, which applies call-state, plug, config, daily-count,
 * network, interval, running-package and ad-slot gates before starting ChargerActivity. Show
 * history is kept in the charger_status preferences file; two private getters read it and
 * onChargerShown writes it. onScreenOff remembers whether it launched the screen, so a later
 * onScreenOn can relaunch it.
 */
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
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;

/**
 * ChargerMgr puts this handler first in its list, so each handler here is called with the handled
 * value false.
 */
public class ChargerLogic implements ChargerMgr.Logic {

    /**
     * ChargerMgr.PREF_NAME has the same value, so both classes open one preferences file.
     */
    static final String PREF_NAME = "charger_status";
    static final String PREF_KEY_LAST_TIME_SHOW_CHARGER = "last_time_show_charger";
    /**
     * The count only means something together with the date key: getDailyShowChargerCount reads it
     * as 0 whenever the stored date is not today.
     */
    static final String PREF_KEY_DAILY_SHOW_CHARGER_COUNT = "daily_show_charger_count";
    static final String PREF_KEY_DAILY_SHOW_CHARGER_DATE = "daily_show_charger_date";

    /**
     * ChargerMgr passes its application context here.
     */
    final Context mContext;

    public ChargerLogic(Context context) {
        mContext = context;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onInit(Config config, ConfigInfo configInfo) {

    }

    /**
     * True only while the last onScreenOff launched the charging screen. Every onScreenOff clears
     * it first, so a screen-on that follows a rejected or already handled screen-off does nothing.
     */
    boolean mScreenOffHandled = false;

    @Override
    public boolean onScreenOff(boolean handled, Config config, ConfigInfo configInfo) {
        mScreenOffHandled = false;

        if (handled) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onScreenOff handled by other");
            return false;
        }

        // if LockerActivity is showing and charger is enabled, dismiss LockerActivity.
        if (LockerActivity.getLockerActivity() != null) {
            // Both the function switch in configInfo and the enable flag in config must be on.
            // Otherwise the locker screen stays up, and checkStartCharger then returns false on
            // the same flags.
            if (ChargerConfigUtil.Charger.isFunctionOpen(configInfo) && ChargerConfigUtil.Charger.isChargerEnabled(config)) {
                LockerActivity.getLockerActivity().dismiss();
            }
        }

        // requirePlugged is true, so turning the screen off while unplugged never opens the
        // charging screen.
        mScreenOffHandled = checkStartCharger("screen_off", true, config, configInfo);
        return mScreenOffHandled;
    }

    @Override
    public boolean onUserPresent(boolean handled, Config config, ConfigInfo configInfo) {
        return false;
    }

    @Override
    public boolean onScreenOn(boolean handled, Config config, ConfigInfo configInfo) {
        if (!mScreenOffHandled) {
            return false;
        }

        // if LockerActivity is showing and charger is enabled, dismiss LockerActivity.
        if (LockerActivity.getLockerActivity() != null) {
            if (ChargerConfigUtil.Charger.isFunctionOpen(configInfo) && ChargerConfigUtil.Charger.isChargerEnabled(config)) {
                LockerActivity.getLockerActivity().dismiss();
            }
        }

        // None of the start gates is checked again here; the decision made at screen-off is
        // reused. The result is always true, so the event counts as handled.
        return relaunchCharger("screen_on", config.getSlotId(), config, configInfo);
    }

    @Override
    public boolean onPhoneStateChanged(boolean handled, Config config, ConfigInfo configInfo, String state) {
        if (handled) {
            return false;
        }
        // During a ringing or active call the charging screen is closed and the event is left
        // unhandled. Any other state runs the full start check with plugging required.
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)
                || TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            BaseActivity.dismiss(ChargerActivity.instance());
            return false;
        }
        return checkStartCharger("call_idle", true, config, configInfo);
    }

    @Override
    public boolean onBatteryChanged(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onBatteryLow(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onBatteryOkay(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        if (handled) {
            return false;
        }

        // if LockerActivity is showing and charger is enabled, dismiss LockerActivity.
        if (LockerActivity.getLockerActivity() != null) {
            if (ChargerConfigUtil.Charger.isFunctionOpen(configInfo) && ChargerConfigUtil.Charger.isChargerEnabled(config)) {
                LockerActivity.getLockerActivity().dismiss();
            }
        }

        // Same path as screen-off: the locker screen is closed when the feature is on, and the
        // charger then needs the device to be plugged in.
        return checkStartCharger("battery_okay", true, config, configInfo);
    }

    @Override
    public boolean onPowerConnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        if (handled) {
            return false;
        }

        // if LockerActivity is showing and charger is enabled, dismiss LockerActivity.
        if (LockerActivity.getLockerActivity() != null) {
            if (ChargerConfigUtil.Charger.isFunctionOpen(configInfo) && ChargerConfigUtil.Charger.isChargerEnabled(config)) {
                LockerActivity.getLockerActivity().dismiss();
            }
        }

        // requirePlugged is false, so the plug gate is skipped for power connect and disconnect.
        // All other gates still apply, including on disconnect.
        return checkStartCharger("power_connected", false, config, configInfo);
    }

    @Override
    public boolean onPowerDisconnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        if (handled) {
            return false;
        }

        // if LockerActivity is showing and charger is enabled, dismiss LockerActivity.
        if (LockerActivity.getLockerActivity() != null) {
            if (ChargerConfigUtil.Charger.isFunctionOpen(configInfo) && ChargerConfigUtil.Charger.isChargerEnabled(config)) {
                LockerActivity.getLockerActivity().dismiss();
            }
        }

        return checkStartCharger("power_disconnected", false, config, configInfo);
    }

    @Override
    public boolean onShowCharger(boolean handled, Config config, ConfigInfo configInfo) {
        // A null config gives a null slot id. forCheckStart is false here and true only when
        // showCharger is called from checkStartCharger; ChargerActivity receives the flag.
        String slotId = config != null ? config.getSlotId() : null;
        return showCharger("show_charger", slotId, config, configInfo, false);
    }

    /**
     * Always returns true once ChargerActivity.start has been called. That true is what marks the
     * event as handled in ChargerMgr's dispatch loop.
     */
    public boolean showCharger(String chance, String slotId, Config config,
                               ConfigInfo configInfo,
                               boolean forCheckStart) {
        CommonMyLog.d(CommonMyLog.CHARGER, "showCharger start chance:" + chance);

        ChargerActivity.start(mContext, chance, slotId, config, configInfo, forCheckStart);
        return true;
    }

    public boolean relaunchCharger(String chance, String slotId, Config config,
                                   ConfigInfo configInfo) {
        CommonMyLog.d(CommonMyLog.CHARGER, "relaunchCharger start chance:" + chance);

        ChargerActivity.relaunch(mContext, chance, slotId, config, configInfo);
        return true;
    }

    /**
     * Receives the first gate of check that fails. The value it returns becomes check's result, so
     * a callback returning true turns that failure into a pass.
     */
    public static interface CheckerCallback {

        boolean onFailFunctionClosed(Config config, ConfigInfo configInfo);

        boolean onFailNoConfig(Config config, ConfigInfo configInfo);

        boolean onFailChargerClosed(Config config, ConfigInfo configInfo, boolean chargerEnabled);

        boolean onFailCountLimit(Config config, ConfigInfo configInfo, int dailyShowChargerCountLimit,
                                 int dailyShowChargerCount);

        boolean onFailNoNetwork(Config config, ConfigInfo configInfo);

        boolean onFailLocationDisabled(Config config, ConfigInfo configInfo);
    }

    /**
     * Runs the gates in a fixed order and stops at the first failure: function open, charger
     * enabled, charge config present, daily count below the limit, network available. With a null
     * callback any failure gives false.
     */
    public static boolean check(Context context, Config config, ConfigInfo configInfo,
                                CheckerCallback callback) {

        if (!ChargerConfigUtil.Charger.isFunctionOpen(configInfo)) {
            return callback != null ? callback.onFailFunctionClosed(config, configInfo) : false;
        }

        boolean chargerEnabled = ChargerConfigUtil.Charger.isChargerEnabled(config);
        if (!chargerEnabled) {
            return callback != null ? callback.onFailChargerClosed(config, configInfo, chargerEnabled) : false;
        }

        // A ConfigInfo that has no charge section fails here, and so does a null one.
        if (configInfo == null || !configInfo.isSetCharge()) {
            return callback != null ? callback.onFailNoConfig(config, configInfo) : false;
        }

        int dailyShowChargerCountLimit = ChargerConfigUtil.Charger.getDailyCountLimit(configInfo);
        int dailyShowChargerCount = getDailyShowChargerCount(context);
        // Example: with a limit of 3 and two shows today, 2 >= 3 is false and the check goes on.
        // After the third show, 3 >= 3 fails. A limit of 0 or less rejects every time.
        if (dailyShowChargerCount >= dailyShowChargerCountLimit) {
            return callback != null ? callback.onFailCountLimit(config, configInfo, dailyShowChargerCountLimit,
                    dailyShowChargerCount) : false;
        }

        if (!CommonAndroidUtil.isNetworkAvailable(context)) {
            return callback != null ? callback.onFailNoNetwork(config, configInfo) : false;
        }

        return true;

    }

    /**
     * Puts device-state gates before check and history, priority and ad gates after it. Each
     * rejection is logged with the chance tag and returns false; only full success calls
     * showCharger with forCheckStart true.
     */
    public boolean checkStartCharger(final String chance, boolean requirePlugged, Config config,
                                     ConfigInfo configInfo) {

        final String slotId = config != null ? config.getSlotId() : null;
        CommonMyLog.d(CommonMyLog.CHARGER,
                "checkStartCharger start chance:" + chance +
                        " config:" + ThriftUtil.toString(config) +
                        " configInfo:" + ThriftUtil.toString(configInfo));

        // Any call state other than idle, whether ringing or off-hook, stops the launch before any
        // config is read.
        boolean isCallIdle =
                CommonAndroidUtil.getCallState(mContext) == TelephonyManager.CALL_STATE_IDLE;
        if (!isCallIdle) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:" + chance
                    + " isCallIdle:" + isCallIdle);
            return false;
        }

        if (requirePlugged && !CommonAndroidUtil.isBatteryPlugged(mContext)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:" + chance
                    + " plugged:" + false);
            return false;
        }

        // Each callback only logs the value that failed and returns false, so check returns false
        // on every failure.
        if (!check(mContext, config, configInfo, new CheckerCallback() {
            @Override
            public boolean onFailFunctionClosed(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " functionOpen:" + false);
                return false;
            }

            @Override
            public boolean onFailNoConfig(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " chargerConfig:" + null);
                return false;
            }

            @Override
            public boolean onFailChargerClosed(Config config, ConfigInfo configInfo,
                                               boolean chargerEnabled) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " chargerEnabled:" + chargerEnabled);
                return false;
            }

            @Override
            public boolean onFailCountLimit(Config config, ConfigInfo configInfo,
                                            int dailyShowChargerCountLimit, int dailyShowChargerCount) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " dailyCleanCountLimit:" + dailyShowChargerCountLimit
                        + " dailyCleanCount:" + dailyShowChargerCount);
                return false;
            }

            @Override
            public boolean onFailNoNetwork(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " networkAvailable:" + false);
                return false;
            }

            @Override
            public boolean onFailLocationDisabled(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                        + chance + " isBlocked:" + false);
                return false;
            }
        })) {
            return false;
        }

        long timeInterval = ChargerConfigUtil.Charger.getTimeInterval(configInfo);

        long current = System.currentTimeMillis();
        long lastTimeShowCharger = getLastTimeShowCharger(mContext);
        // Example: with an interval of 600000 ms and the last show 300000 ms ago, 300000 < 600000
        // rejects the launch. If no time is stored, the default 0 makes the difference the whole
        // current epoch time, which passes any smaller interval.
        if ((current - lastTimeShowCharger < timeInterval)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:" + chance
                    + " chargerTimeInterval:" + timeInterval
                    + " current:" + current
                    + " lastTimeShowCharger:" + lastTimeShowCharger);
            return false;
        }

        // 判断最近运行APP是否是自己
        final String priorRunningPackageName = CommonPriorityUtil
                .findPriorRunningPackageName(mContext, configInfo.getPriorityList());
        // The screen is shown only when the package picked from configInfo's priority list is this
        // app's own package. A null pick also fails the equals test.
        if (!mContext.getPackageName().equals(priorRunningPackageName)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                    + chance + " priorRunningPackageName:" + priorRunningPackageName);
            return false;
        }

        AdNode adNode = AdAgent.getInstance().getAdNodeBySlotId(mContext, slotId);
        // open_status is a Boolean that may be null, and null counts as closed.
        boolean adOpen = adNode != null && adNode.open_status != null && adNode.open_status;
        // The ad slot has to be open unless the config allows the screen to be shown without it.
        if (!ChargerConfigUtil.Charger.allowDisplayWithoutAdOpen(configInfo) && !adOpen) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartCharger false chance:"
                    + chance + " adOpen:" + adOpen);
            return false;
        }

        return showCharger(chance, slotId, config, configInfo, true);
    }

    private static long getLastTimeShowCharger(Context context) {
        SharedPreferences sp = sp(context);
        // 0 means no show has been recorded yet, so the interval gate passes.
        return sp.getLong(PREF_KEY_LAST_TIME_SHOW_CHARGER, 0L);
    }

    /**
     * Compares the stored date with today's date from CommonTimeUtil.dateNow(). A count stored
     * under an earlier date, or with no date at all, reads as 0, and nothing is cleared.
     */
    private static int getDailyShowChargerCount(Context context) {
        String now = CommonTimeUtil.dateNow();
        SharedPreferences sp = sp(context);
        String dailyShowChargerDate = sp.getString(PREF_KEY_DAILY_SHOW_CHARGER_DATE, null);
        if (!now.equals(dailyShowChargerDate)) {
            return 0;
        }
        return sp.getInt(PREF_KEY_DAILY_SHOW_CHARGER_COUNT, 0);
    }

    /**
     * Records one show. It stores the current time for the interval gate and adds one to today's
     * count, restarting at 1 when the stored date is not today. Example: stored date today with
     * count 2 gives 3; stored date yesterday with count 5 writes today's date and gives 1. Returns
     * the new count. Within this class only this method writes these keys.
     */
    public static int onChargerShown(Context context) {

        String now = CommonTimeUtil.dateNow();
        SharedPreferences pref = sp(context);
        String lastDate = pref.getString(PREF_KEY_DAILY_SHOW_CHARGER_DATE, null);
        boolean sameDate = now.equals(lastDate);

        SharedPreferences.Editor editor = pref.edit();

        editor.putLong(PREF_KEY_LAST_TIME_SHOW_CHARGER, System.currentTimeMillis());

        int newValue;
        if (sameDate) {
            newValue = pref.getInt(PREF_KEY_DAILY_SHOW_CHARGER_COUNT, 0) + 1;
            editor.putInt(PREF_KEY_DAILY_SHOW_CHARGER_COUNT, newValue);
        } else {
            newValue = 1;
            editor.putString(PREF_KEY_DAILY_SHOW_CHARGER_DATE, now);
            editor.putInt(PREF_KEY_DAILY_SHOW_CHARGER_COUNT, newValue);
        }
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // check made right after sees the new time and count.
        editor.apply();
        return newValue;
    }

}
