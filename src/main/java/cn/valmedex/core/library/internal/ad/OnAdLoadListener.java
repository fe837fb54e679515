/*
 * Receives a loaded ad, a load failure, or a loaded interstitial wrapper.
 */
package cn.valmedex.core.library.internal.ad;

public interface OnAdLoadListener {
    void onLoad(IAd ad);

    void onLoadFailed(AdError error);

    void onLoadInterstitialAd(WrapInterstitialAd interstitialAd);
}
