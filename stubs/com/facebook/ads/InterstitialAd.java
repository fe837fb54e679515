package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network InterstitialAd (no real SDK): the type the ad
 * library's wrapper shows. Nothing in the code makes, loads or listens to one, so the stand-ins
 * hand out none.
 */
public abstract class InterstitialAd implements Ad {

    public abstract void show();
}
