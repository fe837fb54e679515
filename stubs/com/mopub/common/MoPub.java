package com.mopub.common;

import android.app.Activity;

/**
 * Stand-in for the MoPub SDK's lifecycle hooks (no real SDK): the stand-in ads keep no state tied
 * to an activity's lifecycle, so these do nothing.
 */
public final class MoPub {

    private MoPub() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
