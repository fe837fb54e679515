package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google Mobile Ads NativeAppInstallAd (no real SDK): the stand-in AdLoader never
 * makes one, it hands out UnifiedNativeAd only.
 */
public abstract class NativeAppInstallAd extends NativeAd {

    public abstract VideoController getVideoController();
}
