/*
 * Static wrappers over one private SharedPreferences file, looked up by name from the given
 * context on every call. Writes use apply, which updates the in-memory values at once and writes
 * to disk in the background. A read right after a put in the same process therefore sees the new
 * value.
 */
package cn.valmedex.core.library.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad library's preferences: daily counters, last-show times, click time and country code.
 */
public class SharePUtil {
    private static final String NAME = "adlib_prefs";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app. getSharedPreferences returns the same cached
        // instance for a given name, so looking it up on every call is cheap.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
