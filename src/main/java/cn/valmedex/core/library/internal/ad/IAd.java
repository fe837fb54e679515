package cn.valmedex.core.library.internal.ad;

import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;

/**
 * A loaded ad as the host sees it: one network adapter after a successful load.
 */
public interface IAd extends AdViewListener {
    AdNode getAdNode();

    Flow getFlow();

    /** The native ad's data; null for banners. */
    NativeAdData getNativeAd();

    /** The banner's view; null for native ads. */
    View getAdView();

    String getAdPackageName();

    int getAdType();

    void showCustomAdView();

    void registerViewForInteraction(View view);

    void release(ViewGroup adContainer);
}
