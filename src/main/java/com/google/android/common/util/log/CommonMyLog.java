package com.google.android.common.util.log;

import android.util.Log;

/**
 * Debug log of the charger, cleaner and common parts, written only while DEBUG_MODE is on
 * (CommonSdk.setDebugMode).
 */
public class CommonMyLog {
    public static boolean DEBUG_MODE = false;

    public static final String COMMON = "Common";
    public static final String CHARGER = "Charger";
    public static final String CLEAN = "Cleaner";

    public static void d(String tag, String msg) {
        if (DEBUG_MODE) {
            Log.d(tag, msg);
        }
    }
}
