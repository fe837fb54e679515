/*
 * Base class for per-network ad adapters. It holds the context and the inner load listener that
 * subclasses call back with results. It defines the flow type strings that subclasses compare with
 * Flow.type to choose a format, and gives empty default load methods so each subclass overrides
 * only the ones it uses.
 */
package cn.valmedex.core.library.internal.ad.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdInnerLoadListener;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;

public abstract class AdAdapter implements IAd {
    /**
     * Compared with Flow.type; for example, ADXAdAdapter loads an interstitial when the type
     * equals "fullscreen".
     */
    public static final String INTERSTITIAL = "fullscreen";
    public static final String REWARDEDVIDEO = "rewardedvideo";
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";

    protected Context mContext;
    /**
     * Package-private, so subclasses in this package call it directly. It stays null until
     * setAdListener is called.
     */
    OnAdInnerLoadListener onAdLoadlistener;

    public void setAdListener(OnAdInnerLoadListener onAdLoadlistener) {
        this.onAdLoadlistener = onAdLoadlistener;
    }

    /**
     * Package-private, so only classes in this package can subclass the adapter.
     */
    AdAdapter(Context context) {
        this.mContext = context;
    }

    public void loadAd(final int index, AdNode adNode) {

    }


    public void loadAd(final int index, Flow flow) {

    }

    public void loadAdByCache(AdNode adNode, ViewGroup adViewContainer) {

    }

    public void loadAd(int adId) {

    }

    public abstract int getAdType();

    public void downloadImage(String url) {

    }

}
