package cn.valmedex.core.library.internal.ad;

/**
 * How a network adapter reports the end of a load to AdAgent.
 */
public interface OnAdInnerLoadListener {
    void onLoad(IAd ad);

    void onBannerLoad(IAd ad);

    void onLoadFailed(AdError error);

    void onLoadInterstitialAd(WrapInterstitialAd interstitialAd);

    void onloadRewardedVideoAd(WrapRewardedVideoAd rewardedVideoAd);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoCompleted();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int error);
}
