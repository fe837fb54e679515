package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

/**
 * Stand-in for the Appnext Interstitial (no real SDK): the plain full-screen ad of the stand-in
 * com.appnext.core.Ad.
 */
public class Interstitial extends Ad {

    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
