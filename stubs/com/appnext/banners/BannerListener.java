package com.appnext.banners;

import com.appnext.core.AppnextError;

/**
 * Stand-in for the Appnext BannerListener (no real SDK): what the stand-in BannerView reports;
 * each callback does nothing until overridden.
 */
public class BannerListener {

    public void onError(AppnextError error) {
    }

    public void onAdLoaded(String placementId) {
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }
}
