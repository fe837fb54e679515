package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnAdClosed callback (no real SDK): told of the ad closed.
 */
public interface OnAdClosed {

    void onAdClosed();
}
