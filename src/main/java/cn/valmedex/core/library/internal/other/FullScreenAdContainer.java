/*
 * Process-wide cache of AdMob interstitial ads, keyed by slot id. putFullAd stores an ad, and
 * getFullAd hands each stored ad out at most once, because it removes the ad as it returns it.
 */
package cn.valmedex.core.library.internal.other;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class FullScreenAdContainer {

    public static String ADMOB_INTER_AD = "admob_inter_ad";

    private Map<String, InterstitialAd> map = new HashMap<>();

    private Context mContext;
    private static FullScreenAdContainer mInstance;

    FullScreenAdContainer(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The context is used only on the first call, and it must be non-null then, since the
     * constructor calls getApplicationContext on it.
     */
    public static FullScreenAdContainer getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FullScreenAdContainer.class) {
                if (mInstance == null) {
                    mInstance = new FullScreenAdContainer(context);
                }
            }
        }
        return mInstance;
    }

    public InterstitialAd getFullAd(String slot_id) {
        InterstitialAd fullAd = map.get(slot_id);
        if (null != fullAd) {
            map.remove(slot_id);
            return fullAd;
        }
        return null;
    }

    public void putFullAd(String slot_id, InterstitialAd interstitialaAd) {
        map.put(slot_id, interstitialaAd);
    }

    /**
     * True while any slot still holds an unclaimed ad.
     */
    public boolean haveAdCache() {
        return map.size() > 0;
    }

    public void releaseAdCache() {
        map.clear();
    }

    public void requestFullAd(String slot_id) {
    }
}
