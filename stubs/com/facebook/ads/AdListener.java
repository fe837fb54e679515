package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network AdListener (no real SDK): what the stand-in ads report.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
