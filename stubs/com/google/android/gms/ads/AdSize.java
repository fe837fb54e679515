package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdSize (no real SDK): a banner size in dp.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int mWidth;
    final int mHeight;

    private AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}
