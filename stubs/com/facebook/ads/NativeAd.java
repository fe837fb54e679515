package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network NativeAd (no real SDK). loadAd answers later on the
 * main looper: a non-empty placement id fills a plain ad whose advertiser name, body and call to
 * action name it (onMediaDownloaded, then onAdLoaded), an empty one reports onError with
 * AdError.NO_FILL. Registered views report onAdClicked, and registering reports one
 * onLoggingImpression. destroy() unregisters the views, and after it nothing is reported.
 */
public class NativeAd extends NativeAdBase {
    private NativeAdListener mListener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        load();
    }

    public String getAdvertiserName() {
        return title();
    }

    public String getAdBodyText() {
        return body();
    }

    public String getAdCallToAction() {
        return callToAction();
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        registerClicks(clickableViews);
        reportImpression();
    }

    public void unregisterView() {
        unregisterClicks();
    }

    public void destroy() {
        unregisterClicks();
        mListener = null;
    }

    @Override
    protected void onStandInLoaded() {
        if (mListener != null) {
            mListener.onMediaDownloaded(this);
            mListener.onAdLoaded(this);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.onAdClicked(this);
        }
    }

    @Override
    protected void onStandInImpression() {
        if (mListener != null) {
            mListener.onLoggingImpression(this);
        }
    }
}
