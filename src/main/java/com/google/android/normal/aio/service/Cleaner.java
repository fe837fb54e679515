/*
 * The starters send init or update Intents that ConfigService applies, and the overrides give the
 * struct types, the keys kept across inits, no sync rule and the autoClean files to fetch. Once
 * loading is done, onEvent turns screen off, screen on and the selected unlock into CleanMgr
 * calls, and a shortcut-click start makes one more call after the base class has run.
 */
package com.google.android.normal.aio.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.common.thrift.TBase;
import com.google.android.normal.aio.mgr.CleanMgr;
import com.google.android.normal.aio.model.ChargerModel.ConfigSync;
import com.google.android.normal.aio.model.CleanerModel.AutoClean;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;

/**
 * The cleaner SDK's service: keeps its Config, syncs the cleaner ConfigInfo (module 3100) and
 * feeds screen and unlock events and the shortcut's clicks to CleanMgr.
 */
public class Cleaner extends ConfigService<Config, ConfigInfo> {

    /**
     * Handled in onStartCommand after the base class, which neither inits nor updates for this
     * action.
     */
    static final String ACTION_CLEAN_SHORTCUT_CLICK = "clean_shortcut_click";

    public static <T extends TBase> T getExtra(Intent intent, String key, Class<T> clazz) {
        return getExtra(intent, Cleaner.class, key, clazz);
    }

    public static void startInit(Context context, Config config) {
        start(context, Cleaner.class, ACTION_INIT, config);
    }

    public static void startUpdateConfigUseRealUserPresent(Context context, Config config) {
        start(context, Cleaner.class, ACTION_UPDATE, config, "useRealUserPresent");
    }

    public static void startUpdateConfigAutoCleanEnabled(Context context, Config config) {
        start(context, Cleaner.class, ACTION_UPDATE, config, "autoCleanEnabled");
    }

    public static void startUpdateConfigMemoryThreshold(Context context, Config config) {
        start(context, Cleaner.class, ACTION_UPDATE, config, "memoryThreshold");
    }

    public static void startCleanShortcutClick(Context context) {
        start(context, Cleaner.class, ACTION_CLEAN_SHORTCUT_CLICK, null);
    }

    /**
     * eventActions is not overridden, so only screen and unlock broadcasts arrive, and the base
     * class calls this only once loading is done, so mConfig is non-null.
     */
    @Override
    protected void onEvent(String action, Intent intent) {
        CleanMgr mgr = CleanMgr.getInstance(this);
        // Each event calls at most one handler, and an unlock action the Config did not select
        // matches no branch.
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            mgr.onScreenOff(mConfig, mConfigInfo);
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            mgr.onScreenOn(mConfig, mConfigInfo);
        } else if (isUnlock(action, mConfig.getUseRealUserPresent())) {
            mgr.onUserPresent(mConfig, mConfigInfo);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // This runs after super, so a Config carried by the same start is already applied; mConfig
        // and mConfigInfo are passed as they stand.
        if (intent != null && ACTION_CLEAN_SHORTCUT_CLICK.equals(intent.getAction())) {
            CleanMgr.getInstance(this).onCleanShortcutClick(mConfig, mConfigInfo);
        }
        return result;
    }

    @Override
    protected Class<Config> configClass() {
        return Config.class;
    }

    @Override
    protected Class<ConfigInfo> configInfoClass() {
        return ConfigInfo.class;
    }

    @Override
    protected String[] savedFields() {
        // These are kept from the saved Config when init runs again, and they are the same keys
        // the update starters send.
        return new String[]{"useRealUserPresent", "autoCleanEnabled", "memoryThreshold"};
    }

    @Override
    protected ConfigSync syncRule(ConfigInfo configInfo) {
        // Null makes the base class use a default ConfigSync for its interval and daily limit.
        return null;
    }

    @Override
    protected String[] resourceUrls(ConfigInfo configInfo) {
        AutoClean autoClean = configInfo.getAutoClean();
        // With no autoClean section there is nothing to download; either URL inside may be null,
        // which downloadResource skips.
        return autoClean == null ? new String[0]
                : new String[]{autoClean.getClean_background_url(), autoClean.getClean_shortcut_background_url()};
    }

    @Override
    protected void onLoaded(Config config, ConfigInfo configInfo) {
        CleanMgr.getInstance(this).onInit(config, configInfo);
    }
}
