package com.mopub.mobileads;

/**
 * Stand-in for the MoPub MoPubErrorCode (no real SDK): the stand-in ads fail with NO_FILL only.
 */
public enum MoPubErrorCode {
    NO_FILL
}
