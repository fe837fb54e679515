package cn.valmedex.core.library.internal.ad.bean;

import com.facebook.ads.InterstitialAd;

/**
 * Each instance wraps exactly one network's interstitial; the other field is always null.
 */
public class WrapInterstitialAd {

    private InterstitialAd fbInterstitualAd;
    private com.google.android.gms.ads.InterstitialAd admobIInterstitualAd;

    public WrapInterstitialAd(InterstitialAd fbInterstitualAd) {
        this.fbInterstitualAd = fbInterstitualAd;
        this.admobIInterstitualAd = null;
    }

    public WrapInterstitialAd(com.google.android.gms.ads.InterstitialAd admobInterstitualAd) {
        this.fbInterstitualAd = null;
        this.admobIInterstitualAd = admobInterstitualAd;
    }

    /**
     * Facebook is checked first; if the wrapped ad was passed in as null, this does nothing.
     */
    public void show() {
        if (this.fbInterstitualAd != null) {
            this.fbInterstitualAd.show();
        } else if (this.admobIInterstitualAd != null) {
            this.admobIInterstitualAd.show();
        }
    }
}
