package com.appnext.core;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

import standin.StandInFullScreen;

/**
 * Stand-in base of the Appnext full-screen ads (no real SDK). loadAd() answers later on the main
 * looper: a non-empty placement id fills and reports adLoaded, an empty one reports adError with
 * "No Ads". showAd() of a filled ad opens a plain full-screen dialog and reports adOpened; a click on
 * the ad reports adClicked, closing it onAdClosed.
 */
public abstract class Ad extends StandInFullScreen {
    private OnAdLoaded mOnAdLoaded;
    private OnAdOpened mOnAdOpened;
    private OnAdClicked mOnAdClicked;
    private OnAdClosed mOnAdClosed;
    private OnAdError mOnAdError;

    protected Ad(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        mOnAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        mOnAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        mOnAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        mOnAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        mOnAdError = callback;
    }

    public void loadAd() {
        load();
    }

    public void showAd() {
        open();
    }

    @Override
    protected void onStandInLoaded() {
        if (mOnAdLoaded != null) {
            mOnAdLoaded.adLoaded(mId);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mOnAdError != null) {
            mOnAdError.adError(AppnextError.NO_ADS);
        }
    }

    @Override
    protected void onStandInOpened() {
        if (mOnAdOpened != null) {
            mOnAdOpened.adOpened();
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mOnAdClicked != null) {
            mOnAdClicked.adClicked();
        }
    }

    @Override
    protected void onStandInClosed() {
        if (mOnAdClosed != null) {
            mOnAdClosed.onAdClosed();
        }
    }
}
