package com.applovin.nativeAds;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * Stand-in for the AppLovin native ad service (no real SDK). The code asks for native ads without a
 * placement id, so a load of one or more ads fills that many plain ads, numbered on from 1, later
 * on the main looper; asking for none fails with NO_FILL (204). The ads have no images or video, so
 * precaching answers images-cached at once, later on the main looper.
 */
public final class AppLovinNativeAdService {
    public static final int NO_FILL = 204;

    private long mLastAdId;

    public void loadNativeAds(final int count, final AppLovinNativeAdLoadListener listener) {
        StandIns.post(() -> {
            if (count < 1) {
                listener.onNativeAdsFailedToLoad(NO_FILL);
                return;
            }
            List<AppLovinNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new AppLovinNativeAd(++mLastAdId));
            }
            listener.onNativeAdsLoaded(ads);
        });
    }

    public void precacheResources(final AppLovinNativeAd nativeAd, final AppLovinNativeAdPrecacheListener listener) {
        StandIns.post(() -> listener.onNativeAdImagesPrecached(nativeAd));
    }
}
