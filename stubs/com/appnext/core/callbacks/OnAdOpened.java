package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnAdOpened callback (no real SDK): told of the ad shown.
 */
public interface OnAdOpened {

    void adOpened();
}
