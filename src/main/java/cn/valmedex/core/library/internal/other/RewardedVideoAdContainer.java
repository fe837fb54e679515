/*
 * Process-wide cache of loaded rewarded video ads, keyed by slot id. requestRewardedVideoAd starts
 * a load through AdAgent when the slot has no cached ad. On success, the inner listener caches the
 * result, and it relays every rewarded-video event to the single outer listener set with
 * setAdListener. getWrapRewardedVideoAd hands a cached ad out once by removing it, so the next
 * request for that slot loads a new one.
 */
package cn.valmedex.core.library.internal.other;

import android.content.Context;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnRewardedVideoAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.WrapRewardedVideoAd;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoAdContainer {
    private Context mContext;
    WrapRewardedVideoAd mWrapRewardedVideoAd;
    private static RewardedVideoAdContainer mInstance;
    /**
     * Holds at most one ready ad per slot. Entries are added only by a successful load and removed
     * when claimed or on releaseAdCache.
     */
    private Map<String, WrapRewardedVideoAd> map = new HashMap<>();

    /**
     * Shared by all slots and read when each callback fires, so setting it after a load has
     * started still redirects that load's events.
     */
    OnRewardedVideoAdLoadListener onOutAdLoadListener;

    public void setAdListener(OnRewardedVideoAdLoadListener onOutAdLoadListener) {
        this.onOutAdLoadListener = onOutAdLoadListener;
    }

    RewardedVideoAdContainer(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static RewardedVideoAdContainer getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RewardedVideoAdContainer.class) {
                if (mInstance == null) {
                    mInstance = new RewardedVideoAdContainer(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }


    /**
     * Checks the cache only, so a load still in progress counts as not loaded.
     */
    public boolean isRewardedVideoAdloaded(String slot_id) {
        WrapRewardedVideoAd rewardedVideoAd = map.get(slot_id);
        return null != rewardedVideoAd;
    }

    public WrapRewardedVideoAd getWrapRewardedVideoAd(String slot_id) {
        WrapRewardedVideoAd wrapRewardedVideoAd = map.get(slot_id);
        if (null != wrapRewardedVideoAd) {
            map.remove(slot_id);
            return wrapRewardedVideoAd;
        }
        return null;
    }

    public void releaseAdCache() {
        map.clear();
    }

    /**
     * A slot is cached only once its load succeeds, so calling this again while a load is pending
     * starts another load.
     */
    public void requestRewardedVideoAd(String slot_id) {
        WrapRewardedVideoAd wrapRewardedVideoAd = map.get(slot_id);
        if (null == wrapRewardedVideoAd) {
            loadAd(slot_id);
        }
    }

    private void loadAd(final String slot_id) {
        Ad ad = new Ad.Builder(mContext, slot_id)
                .isPreLoad(false)
                .setTransparent(true)
                .build();
        // Each load gets its own anonymous listener that captures slot_id, so each result is
        // cached under the slot that requested it.
        AdAgent.getInstance().loadRewardedVideoAd(mContext, ad, new OnRewardedVideoAdLoadListener() {
            @Override
            public void onloadRewardedVideoAd(WrapRewardedVideoAd rewardedAd) {
                if (null != rewardedAd) {
                    // The outer listener runs before the ad is cached, so a lookup for this slot
                    // made inside that callback still finds no ad.
                    if (null != onOutAdLoadListener) {
                        onOutAdLoadListener.onloadRewardedVideoAd(rewardedAd);
                    }
                    // A later success for the same slot replaces the cached ad.
                    map.put(slot_id,rewardedAd);
                }
            }

            // onLoad, onLoadInterstitialAd and onLoadFailed are ignored. Of the failure callbacks,
            // only onRewardedVideoAdFailedToLoad reaches the outer listener.
            @Override
            public void onLoad(IAd ad) {

            }


            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
            }

            @Override
            public void onLoadFailed(AdError error) {

            }

            @Override
            public void onRewardedVideoAdOpened() {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoAdOpened();
                }
            }

            @Override
            public void onRewardedVideoStarted() {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoStarted();
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewarded(rewardItem);
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoAdLeftApplication();
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoAdFailedToLoad(i);
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                if (null != onOutAdLoadListener) {
                    onOutAdLoadListener.onRewardedVideoCompleted();
                }
            }
        });
    }
}
