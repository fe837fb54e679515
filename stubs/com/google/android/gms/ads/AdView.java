package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInBanner;

/**
 * Stand-in for the Google Mobile Ads banner AdView (no real SDK). loadAd answers later on the main
 * looper: a non-empty ad unit id shows a plain banner naming it and reports onAdLoaded, an empty
 * one reports onAdFailedToLoad(ERROR_CODE_NO_FILL). A click on the banner reports onAdOpened and
 * onAdLeftApplication. As in the real SDK, the ad unit id can be set only once: a second
 * setAdUnitId throws IllegalStateException. After destroy() nothing is reported.
 */
public class AdView extends StandInBanner {
    private String mAdUnitId;
    private AdListener mListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setSizeDp(adSize.mWidth, adSize.mHeight);
    }

    public void setAdUnitId(String adUnitId) {
        if (mAdUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        load(mAdUnitId);
    }

    public void destroy() {
        mListener = null;
    }

    @Override
    protected void onStandInLoaded(String id) {
        if (mListener != null) {
            mListener.onAdLoaded();
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.onAdOpened();
            mListener.onAdLeftApplication();
        }
    }
}
