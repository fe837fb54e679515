package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the Google Ad Manager PublisherAdView (no real SDK): the stand-in banner AdView,
 * loaded with a PublisherAdRequest; it behaves the same way.
 */
public final class PublisherAdView extends AdView {

    public PublisherAdView(Context context) {
        super(context);
    }

    /** The first size is the one the plain banner takes. */
    public void setAdSizes(AdSize... adSizes) {
        if (adSizes.length > 0) {
            setAdSize(adSizes[0]);
        }
    }

    public void loadAd(PublisherAdRequest request) {
        loadAd((AdRequest) null);
    }
}
