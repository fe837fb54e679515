package com.facebook.ads;

import android.content.Context;

import standin.StandIns;

/**
 * Stand-in for the Facebook Audience Network RewardedVideoAd (no real SDK): show() opens a plain
 * full-screen dialog naming a non-empty placement id. Nothing in the code loads one or listens to it.
 */
public class RewardedVideoAd implements Ad {
    private final Context mContext;
    private final String mPlacementId;

    public RewardedVideoAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void show() {
        if (StandIns.fills(mPlacementId)) {
            StandIns.fullScreen(mContext, mPlacementId, null, null);
        }
    }
}
