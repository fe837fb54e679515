package com.appnext.banners;

/**
 * Stand-in for the Appnext BannerSize (no real SDK): a banner size in dp.
 */
public final class BannerSize {
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

    final int mWidth;
    final int mHeight;

    private BannerSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}
