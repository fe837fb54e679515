package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads RewardedVideoAd (no real SDK): the interface of a loaded
 * rewarded video; the stand-ins hand out none.
 */
public interface RewardedVideoAd {

    void show();
}
