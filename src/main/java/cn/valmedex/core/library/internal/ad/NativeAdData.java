/*
 * Holds one loaded native ad with its shown and clicked flags, its listeners and its expiry.
 * Expiry counts from construction on the monotonic elapsedRealtime clock, so changes to the wall
 * clock neither shorten nor lengthen it; AdAgent drops the adapter of a cached ad once
 * getNavtiveDataExpired is true. The touch listener reaches the rendered view whichever of
 * setAdTouchListener and setAdView runs first, while the cancel and privacy listeners are looked
 * up at click time. Most text and image getters return null here for subclasses to override.
 */
package cn.valmedex.core.library.internal.ad;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.cache.CacheAd;

/**
 * A loaded native ad of any network, as the cache and the renderers see it. Each network's
 * subclass reads its texts and images from the network's ad object.
 */
public abstract class NativeAdData extends CacheAd {
    public AdNode mNode;
    public OnAdClickListener onAdClickListener;
    public OnCancelAdListener cancelListener;
    /** How long the ad stays valid after it was loaded, in ms. */
    public long mExpired;
    protected String mSessionID;
    protected int mFlowIndex;
    protected double mRating;
    protected Flow mFlow;
    /**
     * Set when the object is built, so expiry counts from construction, not from when the network
     * answered.
     */
    private final long mStartRequestTime = SystemClock.elapsedRealtime();
    private int mAdType;
    private boolean mIsClicked;
    private boolean mIsShowed;
    private boolean mIsTransparent;
    private View mAdView;
    private View.OnTouchListener mOnTouchListener;
    private View.OnClickListener mOnPrivacyIconClickListener;

    public abstract Object getAdObject();

    public abstract double getStarRating();

    public boolean getIsClicked() {
        return mIsClicked;
    }

    public boolean getIsShowed() {
        return mIsShowed;
    }

    /**
     * The clicked and showed flags only turn on; nothing here resets them.
     */
    public void setIsClickedTrue() {
        mIsClicked = true;
    }

    public void setIsShowed() {
        mIsShowed = true;
    }

    public boolean getmExpired() {
        // A mExpired of 0 makes the ad expired at once, since the difference is never negative.
        // For example, mExpired 3600000 with a start at elapsed 1000 makes the ad expired from
        // elapsed 3601000 on.
        return SystemClock.elapsedRealtime() - mStartRequestTime >= mExpired;
    }

    public boolean getNavtiveDataExpired() {
        return getmExpired();
    }

    public long getStartRequestTime() {
        return mStartRequestTime;
    }

    public int getAdType() {
        return mAdType;
    }

    public void setAdType(int adType) {
        mAdType = adType;
    }

    /**
     * Returns this with the narrower type, so calls on a NativeAdData can chain.
     */
    @Override
    public NativeAdData increaseVisit() {
        super.increaseVisit();
        return this;
    }

    /**
     * The base returns null for each text or image a network does not supply; subclasses override.
     */
    public String getCoverImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    /**
     * Returns the same value as getSessionID.
     */
    public String getId() {
        return mSessionID;
    }

    public String getPrivacyInformationIconUrl() {
        return null;
    }

    public String getPrivacyInformationIconClickThroughUrl() {
        return null;
    }

    public String getSessionID() {
        return mSessionID;
    }

    public AdNode getmNode() {
        return mNode;
    }

    /**
     * The networks' own views register themselves; this base has nothing to register.
     */
    public void registerViewForInteraction(View mainView, View clickableView) {
    }

    public void handlePrivacyIconClick(Context context, View view) {
        if (mOnPrivacyIconClickListener != null) {
            mOnPrivacyIconClickListener.onClick(view);
        }
    }

    public void setAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    /**
     * A click on the close button cancels the ad through the cancel listener, when one is set.
     */
    public void setAdCancelListener(Context context, View closeButton) {
        // cancelListener is read at click time, so a listener set after this call still gets the
        // cancel.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.cancelAd();
                }
            }
        });
    }

    public void setAdTouchListener(View.OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
        // Applied at once if the view already exists; otherwise setAdView applies it.
        if (mAdView != null) {
            mAdView.setOnTouchListener(onTouchListener);
        }
    }

    public void setPrivacyIconClickListener(View.OnClickListener onClickListener) {
        mOnPrivacyIconClickListener = onClickListener;
    }

    public void setAdView(View view) {
        mAdView = view;
        // Carries over a touch listener set before the view existed.
        if (view != null && mOnTouchListener != null) {
            view.setOnTouchListener(mOnTouchListener);
        }
    }

    public void destroy() {
    }

    public boolean ismIsTransparent() {
        return mIsTransparent;
    }

    public void setmIsTransparent(boolean misTransparent) {
        mIsTransparent = misTransparent;
    }
}
