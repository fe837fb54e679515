package com.google.android.normal.aio.util;

import com.google.android.normal.aio.model.CleanerModel.AutoClean;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;

/**
 * Reads the cleaner settings from the host's Config and the served ConfigInfo. Null-safe for a
 * missing Config or ConfigInfo.
 */
public class CleanerConfigUtil {

    /**
     * The range the settings SeekBar offers (its android:min and android:max).
     */
    public static final int MIN_MEMORY_THRESHOLD = 50;
    public static final int MAX_MEMORY_THRESHOLD = 90;
    static final int DEFAULT_MEMORY_THRESHOLD = 70;

    public static AutoClean getAutoClean(ConfigInfo configInfo) {
        return configInfo == null ? null : configInfo.getAutoClean();
    }

    public static boolean isFunctionOpen(ConfigInfo configInfo) {
        AutoClean autoClean = getAutoClean(configInfo);
        return autoClean != null && autoClean.isFunction_open();
    }

    public static boolean isAutoCleanEnabled(Config config) {
        return config != null && config.isAutoCleanEnabled();
    }

    /**
     * The user's own threshold when one was set, else the served default.
     */
    public static int getMemoryThreshold(Config config, ConfigInfo configInfo) {
        if (config != null && config.isSetMemoryThreshold()) {
            return config.getMemoryThreshold();
        }
        AutoClean autoClean = getAutoClean(configInfo);
        return autoClean != null ? autoClean.getDefault_memory_threshold() : DEFAULT_MEMORY_THRESHOLD;
    }

    public static int limitMemoryThreshold(int memoryThreshold) {
        return Math.max(MIN_MEMORY_THRESHOLD, Math.min(MAX_MEMORY_THRESHOLD, memoryThreshold));
    }
}
