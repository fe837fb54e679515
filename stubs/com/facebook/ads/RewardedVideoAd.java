package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network RewardedVideoAd (no real SDK): the type the ad
 * library's wrapper shows. Nothing in the code makes, loads or listens to one, so the stand-ins
 * hand out none.
 */
public abstract class RewardedVideoAd implements Ad {

    public abstract void show();
}
