package com.facebook.ads;

import standin.StandInNative;

/**
 * Stand-in for the Facebook Audience Network NativeAdBase (no real SDK): the base of the native
 * ads, on the shared stand-in native ad, with the media cache choice of a load.
 */
public abstract class NativeAdBase extends StandInNative implements Ad {

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public enum MediaCacheFlag {
        ALL
    }
}
