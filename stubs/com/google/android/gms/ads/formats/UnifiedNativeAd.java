package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

import standin.StandIns;

/**
 * Stand-in for the Google Mobile Ads UnifiedNativeAd (no real SDK): a plain ad whose headline,
 * body and call to action name its ad unit id; it has no store, price, rating, icon or images.
 * Clicks come from UnifiedNativeAdView and go to the AdLoader's AdListener.
 */
public class UnifiedNativeAd {
    private final String mAdUnitId;
    private final AdListener mListener;
    private final VideoController mVideoController = new VideoController();

    public UnifiedNativeAd(String adUnitId, AdListener listener) {
        mAdUnitId = adUnitId;
        mListener = listener;
    }

    public VideoController getVideoController() {
        return mVideoController;
    }

    public String getHeadline() {
        return StandIns.title(mAdUnitId);
    }

    public String getBody() {
        return StandIns.body(mAdUnitId);
    }

    public String getCallToAction() {
        return StandIns.callToAction(mAdUnitId);
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    /** Stand-in only: a click on a registered view reports onAdOpened and onAdLeftApplication. */
    void reportClick() {
        if (mListener != null) {
            mListener.onAdOpened();
            mListener.onAdLeftApplication();
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
