package com.appnext.banners;

/**
 * Stand-in for the Appnext BannerAdRequest (no real SDK): the stand-in banner plays no media, so
 * the sound and play choices change nothing.
 */
public class BannerAdRequest {

    public BannerAdRequest setMute(boolean mute) {
        return this;
    }

    public BannerAdRequest setAutoPlay(boolean autoPlay) {
        return this;
    }
}
