package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Stand-in for the Appnext RewardedVideo (no real SDK): the plain full-screen ad of the stand-in
 * com.appnext.core.Ad, which has no video to play, so it reports videoEnded right after adOpened.
 */
public class RewardedVideo extends Ad {
    private OnVideoEnded mOnVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        mOnVideoEnded = callback;
    }

    @Override
    protected void onStandInOpened() {
        super.onStandInOpened();
        if (mOnVideoEnded != null) {
            mOnVideoEnded.videoEnded();
        }
    }
}
