package com.hillsmobi.nativead;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Hillsmobi AdChoiceView (no real SDK): a plain "AdChoices" label, shown while it
 * has an ad.
 */
public class AdChoiceView extends TextView {

    public AdChoiceView(Context context) {
        super(context);
        setText("AdChoices");
    }

    public void setNativeAd(NativeAd nativeAd) {
        setVisibility(nativeAd != null ? VISIBLE : GONE);
    }
}
