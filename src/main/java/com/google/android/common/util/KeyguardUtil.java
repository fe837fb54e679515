package com.google.android.common.util;

import android.app.KeyguardManager;
import android.content.Context;

public class KeyguardUtil {
    /**
     * True while the lock screen is showing (or the device is locked).
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }
}
