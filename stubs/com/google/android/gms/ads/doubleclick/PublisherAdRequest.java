package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the Google Ad Manager PublisherAdRequest (no real SDK): a request carries nothing
 * the stand-in ads need.
 */
public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
