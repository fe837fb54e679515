package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

import standin.StandIns;

/**
 * Stand-in for the Google Mobile Ads UnifiedNativeAdView (no real SDK): a frame that holds the
 * asset views it is given; setNativeAd makes each of them report a click on the ad.
 */
public class UnifiedNativeAdView extends FrameLayout {
    private View mMediaView;
    private View mImageView;
    private View mIconView;
    private View mHeadlineView;
    private View mBodyView;
    private View mCallToActionView;
    private View mStoreView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView view) {
        mMediaView = view;
    }

    public void setImageView(View view) {
        mImageView = view;
    }

    public void setIconView(View view) {
        mIconView = view;
    }

    public void setHeadlineView(View view) {
        mHeadlineView = view;
    }

    public void setBodyView(View view) {
        mBodyView = view;
    }

    public void setCallToActionView(View view) {
        mCallToActionView = view;
    }

    public void setStoreView(View view) {
        mStoreView = view;
    }

    public View getImageView() {
        return mImageView;
    }

    public View getIconView() {
        return mIconView;
    }

    public View getHeadlineView() {
        return mHeadlineView;
    }

    public View getBodyView() {
        return mBodyView;
    }

    public View getCallToActionView() {
        return mCallToActionView;
    }

    public View getStoreView() {
        return mStoreView;
    }

    /** No star rating view is ever set. */
    public View getStarRatingView() {
        return null;
    }

    public void setNativeAd(final UnifiedNativeAd nativeAd) {
        StandIns.onClick(Arrays.asList(mMediaView, mImageView, mIconView, mHeadlineView, mBodyView,
                mCallToActionView, mStoreView), nativeAd == null ? null : nativeAd::reportClick);
    }
}
