package com.hillsmobi.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.hillsmobi.HillsmobiAdError;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * Stand-in for the Hillsmobi NativeAd (no real SDK). loadAd answers later on the main looper: a
 * non-empty placement id fills a plain ad whose title, description and call to action name it (no icon URL) and
 * reports onAdLoaded, an empty one reports onError with NO_FILL. Registering views makes the
 * clickable ones report adClicked and reports one adImpression. Images show from local files only;
 * nothing is fetched.
 */
public class NativeAd {
    private final String mPlacementId;
    private NativeAdListener mListener;
    private boolean mLoaded;
    private List<View> mClickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setNativeAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        StandIns.post(() -> {
            mLoaded = StandIns.fills(mPlacementId);
            if (mListener == null) {
                return;
            }
            if (mLoaded) {
                mListener.onAdLoaded(this);
            } else {
                mListener.onError(this, HillsmobiAdError.NO_FILL);
            }
        });
    }

    public String getAdTitle() {
        return mLoaded ? StandIns.title(mPlacementId) : null;
    }

    public String getAdDescription() {
        return mLoaded ? StandIns.body(mPlacementId) : null;
    }

    public String getAdCallToAction() {
        return mLoaded ? StandIns.callToAction(mPlacementId) : null;
    }

    public String getAdIconURL() {
        return null;
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
        Bitmap bitmap = StandIns.localImage(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void registerView(View view, MediaView mediaView, List<View> clickableViews) {
        StandIns.onClick(mClickableViews, null);
        mClickableViews = new ArrayList<>(clickableViews);
        StandIns.onClick(mClickableViews, () -> {
            if (mListener != null) {
                mListener.adClicked(this);
            }
        });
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
