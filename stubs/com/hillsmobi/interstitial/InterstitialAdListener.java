package com.hillsmobi.interstitial;

import com.hillsmobi.HillsmobiAdError;

/**
 * Stand-in for the Hillsmobi InterstitialAdListener (no real SDK): what the stand-in
 * InterstitialAd reports.
 */
public interface InterstitialAdListener {

    void onAdLoaded(String placementId);

    void onError(HillsmobiAdError error);

    void adClosed();

    void adImpression();

    void adClicked();
}
