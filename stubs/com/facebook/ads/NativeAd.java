package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * Stand-in for the Facebook Audience Network NativeAd (no real SDK). loadAd answers later on the
 * main looper: a non-empty placement id fills a plain ad whose advertiser name, body and call to
 * action name it (onMediaDownloaded, then onAdLoaded), an empty one reports onError with
 * AdError.NO_FILL. Registered views report onAdClicked, and registering reports one
 * onLoggingImpression.
 */
public class NativeAd extends NativeAdBase {
    private final String mPlacementId;
    private NativeAdListener mListener;
    private boolean mLoaded;
    private List<View> mClickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        StandIns.post(() -> {
            mLoaded = StandIns.fills(mPlacementId);
            if (mListener == null) {
                return;
            }
            if (!mLoaded) {
                mListener.onError(this, AdError.NO_FILL);
                return;
            }
            mListener.onMediaDownloaded(this);
            mListener.onAdLoaded(this);
        });
    }

    public String getAdvertiserName() {
        return mLoaded ? StandIns.title(mPlacementId) : null;
    }

    public String getAdBodyText() {
        return mLoaded ? StandIns.body(mPlacementId) : null;
    }

    public String getAdCallToAction() {
        return mLoaded ? StandIns.callToAction(mPlacementId) : null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        unregisterView();
        mClickableViews = new ArrayList<>(clickableViews);
        StandIns.onClick(mClickableViews, () -> {
            if (mListener != null) {
                mListener.onAdClicked(this);
            }
        });
        StandIns.post(() -> {
            if (mListener != null) {
                mListener.onLoggingImpression(this);
            }
        });
    }

    public void unregisterView() {
        StandIns.onClick(mClickableViews, null);
        mClickableViews = new ArrayList<>();
    }
}
