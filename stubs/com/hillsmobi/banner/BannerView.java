package com.hillsmobi.banner;

import android.content.Context;

import com.hillsmobi.HillsmobiAdError;

import standin.StandInBanner;

/**
 * Stand-in for the Hillsmobi BannerView (no real SDK). loadAd answers later on the main looper, to
 * the listener set by then: a non-empty placement id shows a plain banner naming it and reports
 * onAdLoaded, an empty one reports onError with NO_FILL. The banner reports adImpression once it is
 * in a window, and adClicked when clicked. After destroy() it reports nothing.
 */
public class BannerView extends StandInBanner {
    private String mPlacementId;
    private BannerAdListener mListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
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
            mListener.onAdLoaded(id);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onError(HillsmobiAdError.NO_FILL);
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.adClicked();
        }
    }

    @Override
    protected void onStandInImpression() {
        if (mListener != null) {
            mListener.adImpression();
        }
    }
}
