/*
 * Repeats OnAdLoadListener's three load callbacks without extending it, then adds rewarded-video
 * load and lifecycle callbacks, with the reward given as a Google Mobile Ads RewardItem.
 */
package cn.valmedex.core.library.internal.ad;

import com.google.android.gms.ads.reward.RewardItem;

public interface OnRewardedVideoAdLoadListener {
    void onLoad(IAd ad);

    void onLoadFailed(AdError error);

    void onLoadInterstitialAd(WrapInterstitialAd wrapFacebookInterstitialAd);

    void onloadRewardedVideoAd(WrapRewardedVideoAd wrapRewardedVideoAd);

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoCompleted();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdLeftApplication();

    /**
     * This failure arrives as a bare int code, not as the AdError that onLoadFailed takes.
     */
    void onRewardedVideoAdFailedToLoad(int error);
}
