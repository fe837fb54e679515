package com.hillsmobi;

/**
 * Stand-in for the Hillsmobi HillsmobiAdError (no real SDK): the stand-in ads fail with NO_FILL only.
 */
public final class HillsmobiAdError {
    public static final HillsmobiAdError NO_FILL = new HillsmobiAdError("No Fill");

    private final String mErrorMsg;

    private HillsmobiAdError(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
