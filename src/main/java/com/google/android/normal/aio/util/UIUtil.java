/*
 * Holds two view helpers: one hides the system navigation for a view through CommonUIUtil, and one
 * checks for Android 7.0 (API 24) or newer.
 */
package com.google.android.normal.aio.util;

import android.os.Build;
import android.view.View;

import com.google.android.common.util.CommonUIUtil;

public class UIUtil {

    public static void hideSystemUINavigation(View v) {
        CommonUIUtil.hideSystemUINavigation(v);
    }

    public static boolean isNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
