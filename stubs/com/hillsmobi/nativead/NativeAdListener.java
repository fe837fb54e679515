package com.hillsmobi.nativead;

import com.hillsmobi.HillsmobiAdError;

/**
 * Stand-in for the Hillsmobi NativeAdListener (no real SDK): what the stand-in NativeAd reports.
 */
public interface NativeAdListener {

    void onAdLoaded(NativeAd nativeAd);

    void onError(NativeAd nativeAd, HillsmobiAdError error);

    void adClicked(NativeAd nativeAd);

    void adImpression(NativeAd nativeAd);
}
