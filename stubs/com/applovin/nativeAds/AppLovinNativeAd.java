package com.applovin.nativeAds;

import standin.StandIns;

/**
 * Stand-in for the AppLovin AppLovinNativeAd (no real SDK): a plain ad whose title, texts and call
 * to action name its number; no icon, image or rating. Its click and impression URLs point at the
 * reserved example.com domain; the stand-in postback service sends nothing.
 */
public final class AppLovinNativeAd {
    private final long mAdId;
    private final String mName;

    AppLovinNativeAd(long adId) {
        mAdId = adId;
        mName = "applovin-" + adId;
    }

    public long getAdId() {
        return mAdId;
    }

    public String getTitle() {
        return StandIns.title(mName);
    }

    public String getDescriptionText() {
        return StandIns.body(mName);
    }

    public String getCaptionText() {
        return StandIns.body(mName);
    }

    public String getCtaText() {
        return StandIns.callToAction(mName);
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public float getStarRating() {
        return 0f;
    }

    public String getClickUrl() {
        return "https://example.com/" + mName + "/click";
    }

    public String getImpressionTrackingUrl() {
        return "https://example.com/" + mName + "/impression";
    }
}
