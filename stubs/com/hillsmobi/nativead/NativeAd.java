package com.hillsmobi.nativead;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hillsmobi.HillsmobiAdError;

import java.util.List;

import standin.StandInNative;
import standin.StandIns;

/**
 * Stand-in for the Hillsmobi NativeAd (no real SDK). loadAd answers later on the main looper: a
 * non-empty placement id fills a plain ad whose title, description and call to action name it (no icon URL) and
 * reports onAdLoaded, an empty one reports onError with NO_FILL. Registering views makes the
 * clickable ones report adClicked and reports one adImpression. Images show from local files only;
 * nothing is fetched.
 */
public class NativeAd extends StandInNative {
    private NativeAdListener mListener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setNativeAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        load();
    }

    public String getAdTitle() {
        return title();
    }

    public String getAdDescription() {
        return body();
    }

    public String getAdCallToAction() {
        return callToAction();
    }

    public String getAdIconURL() {
        return null;
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
        StandIns.showLocalImage(imageView, url);
    }

    public void registerView(View view, MediaView mediaView, List<View> clickableViews) {
        registerClicks(clickableViews);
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
            mListener.onError(this, HillsmobiAdError.NO_FILL);
        }
    }

    @Override
    protected void onStandInClicked() {
        if (mListener != null) {
            mListener.adClicked(this);
        }
    }

    @Override
    protected void onStandInImpression() {
        if (mListener != null) {
            mListener.adImpression(this);
        }
    }
}
