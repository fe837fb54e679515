/*
 * Static entry point for the cleaner feature, built the same way as ChargerSdk but with
 * CleanerModel types and Cleaner calls. init caches the application context, records the first
 * install time under its own key, registers the receiver for the same CONFIG_UPDATED action, and
 * starts Cleaner with its module and slot ids. Getters read the cached Config and ConfigInfo
 * through CleanerConfigUtil. Setters change the cached Config and forward it, and the receiver
 * swaps in new objects when a broadcast carries them. init must come before any setter.
 */
package com.google.android.normal.aio.inter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.CleanSettingActivity;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;
import com.google.android.normal.aio.service.Cleaner;
import com.google.android.normal.aio.util.CleanerConfigUtil;
import com.google.android.normal.aio.util.PrefUtils;

public class CleanerSdk {

    static Context sContext;
    static Config sConfig = new Config();
    static ConfigInfo sConfigInfo = new ConfigInfo();

    /**
     * Listens for the same action string as ChargerSdk, but parses the extras into the
     * CleanerModel classes.
     */
    static final BroadcastReceiver sConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CommonMyLog.d(CommonMyLog.CLEAN, "onReceive intent:" + intent);
            String action = null == intent ? null : intent.getAction();
            if ("mobi.melvono.adlibrary.CONFIG_UPDATED".equals(action)) {
                Config config = Cleaner.getExtra(intent, "config", Config.class);
                ConfigInfo configInfo = Cleaner.getExtra(intent, "config_info", ConfigInfo.class);
                updateConfigs(config, configInfo);

                CommonMyLog.d(CommonMyLog.CLEAN, "onReceive config:");
            }
        }
    };

    /**
     * A null argument keeps the previous cached object.
     */
    private static void updateConfigs(Config config, ConfigInfo configInfo) {
        if (null != config) {
            sConfig = config;
        }
        if (null != configInfo) {
            sConfigInfo = configInfo;
        }
    }

    public static void init(Context context, String serverHost, String pubId, AnalyticsProvider provider) {
        sContext = context.getApplicationContext();
        // This key is separate from the charger's, so each feature keeps its own first-run
        // timestamp.
        long installTime = PrefUtils.getLong(context, "clean_first_install_time", 0L);
        if (0 == installTime) {
            installTime = System.currentTimeMillis();
            PrefUtils.putLong(context, "clean_first_install_time", installTime);
        }

        // Only senders holding the package's CONFIG_UPDATED permission reach the receiver; with a
        // null scheduler it runs on the main thread.
        sContext.registerReceiver(sConfigReceiver, new IntentFilter("mobi.melvono.adlibrary.CONFIG_UPDATED"),
                sContext.getPackageName() + ".permission.CONFIG_UPDATED", null);

        Config config = new Config();
        config.setDomainUrl(serverHost);
        config.setPubid(pubId);
        config.setModuleid("3100");
        config.setSlotId("00201");
        config.setCleanShortcutSlotId("00202");
        config.setUnlockSlotId("00601");
        config.setInstallSlotId("00602");
        config.setFakeSlotId("00203");

        Cleaner.startInit(sContext, config);
    }

    /**
     * Runs the main init first and then stores the referrer under the cleaner's own key.
     */
    public static void init(Context context, String serverHost, String pubId, String referrer, AnalyticsProvider provider) {
        init(context, serverHost, pubId, provider);
        PrefUtils.putString(context, "clean_appsflyer_media_source", referrer);
    }

    public static void useRealUserPresent(final boolean enabled) {
        Config config = sConfig;
        // Stored as 1 or 0 on the shared cached Config before it is forwarded.
        config.setUseRealUserPresent(enabled ? 1 : 0);
        Cleaner.startUpdateConfigUseRealUserPresent(sContext, config);
    }

    public static boolean isFunctionOpen() {
        return CleanerConfigUtil.isFunctionOpen(sConfigInfo);
    }

    public static boolean isAutoCleanEnabled() {
        return CleanerConfigUtil.isAutoCleanEnabled(sConfig);
    }

    public static void setAutoCleanEnabled(boolean enabled) {
        Config config = sConfig;
        config.setAutoCleanEnabled(enabled);
        Cleaner.startUpdateConfigAutoCleanEnabled(sContext, config);
    }

    public static int getMemoryThreshold() {
        // The result is computed from both the local Config and the server ConfigInfo.
        return CleanerConfigUtil.getMemoryThreshold(sConfig, sConfigInfo);
    }

    public static void setMemoryThreshold(int memoryThreshold) {
        // The input is passed through limitMemoryThreshold before it is stored, so the cached and
        // forwarded value is the limited one, not the raw argument.
        int limitedMemoryThreshold = CleanerConfigUtil.limitMemoryThreshold(memoryThreshold);
        Config config = sConfig;
        config.setMemoryThreshold(limitedMemoryThreshold);
        Cleaner.startUpdateConfigMemoryThreshold(sContext, config);
    }

    public static void startClean(Context context) {
        // The application context is passed, so any context given by the caller works here.
        Cleaner.startCleanShortcutClick(context.getApplicationContext());
    }

    public static void showSettings(Context context) {
        Intent intent = new Intent(context, CleanSettingActivity.class);
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is needed; from an Activity the settings screen joins its task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Callback contract that callers pass to either init overload.
     */
    public interface AnalyticsProvider {
        public void sendCountableEvent(String token, String category, String key);

        public void sendEvent(String token, String category, String key, String value, String start, String end);
    }
}
