package com.appnext.banners;

import android.content.Context;

import com.appnext.core.AppnextError;

import standin.StandInBanner;

/**
 * Stand-in for the Appnext BannerView (no real SDK). loadAd answers later on the main looper, to
 * the listener set by then: a non-empty placement id shows a plain banner naming it and reports
 * onAdLoaded, an empty one reports onError with "No Ads". The banner reports adImpression once it
 * is in a window, and onAdClicked when clicked.
 */
public class BannerView extends StandInBanner {
    private String mPlacementId;
    private BannerListener mListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        setSizeDp(bannerSize.mWidth, bannerSize.mHeight);
    }

    public void setBannerListener(BannerListener listener) {
        mListener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        load(mPlacementId);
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
            mListener.onError(new AppnextError(AppnextError.NO_ADS));
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.onAdClicked();
        }
    }

    @Override
    protected void onStandInImpression() {
        if (mListener != null) {
            mListener.adImpression();
        }
    }
}
