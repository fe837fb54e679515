package com.google.android.normal.aio.mgr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;

import com.google.android.common.CommonSdk;
import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.CommonTimeUtil;
import com.google.android.common.util.HandlerTimer;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.activity.DefenderActivity;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;

/**
 * Defender screen: on screen off, when the served DefenderConfig allows it and an ad of the
 * defender slot is cached, starts DefenderActivity; the next screen on relaunches it. The ad is
 * preloaded on screen off and by a poll while the user is present, as the config says.
 */
public class DefenderLogic implements ChargerMgr.Logic {

    static final String PREF_NAME = "charger_status";
    static final String PREF_KEY_LAST_TIME_SHOW_DEFENDER = "last_time_show_defender";
    static final String PREF_KEY_DAILY_SHOW_DEFENDER_COUNT = "daily_show_defender_count";
    static final String PREF_KEY_DAILY_SHOW_DEFENDER_DATE = "daily_show_defender_date";

    final Context mContext;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    HandlerTimer mPreloadAdPollTimer;

    /**
     * Set by onScreenOff only when this logic started the defender; onScreenOn relaunches it only
     * while it is true.
     */
    boolean mScreenOffHandled = false;

    public DefenderLogic(Context context) {
        mContext = context;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onInit(Config config, ConfigInfo configInfo) {
    }

    @Override
    public boolean onScreenOff(boolean handled, Config config, ConfigInfo configInfo) {
        mScreenOffHandled = false;
        stopPreloadAdPollTimer();
        if (handled) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onScreenOff handled by other");
            return false;
        }
        mScreenOffHandled = checkStartDefender("screen_off", config, configInfo);
        if (!mScreenOffHandled && ChargerConfigUtil.Defender.allowAdPreLoadScreenOff(configInfo)) {
            preloadAd("screen_off", config, configInfo);
        }
        return mScreenOffHandled;
    }

    @Override
    public boolean onScreenOn(boolean handled, Config config, ConfigInfo configInfo) {
        if (!mScreenOffHandled) {
            return false;
        }
        CommonMyLog.d(CommonMyLog.CHARGER, "relaunchDefender start chance:screen_on");
        DefenderActivity.relaunch(mContext, "screen_on", config.getDefenderSlotId(), config, configInfo);
        return true;
    }

    @Override
    public boolean onUserPresent(boolean handled, Config config, ConfigInfo configInfo) {
        stopPreloadAdPollTimer();
        final long interval = ChargerConfigUtil.Defender.getAdPreLoadPollInterval(configInfo);
        if (ChargerConfigUtil.Defender.allowAdPreLoadPoll(configInfo) && interval > 0) {
            mPreloadAdPollTimer = new HandlerTimer(mHandler, new HandlerTimer.Task() {
                @Override
                public boolean run() {
                    preloadAd("poll", config, configInfo);
                    return false;
                }
            }, interval);
            mPreloadAdPollTimer.start(interval);
        }
        return false;
    }

    private void stopPreloadAdPollTimer() {
        if (mPreloadAdPollTimer != null) {
            mPreloadAdPollTimer.stop();
            mPreloadAdPollTimer = null;
        }
    }

