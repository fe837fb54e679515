package com.hillsmobi.banner;

import com.hillsmobi.HillsmobiAdError;

/**
 * Stand-in for the Hillsmobi BannerAdListener (no real SDK): what the stand-in BannerView reports.
 */
public interface BannerAdListener {

    void onAdLoaded(String placementId);

    void adImpression();

    void adClicked();

    void onError(HillsmobiAdError error);
}
