/*
 * Static entry point for the charger, locker and notification features. It caches the application
 * context and the latest Config and ConfigInfo. init records the first install time once,
 * registers a permission-protected receiver for configuration broadcasts, and hands the initial
 * ids to Charger.startInit. Getters read the cached objects through ChargerConfigUtil. Setters
 * change the cached Config in place and pass it to the matching Charger update call. init must run
 * first, because every setter and showCharger pass sContext.
 */
package com.google.android.normal.aio.inter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.util.PrefUtils;

public class ChargerSdk {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    /**
     * Application context, null until init runs.
     */
    static Context sContext;
    /**
     * Starts as an empty Config. updateConfigs replaces it when a broadcast carries a new one, and
     * until then the setters change this default object.
     */
    static Config sConfig = new Config();
    static ConfigInfo sConfigInfo = new ConfigInfo();
    /**
     * Accepts only the CONFIG_UPDATED action. Each extra is read separately, so a broadcast may
     * update one object and not the other.
     */
    static final BroadcastReceiver sConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onReceive intent:" + intent);
            // A null intent yields a null action, which fails the equals check and is ignored.
            String action = null == intent ? null : intent.getAction();
            if ("mobi.melvono.adlibrary.CONFIG_UPDATED".equals(action)) {
                Config config = Charger.getExtra(intent, "config", Config.class);
                ConfigInfo configInfo = Charger.getExtra(intent, "config_info", ConfigInfo.class);
                updateConfigs(config, configInfo);

                CommonMyLog.d(CommonMyLog.CHARGER, "onReceive config:" + ThriftUtil.toString(config) + " configInfo:" + ThriftUtil.toString(configInfo));
            }
        }
    };

    /**
     * A null argument keeps the previous cached object, so a broadcast that lacks one extra never
     * clears it.
     */
    private static void updateConfigs(Config config, ConfigInfo configInfo) {
        if (null != config) {
            sConfig = config;
        }
        if (null != configInfo) {
            sConfigInfo = configInfo;
        }
    }

    /**
     * Runs the main init first and then stores the referrer under a preference key of its own.
     */
    public static void init(Context context, String serverHost, String pubId, String referrer, AnalyticsProvider provider) {
        init(context, serverHost, pubId, provider);
        PrefUtils.putString(context, "charger_appsflyer_media_source", referrer);
    }

    public static void init(Context context, String serverHost, String pubId, AnalyticsProvider provider) {
        sContext = context.getApplicationContext();
        // The stored value is 0 only on the first run, so the first timestamp is written once and
        // later init calls keep it.
        long installTime = PrefUtils.getLong(context, "user_first_install_time", 0L);
        if (0 == installTime) {
            installTime = System.currentTimeMillis();
            PrefUtils.putLong(context, "user_first_install_time", installTime);
        }

        // Only senders holding the "<package>.permission.CONFIG_UPDATED" permission reach the
        // receiver; the null scheduler means onReceive runs on the main thread.
        sContext.registerReceiver(sConfigReceiver, new IntentFilter("mobi.melvono.adlibrary.CONFIG_UPDATED"),
                sContext.getPackageName() + ".permission.CONFIG_UPDATED", null);

        // A new Config carrying the host, publisher and fixed module and slot ids; the cached
        // sConfig stays as it is until a broadcast replaces it.
        Config config = new Config();
        config.setDomainUrl(serverHost);
        config.setPubid(pubId);
        config.setModuleid("3200");
        config.setSlotId("00101");
        config.setLockerSlotId("00701");
        config.setDefenderSlotId("00602");
        config.setNotificationSlotId("00601");

        Charger.startInit(sContext, config);
    }

    public static void setDebugMode(boolean isDebug) {
    }

    public static void useRealUserPresent(final boolean enabled) {
        Config config = sConfig;
        // The boolean is stored as an int, 1 for true and 0 for false. The cached object is
        // changed in place, so getters see the new value at once.
        config.setUseRealUserPresent(enabled ? 1 : 0);
        Charger.startUpdateConfigUseRealUserPresent(sContext, config);
    }

    public static boolean isFunctionOpen() {
        return ChargerConfigUtil.Charger.isFunctionOpen(sConfigInfo);
    }

    public static boolean isChargerEnabled() {
        return ChargerConfigUtil.Charger.isChargerEnabled(sConfig);
    }

    /**
     * Same pattern as the other setters: change the cached Config, then send all of it through the
     * feature's update call.
     */
    public static void setChargerEnabled(boolean enabled) {
        Config config = sConfig;
        config.setChargeEnabled(enabled);
        Charger.startUpdateConfigChargerEnabled(sContext, config);
    }

    @StringRes
    public static int getTitleResId() {
        return ChargerConfigUtil.Charger.getTitleResId(sConfig);
    }

    public static void setTitleResId(@StringRes int resId) {
        Config config = sConfig;
        config.setTitleResId(resId);
        Charger.startUpdateConfigTitleResourceId(sContext, config);
    }

    @DrawableRes
    public static int getIconResId() {
        return ChargerConfigUtil.Charger.getIconResId(sConfig);
    }

    public static void setIconResId(@DrawableRes int resId) {
        Config config = sConfig;
        config.setIconResId(resId);
        Charger.startUpdateConfigIconResourceId(sContext, config);
    }

    @StringRes
    public static int getNameResId() {
        return ChargerConfigUtil.Charger.getNameResId(sConfig);
    }

    public static void setNameResId(@StringRes int resId) {
        Config config = sConfig;
        // Name and description both go through startUpdateConfigNameDescResourceId, so either
        // setter sends both values.
        config.setChargerNameResId(resId);
        Charger.startUpdateConfigNameDescResourceId(sContext, config);
    }

    @StringRes
    public static int getDescResId() {
        return ChargerConfigUtil.Charger.getDescResId(sConfig);
    }

    public static void setDescResId(@StringRes int resId) {
        Config config = sConfig;
        config.setChargerDescResId(resId);
        Charger.startUpdateConfigNameDescResourceId(sContext, config);
    }


    // locker

    public static boolean isLockerFunctionOpen() {
        // The locker's open state comes from ConfigInfo, and its enabled flag from Config.
        return ChargerConfigUtil.Locker.isFunctionOpen(sConfigInfo);
    }

    public static boolean isLockerEnabled() {
        return ChargerConfigUtil.Locker.isLockerEnabled(sConfig);
    }

    public static void setLockerEnabled(boolean enabled) {
        Config config = sConfig;
        config.setLockerEnabled(enabled);
        Charger.startUpdateConfigLockerEnabled(sContext, config);
    }

    @StringRes
    public static int getLockerTitleResId() {
        return ChargerConfigUtil.Locker.getTitleResId(sConfig);
    }

    public static void setLockerTitleResId(@StringRes int resId) {
        Config config = sConfig;
        config.setLockerTitleResId(resId);
        Charger.startUpdateConfigLockerTitleResourceId(sContext, config);
    }

    @DrawableRes
    public static int getLockerIconResId() {
        return ChargerConfigUtil.Locker.getIconResId(sConfig);
    }

    public static void setLockerIconResId(@DrawableRes int resId) {
        Config config = sConfig;
        config.setLockerIconResId(resId);
        Charger.startUpdateConfigLockerIconResourceId(sContext, config);
    }

    // notification

    @DrawableRes
    public static int getNotificationIconResId() {
        return ChargerConfigUtil.Notification.getIconResId(sConfig);
    }

    public static void setNotificationIconResId(@DrawableRes int resId) {
        Config config = sConfig;
        config.setNotificationIconResId(resId);
        Charger.startUpdateConfigNotificationIconResourceId(sContext, config);
    }

    // show charger

    public static void showCharger() {
        // Only asks Charger to show its screen; there is no check that the feature is open or
        // enabled.
        Charger.startShowCharger(sContext);
    }


    /**
     * Callback contract that callers pass to either init overload.
     */
    public interface AnalyticsProvider {

        public void sendCountableEvent(String activity, String eventName, String paramo);

        public void sendEvent(String activity, String eventName, String paramo, String paramk,
                              String interactionType, String extra);
    }

}
