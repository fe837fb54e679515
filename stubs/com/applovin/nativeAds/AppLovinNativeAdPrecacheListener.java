package com.applovin.nativeAds;

/**
 * Stand-in for the AppLovin AppLovinNativeAdPrecacheListener (no real SDK): told how caching a
 * native ad's images and video went.
 */
public interface AppLovinNativeAdPrecacheListener {

    void onNativeAdImagesPrecached(AppLovinNativeAd nativeAd);

    void onNativeAdImagePrecachingFailed(AppLovinNativeAd nativeAd, int errorCode);

    void onNativeAdVideoPreceached(AppLovinNativeAd nativeAd);

    void onNativeAdVideoPrecachingFailed(AppLovinNativeAd nativeAd, int errorCode);
}
