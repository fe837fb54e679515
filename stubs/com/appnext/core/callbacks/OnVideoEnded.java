package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnVideoEnded callback (no real SDK): told of a rewarded video watched to its end.
 */
public interface OnVideoEnded {

    void videoEnded();
}
