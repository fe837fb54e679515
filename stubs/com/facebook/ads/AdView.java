package com.facebook.ads;

import android.content.Context;

import standin.StandInBanner;

/**
 * Stand-in for the Facebook Audience Network banner AdView (no real SDK). loadAd answers later on
 * the main looper: a non-empty placement id shows a plain banner naming it and reports onAdLoaded,
 * an empty one reports onError with AdError.NO_FILL. The banner reports onLoggingImpression once it
 * is in a window, and onAdClicked when clicked. After destroy() it reports nothing.
 */
public class AdView extends StandInBanner implements Ad {
    private final String mPlacementId;
    private AdListener mListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
        setSizeDp(0, adSize.mHeight);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        load(mPlacementId);
    }

    public void destroy() {
        mListener = null;
    }

    @Override
    protected void onStandInLoaded(String id) {
        if (mListener != null) {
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
