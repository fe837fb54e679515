package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads NativeAdOptions (no real SDK): the stand-in native ads have
 * no image assets, so the options hold nothing.
 */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
