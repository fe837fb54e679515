package com.appnext.core;

/**
 * Stand-in for the Appnext AppnextError (no real SDK): the stand-in ads fail with NO_ADS only.
 */
public class AppnextError {
    public static final String NO_ADS = "No Ads";

    private final String mErrorMessage;

    public AppnextError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
