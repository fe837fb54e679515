package com.mopub.mobileads;

import android.app.Activity;

import standin.StandInFullScreen;

/**
 * Stand-in for the MoPub MoPubInterstitial (no real SDK). load() answers later on the main looper:
 * a non-empty ad unit id makes it ready and reports onInterstitialLoaded, an empty one reports
 * onInterstitialFailed with NO_FILL. show() of a ready ad opens a plain full-screen dialog and
 * reports onInterstitialShown; a click on the ad reports onInterstitialClicked, closing it
 * onInterstitialDismissed. destroy() closes it and reports nothing more.
 */
public class MoPubInterstitial extends StandInFullScreen {
    private InterstitialAdListener mListener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void load() {
        super.load();
    }

    public boolean isReady() {
        return isStandInReady();
    }

    public void show() {
        open();
    }

    public void destroy() {
        mListener = null;
        close();
    }

    @Override
    protected void onStandInLoaded() {
        if (mListener != null) {
            mListener.onInterstitialLoaded(this);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    @Override
    protected void onStandInOpened() {
        if (mListener != null) {
            mListener.onInterstitialShown(this);
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.onInterstitialClicked(this);
        }
    }

    @Override
    protected void onStandInClosed() {
        if (mListener != null) {
            mListener.onInterstitialDismissed(this);
        }
    }

    public interface InterstitialAdListener {

        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
