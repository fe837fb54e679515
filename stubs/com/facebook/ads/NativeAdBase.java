package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network NativeAdBase (no real SDK): the base of the native
 * ads, with the media cache choice of a load.
 */
public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag {
        ALL
    }
}
