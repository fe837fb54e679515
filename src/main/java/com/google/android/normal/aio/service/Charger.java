/*
 * Each static starter sends an init or update Intent, which ConfigService's onStartCommand applies
 * before this class looks for the show action. The overrides tell the base class which struct
 * types to read, which Config keys survive a re-init, which sync rule applies and which files to
 * fetch. Once loading is done, the base receiver passes broadcasts to onEvent, which routes each
 * one to a single ChargerMgr call and reads the current battery state itself when the broadcast
 * carries none.
 */
package com.google.android.normal.aio.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.google.android.common.thrift.TBase;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.normal.aio.mgr.ChargerMgr;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.model.ChargerModel.ConfigSync;
import com.google.android.normal.aio.util.ChargerConfigUtil;

/**
 * The charger SDK's service: keeps its Config and ConfigInfo in sync (see ConfigService), and
 * hands screen, unlock, call and battery events to ChargerMgr once both are loaded. Unlocks come
 * from USER_PRESENT, or from CommonSdk's REAL_USER_PRESENT when the Config's useRealUserPresent
 * is 1.
 */
public class Charger extends ConfigService<Config, ConfigInfo> {

    /**
     * The base class neither inits nor updates for this action, so it only reruns the load check
     * and the sync check before the show.
     */
    static final String ACTION_SHOW_CHARGER = "show_charger";

    public static void startInit(Context context, Config config) {
        start(context, Charger.class, ACTION_INIT, config);
    }

    /**
     * Each update starter names the Config's JSON keys to take from config; the base class merges
     * only those into the saved Config, skips any key missing from the struct's JSON form, and
     * ignores updates before a first init.
     */
    public static void startUpdateConfigUseRealUserPresent(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "useRealUserPresent");
    }

    public static void startUpdateConfigChargerEnabled(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "chargeEnabled");
    }

    public static void startUpdateConfigTitleResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "titleResId");
    }

    public static void startUpdateConfigIconResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "iconResId");
    }

    public static void startUpdateConfigNameDescResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "chargerNameResId", "chargerDescResId");
    }

    public static void startUpdateConfigLockerEnabled(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "lockerEnabled");
    }

    public static void startUpdateConfigLockerTitleResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "lockerTitleResId");
    }

    public static void startUpdateConfigLockerIconResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "lockerIconResId");
    }

    public static void startUpdateConfigNotificationIconResourceId(Context context, Config config) {
        start(context, Charger.class, ACTION_UPDATE, config, "notificationIconResId");
    }

    /**
     * The base class acts only on init and update actions, so this start changes no Config.
     */
    public static void startShowCharger(Context context) {
        start(context, Charger.class, ACTION_SHOW_CHARGER, null);
    }

    /**
     * Returns null unless this service sent the broadcast, so structs from the cleaner's
     * broadcasts are never read as the charger's types.
     */
    public static <T extends TBase> T getExtra(Intent intent, String key, Class<T> clazz) {
        return getExtra(intent, Charger.class, key, clazz);
    }

    @Override
    protected Class<Config> configClass() {
        return Config.class;
    }

    @Override
    protected Class<ConfigInfo> configInfoClass() {
        return ConfigInfo.class;
    }

    /**
     * On a repeat init these keys are copied from the saved Config over the new one, and every
     * other key comes from the init; the list matches the keys the update starters send.
     */
    @Override
    protected String[] savedFields() {
        return new String[]{"useRealUserPresent", "chargeEnabled", "titleResId", "iconResId", "chargerNameResId",
                "chargerDescResId", "lockerEnabled", "lockerTitleResId", "lockerIconResId", "notificationIconResId"};
    }

    @Override
    protected ConfigSync syncRule(ConfigInfo configInfo) {
        // Without a charge section the base class falls back to a default ConfigSync.
        return configInfo.getCharge() != null ? configInfo.getCharge().getConfigDownload() : null;
    }

    @Override
    protected String[] resourceUrls(ConfigInfo configInfo) {
        // Entries may be null, and downloadResource returns null for a null or empty URL, so a
        // missing section downloads nothing.
        return new String[]{
                ChargerConfigUtil.Charger.getBackgroundUrl(configInfo),
                ChargerConfigUtil.Locker.getBackgroundUrl(configInfo),
                ChargerConfigUtil.Defender.getBackgroundUrl(configInfo),
                configInfo.getNotification() != null ? configInfo.getNotification().getBackground_url() : null};
    }

    @Override
    protected void onLoaded(Config config, ConfigInfo configInfo) {
        // Runs once per service instance, the first time both the Config and the ConfigInfo are
        // present.
        ChargerMgr.getInstance(this).onInit(config, configInfo);
    }

    @Override
    protected String[] eventActions() {
        return new String[]{TelephonyManager.ACTION_PHONE_STATE_CHANGED, Intent.ACTION_BATTERY_CHANGED,
                Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED};
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calling super first means an init in the same start is merged and the load check has run
        // before the show.
        int result = super.onStartCommand(intent, flags, startId);
        // mConfigInfo can still be null here when no ConfigInfo has been fetched or saved yet.
        if (intent != null && ACTION_SHOW_CHARGER.equals(intent.getAction()) && mConfig != null) {
            ChargerMgr.getInstance(this).onShowCharger(mConfig, mConfigInfo);
        }
        return result;
    }

    @Override
    protected void onEvent(String action, Intent intent) {
        // The base class calls this only once loading is done, so config is non-null; the locals
        // give every call below the same pair.
        Config config = mConfig;
        ConfigInfo configInfo = mConfigInfo;
        ChargerMgr mgr = ChargerMgr.getInstance(this);
        // This is checked before the switch, so whichever unlock action useRealUserPresent does
        // not select falls to default and is dropped.
        if (isUnlock(action, config.getUseRealUserPresent())) {
            mgr.onUserPresent(config, configInfo);
        }
        switch (action) {
            case Intent.ACTION_SCREEN_OFF:
                mgr.onScreenOff(config, configInfo);
                break;
            case Intent.ACTION_SCREEN_ON:
                mgr.onScreenOn(config, configInfo);
                break;
            case TelephonyManager.ACTION_PHONE_STATE_CHANGED:
                mgr.onPhoneStateChanged(config, configInfo, intent.getStringExtra(TelephonyManager.EXTRA_STATE));
                break;
            case Intent.ACTION_BATTERY_CHANGED:
                // BATTERY_CHANGED carries the battery extras itself, so its own intent is read.
                mgr.onBatteryChanged(config, configInfo, BatterySubject.BatteryInfo.create(intent));
                break;
            case Intent.ACTION_BATTERY_LOW:
                // These broadcasts carry no battery state, so batteryInfo reads the last stored
                // one, which can be null.
                mgr.onBatteryLow(config, configInfo, batteryInfo());
                break;
            case Intent.ACTION_BATTERY_OKAY:
                mgr.onBatteryOkay(config, configInfo, batteryInfo());
                break;
            case Intent.ACTION_POWER_CONNECTED:
                mgr.onPowerConnected(config, configInfo, batteryInfo());
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                mgr.onPowerDisconnected(config, configInfo, batteryInfo());
                break;
            default:
                break;
        }
    }

    /** The battery state the system keeps (sticky), for events that carry none. */
    BatterySubject.BatteryInfo batteryInfo() {
        // A null receiver registers nothing and only returns the sticky BATTERY_CHANGED intent, or
        // null when the system holds none.
        Intent sticky = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return sticky != null ? BatterySubject.BatteryInfo.create(sticky) : null;
    }
}
