package com.appnext.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Appnext MediaView (no real SDK): an empty frame, as the stand-in ads carry no
 * media, so sound and play choices change nothing.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void setMute(boolean mute) {
    }

    public void setAutoPLay(boolean autoPlay) {
    }

    public void setClickEnabled(boolean enabled) {
        setClickable(enabled);
    }
}
