package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnAdLoaded callback (no real SDK): told of a filled load.
 */
public interface OnAdLoaded {

    void adLoaded(String placementId);
}
