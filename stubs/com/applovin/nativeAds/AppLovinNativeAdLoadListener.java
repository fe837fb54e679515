package com.applovin.nativeAds;

import java.util.List;

/**
 * Stand-in for the AppLovin AppLovinNativeAdLoadListener (no real SDK): told of the loaded native
 * ads, or of the error code of a failed load.
 */
public interface AppLovinNativeAdLoadListener {

    void onNativeAdsLoaded(List nativeAds);

    void onNativeAdsFailedToLoad(int errorCode);
}
