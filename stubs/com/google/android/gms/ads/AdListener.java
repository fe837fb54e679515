package com.google.android.gms.ads;

/**
 * Stand-in for the gms ads AdListener: the load callbacks of a banner.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
