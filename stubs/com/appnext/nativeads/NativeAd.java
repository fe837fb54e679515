package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * Stand-in for the Appnext NativeAd (no real SDK). loadAd answers later on the main looper: a
 * non-empty placement id fills a plain ad whose title, description and call to action name it (no image URLs) and
 * reports onAdLoaded, an empty one reports onError with "No Ads". Clickable views report
 * onAdClicked; handing over the ad view reports one adImpression. Images show from local files
 * only; nothing is fetched.
 */
public class NativeAd {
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

    public void loadAd(NativeAdRequest request) {
        StandIns.post(() -> {
            mLoaded = StandIns.fills(mPlacementId);
            if (mListener == null) {
                return;
            }
            if (mLoaded) {
                mListener.onAdLoaded(this);
            } else {
                mListener.onError(this, new AppnextError(AppnextError.NO_ADS));
            }
        });
    }

    public String getAdTitle() {
        return mLoaded ? StandIns.title(mPlacementId) : null;
    }

    public String getAdDescription() {
        return mLoaded ? StandIns.body(mPlacementId) : null;
    }

    public String getCTAText() {
        return mLoaded ? StandIns.callToAction(mPlacementId) : null;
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
        Bitmap bitmap = StandIns.localImage(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void registerClickableViews(List<View> views) {
        StandIns.onClick(mClickableViews, null);
        mClickableViews = new ArrayList<>(views);
        StandIns.onClick(mClickableViews, () -> {
            if (mListener != null) {
                mListener.onAdClicked(this);
            }
        });
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        StandIns.post(() -> {
            if (mListener != null) {
                mListener.adImpression(this);
            }
        });
    }

    public void destroy() {
        StandIns.onClick(mClickableViews, null);
        mClickableViews = new ArrayList<>();
        mListener = null;
    }
}
