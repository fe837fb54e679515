package com.appnext.nativeads;

import com.appnext.core.AppnextError;

/**
 * Stand-in for the Appnext NativeAdListener (no real SDK): what the stand-in NativeAd reports; each
 * callback does nothing until overridden.
 */
public class NativeAdListener {

    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onAdClicked(NativeAd nativeAd) {
    }

    public void onError(NativeAd nativeAd, AppnextError error) {
    }

    public void adImpression(NativeAd nativeAd) {
    }
}
