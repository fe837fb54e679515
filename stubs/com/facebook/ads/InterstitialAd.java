package com.facebook.ads;

import android.content.Context;

import standin.StandIns;

/**
 * Stand-in for the Facebook Audience Network InterstitialAd (no real SDK): show() opens a plain
 * full-screen dialog naming a non-empty placement id. Nothing in the code loads one or listens to it.
 */
public class InterstitialAd implements Ad {
    private final Context mContext;
    private final String mPlacementId;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void show() {
        if (StandIns.fills(mPlacementId)) {
            StandIns.fullScreen(mContext, mPlacementId, null, null);
        }
    }
}
