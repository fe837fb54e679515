/*
 * Hides five ad networks' interstitial types behind one wrapper, so callers can show an ad without
 * knowing which network supplied it. Each constructor stores the ad object it receives, and show()
 * sends the call to whichever stored ad is non-null. Each wrapper also carries a random session ID
 * that is fixed when it is created.
 */
package cn.valmedex.core.library.internal.ad;

import android.content.Context;

import cn.valmedex.core.library.internal.ad.bean.AdNode;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.UUID;

/**
 * Each instance wraps exactly one network's interstitial; the other fields are always null.
 */
public class WrapInterstitialAd {

    /**
     * Each of these fields holds the ad from one network, and show() tests them in the order they
     * are declared here.
     */
    private InterstitialAd fbInterstitualAd;
    private com.google.android.gms.ads.InterstitialAd admobIInterstitualAd;
    private PublisherInterstitialAd adxInterstitualAd;
    private com.appnext.ads.interstitial.Interstitial appnextInterstitualAd;
    private com.hillsmobi.interstitial.InterstitialAd hillsmobiInterstitualAd;
    // A fresh random session ID per wrapper tags this interstitial's tracking events.
    private final String mSessionID = UUID.randomUUID().toString();

    public WrapInterstitialAd(InterstitialAd fbInterstitualAd) {
        this.fbInterstitualAd = fbInterstitualAd;
        this.admobIInterstitualAd = null;
    }

    public WrapInterstitialAd(com.google.android.gms.ads.InterstitialAd admobInterstitualAd) {
        this.fbInterstitualAd = null;
        this.admobIInterstitualAd = admobInterstitualAd;
    }

    public WrapInterstitialAd(Context context, PublisherInterstitialAd adxInterstitualAd, AdNode node) {
        this.adxInterstitualAd = adxInterstitualAd;
    }

    public WrapInterstitialAd(Context context, com.appnext.ads.interstitial.Interstitial appnextInterstitualAd, AdNode node) {
        this.appnextInterstitualAd = appnextInterstitualAd;
    }

    public WrapInterstitialAd(Context context, com.hillsmobi.interstitial.InterstitialAd hillsmobiInterstitualAd, AdNode node) {
        this.hillsmobiInterstitualAd = hillsmobiInterstitualAd;
    }

    /**
     * Gives the same ID for the whole life of the wrapper, because it is set once when the field
     * is initialised.
     */
    public String getmSessionID() {
        return mSessionID;
    }

    /**
     * Facebook is checked first; if the wrapped ad was passed in as null, this does nothing.
     */
    public void show() {
        // The order is Facebook, AdMob, AdX, Appnext, then Hillsmobi, and only the first non-null
        // ad is shown.
        if (this.fbInterstitualAd != null) {
            this.fbInterstitualAd.show();
        } else if (this.admobIInterstitualAd != null) {
            this.admobIInterstitualAd.show();
        } else if (this.adxInterstitualAd != null) {
            this.adxInterstitualAd.show();
        } else if (this.appnextInterstitualAd != null) {
            // Appnext's interstitial is shown with showAd() rather than show().
            this.appnextInterstitualAd.showAd();
        } else if (this.hillsmobiInterstitualAd != null) {
            this.hillsmobiInterstitualAd.show();
        }
    }
}
