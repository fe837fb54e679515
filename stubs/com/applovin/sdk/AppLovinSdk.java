package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

/**
 * Stand-in for the AppLovin SDK entry point (no real SDK): one SDK for the app, handing out the
 * stand-in native ad and postback services.
 */
public final class AppLovinSdk {
    private static AppLovinSdk sInstance;

    private final AppLovinNativeAdService mNativeAdService = new AppLovinNativeAdService();
    private final AppLovinPostbackService mPostbackService = new AppLovinPostbackService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppLovinSdk();
        }
        return sInstance;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return mNativeAdService;
    }

    public AppLovinPostbackService getPostbackService() {
        return mPostbackService;
    }
}
