package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnAdClicked callback (no real SDK): told of a click on the ad.
 */
public interface OnAdClicked {

    void adClicked();
}
