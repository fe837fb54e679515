package com.applovin.sdk;

import standin.StandIns;

/**
 * Stand-in for the AppLovin postback service (no real SDK): a postback answers success later on
 * the main looper, with no network traffic.
 */
public final class AppLovinPostbackService {

    public void dispatchPostbackAsync(final String url, final AppLovinPostbackListener listener) {
        StandIns.post(() -> {
            if (listener != null) {
                listener.onPostbackSuccess(url);
            }
        });
    }
}
