package com.google.android.normal.aio.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDKs' own values (first install times, install source) in one preferences file, so that a
 * value one part writes is seen by every other.
 */
public class PrefUtils {

    static final String PREF_NAME = "chargersdk_prefs";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
