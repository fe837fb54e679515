package com.hillsmobi.interstitial;

import android.content.Context;

import com.hillsmobi.HillsmobiAdError;

import standin.StandInFullScreen;

/**
 * Stand-in for the Hillsmobi InterstitialAd (no real SDK). loadAd answers later on the main looper:
 * a non-empty placement id fills and reports onAdLoaded, an empty one reports onError with NO_FILL.
 * show() of a filled ad opens a plain full-screen dialog and reports adImpression; a click on the
 * ad reports adClicked, closing it adClosed.
 */
public class InterstitialAd extends StandInFullScreen {
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        load();
    }

    public void show() {
        open();
    }

    @Override
    protected void onStandInLoaded() {
        if (mListener != null) {
            mListener.onAdLoaded(mId);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onError(HillsmobiAdError.NO_FILL);
        }
    }

    @Override
    protected void onStandInOpened() {
        if (mListener != null) {
            mListener.adImpression();
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.adClicked();
        }
    }

    @Override
    protected void onStandInClosed() {
        if (mListener != null) {
            mListener.adClosed();
        }
    }
}
