package com.google.android.normal.aio.mgr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.Ad;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.CommonTimeUtil;
import com.google.android.common.util.HandlerTimer;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.CleanViewActivity;
import com.google.android.normal.aio.model.CleanerModel.AutoClean;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;
import com.google.android.normal.aio.util.CleanerConfigUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The cleaner counterpart of ChargerMgr, driven by service.Cleaner: starts the auto clean on
 * unlock, the clean of the shortcut, and preloads the unlock slot's ad.
 */
public class CleanMgr {

    static final String PREF_NAME = "cleaner_status";
    static final String PREF_KEY_LAST_TIME_AUTO_CLEAN = "last_time_auto_clean";
    static final String PREF_KEY_DAILY_AUTO_CLEAN_COUNT = "daily_auto_clean_count";
    static final String PREF_KEY_DAILY_AUTO_CLEAN_DATE = "daily_auto_clean_date";

    private static CleanMgr sInstance = null;

    public static CleanMgr getInstance(Context context) {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (CleanMgr.class) {
            if (sInstance == null) {
                sInstance = new CleanMgr(context);
            }
            return sInstance;
        }
    }

    final Context mContext;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Load time of each slot's preloaded ad. */
    final Map<String, Long> mCacheTimes = new HashMap<>();
    /** Cache validity in ms, from AutoClean.admob_ad_cache_time_interval (minutes). */
    long mCacheValidity = 45 * 60 * 1000L;
    HandlerTimer mPollTimer;

    CleanMgr(Context context) {
        mContext = context.getApplicationContext();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the slot holds an ad that this manager preloaded and that is still fresh.
     */
    public boolean isHaveCache(String slotId) {
        Long loadTime = mCacheTimes.get(slotId);
        if (loadTime == null || !AdAgent.getInstance().hasADCache(slotId)) {
            return false;
        }
        return SystemClock.elapsedRealtime() - loadTime < mCacheValidity;
    }

    public void onInit(final Config config, final ConfigInfo configInfo) {
        AutoClean autoClean = CleanerConfigUtil.getAutoClean(configInfo);
        if (autoClean != null) {
            mCacheValidity = autoClean.getAdmob_ad_cache_time_interval() * 60 * 1000L;
        }
        if (mPollTimer != null) {
            mPollTimer.stop();
            mPollTimer = null;
        }
        if (autoClean != null && autoClean.getPreload_ad_on_poll() != 0) {
            mPollTimer = new HandlerTimer(mHandler, new HandlerTimer.Task() {
                @Override
                public boolean run() {
                    preloadAd("poll", config, configInfo);
                    return false;
                }
            }, autoClean.getPreload_ad_on_poll_interval());
            mPollTimer.start(autoClean.getPreload_ad_on_poll_interval());
        }
    }

    public void onScreenOff(Config config, ConfigInfo configInfo) {
        AutoClean autoClean = CleanerConfigUtil.getAutoClean(configInfo);
        if (autoClean != null && autoClean.getPreload_ad_on_screen_off() == 1) {
            preloadAd("screen_off", config, configInfo);
        }
    }

    public void onScreenOn(Config config, ConfigInfo configInfo) {
        AutoClean autoClean = CleanerConfigUtil.getAutoClean(configInfo);
        if (autoClean != null && autoClean.getPreload_ad_on_screen_on() == 1) {
            preloadAd("screen_on", config, configInfo);
        }
    }

    public void onUserPresent(Config config, ConfigInfo configInfo) {
        checkStartClean("user_present", config, configInfo);
    }

    public void onCleanShortcutClick(Config config, ConfigInfo configInfo) {
        if (config == null) {
            CommonMyLog.d(CommonMyLog.CLEAN, "onCleanShortcutClick without config");
            return;
        }
        // before the first sync the model's defaults rule the view
        CleanViewActivity.startCleanActivity(mContext, true, config.getCleanShortcutSlotId(), config,
                configInfo != null ? configInfo : new ConfigInfo(), null);
    }

    public boolean checkStartClean(String chance, Config config, ConfigInfo configInfo) {
        if (config == null || !CleanerConfigUtil.isFunctionOpen(configInfo)) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " functionOpen:false");
            return false;
        }
        if (!CleanerConfigUtil.isAutoCleanEnabled(config)) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " autoCleanEnabled:false");
            return false;
        }
        int threshold = CleanerConfigUtil.getMemoryThreshold(config, configInfo);
        int used = getUsedMemoryPercent(mContext);
        if (used <= threshold) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " used:" + used + " threshold:" + threshold);
            return false;
        }
        AutoClean autoClean = configInfo.getAutoClean();
        int dailyCount = getDailyAutoCleanCount(mContext);
        if (dailyCount >= autoClean.getBoost_daily_limit()) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " dailyCount:" + dailyCount);
            return false;
        }
        long last = sp(mContext).getLong(PREF_KEY_LAST_TIME_AUTO_CLEAN, 0L);
        if (System.currentTimeMillis() - last < autoClean.getBoost_timeinterval()) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " last:" + last);
            return false;
        }
        String slotId = config.getUnlockSlotId();
        if (autoClean.getAllow_display_without_ad_cached() != 1 && !isHaveCache(slotId)) {
            CommonMyLog.d(CommonMyLog.CLEAN, "checkStartClean false chance:" + chance + " adCached:false");
            return false;
        }
        onAutoCleanShown(mContext);
        CleanViewActivity.startCleanActivity(mContext, false, slotId, config, configInfo, null);
        return true;
    }

    static int getUsedMemoryPercent(Context context) {
        long total = CommonAndroidUtil.getTotalMemory(context);
        long avail = CommonAndroidUtil.getAvailMemory(context);
        return total <= 0 ? 0 : (int) ((total - avail) * 100 / total);
    }

    private static int getDailyAutoCleanCount(Context context) {
        SharedPreferences sp = sp(context);
        if (!CommonTimeUtil.dateNow().equals(sp.getString(PREF_KEY_DAILY_AUTO_CLEAN_DATE, null))) {
            return 0;
        }
        return sp.getInt(PREF_KEY_DAILY_AUTO_CLEAN_COUNT, 0);
    }

    private static void onAutoCleanShown(Context context) {
        String now = CommonTimeUtil.dateNow();
        sp(context).edit()
                .putLong(PREF_KEY_LAST_TIME_AUTO_CLEAN, System.currentTimeMillis())
                .putString(PREF_KEY_DAILY_AUTO_CLEAN_DATE, now)
                .putInt(PREF_KEY_DAILY_AUTO_CLEAN_COUNT, getDailyAutoCleanCount(context) + 1)
                .apply();
    }

    private void preloadAd(final String chance, Config config, ConfigInfo configInfo) {
        final String slotId = config == null ? null : config.getUnlockSlotId();
        if (CommonStringUtil.isEmpty(slotId) || !CleanerConfigUtil.isFunctionOpen(configInfo)
                || !CleanerConfigUtil.isAutoCleanEnabled(config) || isHaveCache(slotId)) {
            CommonMyLog.d(CommonMyLog.CLEAN, "preloadAd skipped chance:" + chance + " slotId:" + slotId);
            return;
        }
        Ad ad = new Ad.Builder(mContext, slotId).isPreLoad(true).build();
        AdAgent.getInstance().loadAd(mContext, ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CLEAN, "preloadAd onLoad chance:" + chance);
                mCacheTimes.put(slotId, SystemClock.elapsedRealtime());
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
                mCacheTimes.put(slotId, SystemClock.elapsedRealtime());
            }

            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CLEAN, "preloadAd onLoadFailed chance:" + chance);
            }
        });
    }
}
