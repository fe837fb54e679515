package cn.valmedex.core.library.internal.ad;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One request to AdAgent: the slot, where a loaded ad goes and how it is shown.
 */
public class Ad {
    private final String mSlotId;
    private ViewGroup mParentViewGroup;
    private boolean mNotCacheNextAd;
    private boolean mTransparent;
    private boolean mPreLoad;

    private Ad(String slotId) {
        mSlotId = slotId;
    }

    public String getSlotId() {
        return mSlotId;
    }

    /** The view group a native or banner ad is added to; null hands the ad on unrendered. */
    public ViewGroup getParentViewGroup() {
        return mParentViewGroup;
    }

    /** When false, showing a native ad starts a preload that refills the slot's cache. */
    public boolean isNotCacheNextAd() {
        return mNotCacheNextAd;
    }

    public boolean isTransparent() {
        return mTransparent;
    }

    /** A preload puts the native ad into the slot's cache instead of showing it. */
    public boolean isPreLoad() {
        return mPreLoad;
    }

    public static class Builder {
        private final Ad mAd;

        public Builder(Context context, String slotId) {
            mAd = new Ad(slotId);
        }

        public Builder setParentViewGroup(ViewGroup parent) {
            mAd.mParentViewGroup = parent;
            return this;
        }

        public Builder isNotCacheNextAd(boolean notCacheNextAd) {
            mAd.mNotCacheNextAd = notCacheNextAd;
            return this;
        }

        public Builder setTransparent(boolean transparent) {
            mAd.mTransparent = transparent;
            return this;
        }

        public Builder isPreLoad(boolean preLoad) {
            mAd.mPreLoad = preLoad;
            return this;
        }

        public Ad build() {
            return mAd;
        }
    }
}
