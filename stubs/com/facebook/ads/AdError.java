package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network AdError (no real SDK): the stand-in ads fail with
 * NO_FILL only.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String mErrorMessage;

    private AdError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
