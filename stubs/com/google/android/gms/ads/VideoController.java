package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads VideoController (no real SDK): the stand-in ads carry no video.
 */
public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }
}