    @Override
    public boolean onPhoneStateChanged(boolean handled, Config config, ConfigInfo configInfo, String state) {
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)
                || TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            BaseActivity.dismiss(DefenderActivity.instance());
        }
        return false;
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
        return false;
    }

    @Override
    public boolean onPowerConnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onPowerDisconnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onShowCharger(boolean handled, Config config, ConfigInfo configInfo) {
        return false;
    }

    /**
     * Loads an ad of the defender slot into the cache, unless one is cached already.
     */
    void preloadAd(final String chance, Config config, ConfigInfo configInfo) {
        final String slotId = config != null ? config.getDefenderSlotId() : null;
        if (CommonStringUtil.isEmpty(slotId) || AdAgent.getInstance().hasADCache(slotId)) {
            return;
        }
        if (!ChargerConfigUtil.Defender.isFunctionOpen(configInfo) || !CommonAndroidUtil.isNetworkAvailable(mContext)) {
            return;
        }
        CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd start chance:" + chance + " slotId:" + slotId);
        Ad ad = new Ad.Builder(mContext, slotId).isPreLoad(true).build();
        AdAgent.getInstance().loadAd(mContext, ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd onLoad chance:" + chance);
            }

            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd onLoadFailed chance:" + chance);
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
            }
        });
    }

    /**
     * Gates in order, the first failure decides: call idle, function open, defender config
     * present, daily count, time periods, region not blocked, network, time interval, ad cached in
     * the defender slot.
     */
    public boolean checkStartDefender(String chance, Config config, ConfigInfo configInfo) {
        final String slotId = config != null ? config.getDefenderSlotId() : null;
        CommonMyLog.d(CommonMyLog.CHARGER, "checkStartDefender start chance:" + chance
                + " config:" + ThriftUtil.toString(config) + " configInfo:" + ThriftUtil.toString(configInfo));
        String fail = null;
        if (CommonAndroidUtil.getCallState(mContext) != TelephonyManager.CALL_STATE_IDLE) {
            fail = "isCallIdle:false";
        } else if (!ChargerConfigUtil.Defender.isFunctionOpen(configInfo)) {
            fail = "functionOpen:false";
        } else if (configInfo == null || !configInfo.isSetDefender()) {
            fail = "defenderConfig:null";
        } else if (getDailyShowDefenderCount(mContext) >= ChargerConfigUtil.Defender.getDailyCountLimit(configInfo)) {
            fail = "dailyCount:" + getDailyShowDefenderCount(mContext);
        } else if (!ChargerConfigUtil.checkInTimePeriods(System.currentTimeMillis(),
                ChargerConfigUtil.Defender.getTimePeriodLimit(configInfo))) {
            fail = "timeInPeriod:false";
        } else if (CommonSdk.isBlocked(mContext)) {
            fail = "isBlocked:true";
        } else if (!CommonAndroidUtil.isNetworkAvailable(mContext)) {
            fail = "networkAvailable:false";
        } else if (System.currentTimeMillis() - sp(mContext).getLong(PREF_KEY_LAST_TIME_SHOW_DEFENDER, 0L)
                < ChargerConfigUtil.Defender.getTimeInterval(configInfo)) {
            fail = "timeInterval";
        } else if (CommonStringUtil.isEmpty(slotId) || !AdAgent.getInstance().hasADCache(slotId)) {
            fail = "adCached:false";
        }
        if (fail != null) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartDefender false chance:" + chance + " " + fail);
            return false;
        }
        CommonMyLog.d(CommonMyLog.CHARGER, "showDefender start chance:" + chance);
        DefenderActivity.start(mContext, chance, slotId, config, configInfo);
        return true;
    }

    private static int getDailyShowDefenderCount(Context context) {
        SharedPreferences sp = sp(context);
        if (!CommonTimeUtil.dateNow().equals(sp.getString(PREF_KEY_DAILY_SHOW_DEFENDER_DATE, null))) {
            return 0;
        }
        return sp.getInt(PREF_KEY_DAILY_SHOW_DEFENDER_COUNT, 0);
    }

    /**
     * Records one shown defender screen: the show time, and the daily count, which restarts at 1
     * on a new day. Returns the new count.
     */
    public static int onDefenderShown(Context context) {
        String now = CommonTimeUtil.dateNow();
        SharedPreferences sp = sp(context);
        boolean sameDate = now.equals(sp.getString(PREF_KEY_DAILY_SHOW_DEFENDER_DATE, null));
        int count = sameDate ? sp.getInt(PREF_KEY_DAILY_SHOW_DEFENDER_COUNT, 0) + 1 : 1;
        sp.edit().putLong(PREF_KEY_LAST_TIME_SHOW_DEFENDER, System.currentTimeMillis())
                .putString(PREF_KEY_DAILY_SHOW_DEFENDER_DATE, now)
                .putInt(PREF_KEY_DAILY_SHOW_DEFENDER_COUNT, count)
                .apply();
        return count;
    }
}
