package com.bumptech.glide;

import android.widget.ImageView;

import standin.StandIns;

/**
 * Stand-in for Glide's RequestBuilder (no real library): into() shows the placeholder, then the
 * image if the address is a local file path or file: URL that BitmapFactory decodes. Anything
 * else, such as an http address, leaves the placeholder; nothing is fetched.
 */
public final class RequestBuilder {
    private final String mUrl;
    private int mPlaceholder;

    RequestBuilder(String url) {
        mUrl = url;
    }

    public RequestBuilder placeholder(int resourceId) {
        mPlaceholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        if (mPlaceholder != 0) {
            view.setImageResource(mPlaceholder);
        }
        StandIns.showLocalImage(view, mUrl);
    }
}
