package com.bumptech.glide;

/**
 * Stand-in for Glide's RequestManager (no real library): starts a request for an image address.
 */
public final class RequestManager {

    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
