package com.google.android.gms.ads.formats;

import android.net.Uri;

/**
 * Stand-in for the Google Mobile Ads formats.NativeAd (no real SDK): the base of the native ad
 * kinds, with the Image type of their image assets.
 */
public abstract class NativeAd {

    public abstract static class Image {

        public abstract Uri getUri();
    }
}
