package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

import java.util.List;

import standin.StandInNative;
import standin.StandIns;

/**
 * Stand-in for the Appnext NativeAd (no real SDK). loadAd answers later on the main looper: a
 * non-empty placement id fills a plain ad whose title, description and call to action name it (no image URLs) and
 * reports onAdLoaded, an empty one reports onError with "No Ads". Clickable views report
 * onAdClicked; handing over the ad view reports one adImpression. Images show from local files
 * only; nothing is fetched.
 */
public class NativeAd extends StandInNative {
    private NativeAdListener mListener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        load();
    }

    public String getAdTitle() {
        return title();
    }

    public String getAdDescription() {
        return body();
    }

    public String getCTAText() {
        return callToAction();
    }

    public String getWideImageURL() {
        return null;
    }

    public String getIconURL() {
        return null;
    }

    /** The stand-in ad has no media to play in it. */
    public void setMediaView(MediaView mediaView) {
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
        StandIns.showLocalImage(imageView, url);
    }

    public void registerClickableViews(List<View> views) {
        registerClicks(views);
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        reportImpression();
    }

    public void destroy() {
        unregisterClicks();
        mListener = null;
    }

    @Override
    protected void onStandInLoaded() {
        if (mListener != null) {
            mListener.onAdLoaded(this);
        }
    }

    @Override
    protected void onStandInFailed() {
        if (mListener != null) {
            mListener.onError(this, new AppnextError(AppnextError.NO_ADS));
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
            mListener.adImpression(this);
        }
    }
}
