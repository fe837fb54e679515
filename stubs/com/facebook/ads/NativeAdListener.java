package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network NativeAdListener (no real SDK): an AdListener that is
 * also told when a native ad's media is cached.
 */
public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
