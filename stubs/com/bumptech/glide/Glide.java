package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's entry point (no real library: Glide needs androidx AARs that are not
 * served): requests show a placeholder and local image files only; nothing is fetched.
 */
public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
