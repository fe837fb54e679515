package com.hillsmobi.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Hillsmobi MediaView (no real SDK): an empty frame, as the stand-in ads carry no
 * media.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
