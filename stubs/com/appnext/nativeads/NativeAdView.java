package com.appnext.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Appnext NativeAdView (no real SDK): the frame that holds a rendered native ad.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }
}
