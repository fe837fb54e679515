package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdListener (no real SDK): the callbacks the stand-in ads of
 * this package report; each does nothing until overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
