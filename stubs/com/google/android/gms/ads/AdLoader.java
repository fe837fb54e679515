package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import standin.StandIns;

/**
 * Stand-in for the Google Mobile Ads AdLoader (no real SDK). loadAd answers later on the main
 * looper: a non-empty ad unit id hands a plain UnifiedNativeAd naming it to the unified native
 * listener and reports onAdLoaded, an empty one reports onAdFailedToLoad(ERROR_CODE_NO_FILL).
 */
public final class AdLoader {
    private final String mAdUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeListener;
    private final AdListener mListener;

    private AdLoader(Builder builder) {
        mAdUnitId = builder.mAdUnitId;
        mNativeListener = builder.mNativeListener;
        mListener = builder.mListener;
    }

    public void loadAd(AdRequest request) {
        StandIns.post(() -> {
            if (!StandIns.fills(mAdUnitId)) {
                if (mListener != null) {
                    mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
                return;
            }
            if (mNativeListener != null) {
                mNativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(mAdUnitId, mListener));
            }
            if (mListener != null) {
                mListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private final String mAdUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener mNativeListener;
        private AdListener mListener;

        public Builder(Context context, String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            mNativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mListener = listener;
            return this;
        }

        /** The stand-in ads have no image assets, so the options change nothing. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
