package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInFullScreen;

/**
 * Stand-in for the Google Mobile Ads InterstitialAd (no real SDK). loadAd answers later on the
 * main looper: a non-empty ad unit id fills and reports onAdLoaded, an empty one reports
 * onAdFailedToLoad(ERROR_CODE_NO_FILL). show() of a filled ad opens a plain full-screen dialog and
 * reports onAdOpened; a click on the ad reports onAdLeftApplication, closing it onAdClosed. As in
 * the real SDK, the ad unit id can be set only once: a second setAdUnitId throws
 * IllegalStateException.
 */
public class InterstitialAd extends StandInFullScreen {
    private AdListener mListener;

    public InterstitialAd(Context context) {
        super(context, null);
    }

    public void setAdUnitId(String adUnitId) {
        if (mId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        mId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        load();
    }

    public void show() {
        open();
    }

    @Override
    protected void onStandInLoaded() {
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
    protected void onStandInOpened() {
        if (mListener != null) {
            mListener.onAdOpened();
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.onAdLeftApplication();
        }
    }

    @Override
    protected void onStandInClosed() {
        if (mListener != null) {
            mListener.onAdClosed();
        }
    }
}
