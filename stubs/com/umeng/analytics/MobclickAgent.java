package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics MobclickAgent (no real SDK): an analytics service, so the page
 * lifecycle calls do nothing.
 */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
