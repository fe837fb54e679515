package com.appnext.core.callbacks;

/**
 * Stand-in for the Appnext OnAdError callback (no real SDK): told of a failed load, with the error text.
 */
public interface OnAdError {

    void adError(String error);
}
