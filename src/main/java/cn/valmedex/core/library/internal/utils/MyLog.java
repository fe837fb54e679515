package cn.valmedex.core.library.internal.utils;

import android.util.Log;

/**
 * The ad library's log: TAG for its own flow, TESTTAG for the ad events (request, fill, show, click).
 */
public class MyLog {
    public static final String TAG = "AdLib";
    public static final String TESTTAG = "AdLibEvent";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
