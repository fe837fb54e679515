package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network AdSize (no real SDK): a banner height in dp, the
 * banner taking the full width.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int mHeight;

    private AdSize(int height) {
        mHeight = height;
    }
}
