/*
 * Serves ad requests for the slots of the ad config through one shared instance. A request checks
 * the slot first, then the native cache, then the battery. Otherwise it starts a FlowLoader, which
 * tries the slot's flows in list order, one adapter at a time, and moves on whenever an adapter
 * reports a failure. A loaded native ad is either cached with its adapter in CacheManager and
 * mCachedAds, or rendered into the request's parent view, counted against the daily flow limit and
 * followed by a background preload that refills the cache. init must run first, since getmContext,
 * hasADCache and the battery status rely on it.
 */
package cn.valmedex.core.library;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdInnerLoadListener;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.OnRewardedVideoAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.WrapRewardedVideoAd;
import cn.valmedex.core.library.internal.ad.adapter.ADXAdAdapter;
import cn.valmedex.core.library.internal.ad.adapter.AdAdapter;
import cn.valmedex.core.library.internal.ad.adapter.AdmobUnifiedNativeAdAdapter;
import cn.valmedex.core.library.internal.ad.adapter.ApplovinAdapter;
import cn.valmedex.core.library.internal.ad.adapter.AppnextAdAdapter;
import cn.valmedex.core.library.internal.ad.adapter.HillsmobiAdAdapter;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.ad.nativeview.AdmobUnifiedNativeAdData;
import cn.valmedex.core.library.internal.ad.nativeview.AppLovinNativeAdData;
import cn.valmedex.core.library.internal.ad.nativeview.AppnextNativeAdData;
import cn.valmedex.core.library.internal.ad.nativeview.HillsmobiNativeAdData;
import cn.valmedex.core.library.internal.ad.nativeview.UnifiedAdmobNativeAdView;
import cn.valmedex.core.library.internal.ad.nativeview.UnifiedAppLovinNativeAdView;
import cn.valmedex.core.library.internal.ad.nativeview.UnifiedAppnextNativeAdView;
import cn.valmedex.core.library.internal.ad.nativeview.UnifiedHillsmobiNativeAdView;
import cn.valmedex.core.library.internal.cache.CacheManager;
import cn.valmedex.core.library.internal.dot.DotAdEventsListener;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.other.LoadConfigService;
import cn.valmedex.core.library.internal.utils.AdLimitManger;
import cn.valmedex.core.library.internal.utils.BatteryInfoBroadcastReceiver;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mobi.melvono.adlibrary.R;

/**
 * The ad library's entry point: loads an ad for a slot of the ad config by walking the slot's
 * flows in order, caches preloaded native ads, and shows native and banner ads in the host's view.
 */
public class AdAgent {
    /**
     * Created eagerly, so getInstance never returns null and every caller shares mContext,
     * mBatteryStatus and mCachedAds.
     */
    private static final AdAgent sInstance = new AdAgent();

    private Context mContext;
    /**
     * Stays "battery_normal" until setBatteryStatus runs; start compares it only with
     * "battery_low", so "battery_off" holds back no preload.
     */
    private String mBatteryStatus = "battery_normal";
    /** The adapter that loaded each cached native ad, handed to the host when the ad is served. */
    private final Map<NativeAdData, IAd> mCachedAds = new HashMap<>();

    public static AdAgent getInstance() {
        return sInstance;
    }

    /**
     * Starts the library: reads the ad config, sends the ad events to the host's listener, follows
     * the battery and asks for the country code.
     */
    public void init(Context context, DotAdEventsListener listener) {
        // The application context is kept because this singleton outlives any activity handed in;
        // getmContext and hasADCache use it later.
        mContext = context.getApplicationContext();
        AdConfigLoader.getInstance(mContext);
        DotAdEventsManager.getInstance(mContext).setDotAdEventsListener(listener);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, not only on the next change.
        mContext.registerReceiver(new BatteryInfoBroadcastReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mContext.startService(new Intent(mContext, LoadConfigService.class));
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * A preload puts the native ad into the slot's cache; with cache_size ads cached already it
     * requests nothing and hands on the first of them, and while the battery is low it requests
     * nothing and fails. Otherwise a cached ad is served first,
     * and a native or banner ad is shown in the Ad's parent before onLoad. Interstitials are handed
     * on through onLoadInterstitialAd. A closed or unknown slot fails at once.
     */
    public void loadAd(Context context, Ad ad, OnAdLoadListener listener) {
        start(context, ad, listener, null);
    }

    /**
     * Walks only the slot's "rewardedvideo" flows and relays the rewarded callbacks.
     */
    public void loadRewardedVideoAd(Context context, Ad ad, final OnRewardedVideoAdLoadListener listener) {
        start(context, ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                listener.onLoad(iAd);
            }

            @Override
            public void onLoadFailed(AdError error) {
                listener.onLoadFailed(error);
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd interstitialAd) {
                listener.onLoadInterstitialAd(interstitialAd);
            }
        }, listener);
    }

    private void start(Context context, Ad ad, OnAdLoadListener listener, OnRewardedVideoAdLoadListener rewarded) {
        // Looked up with the caller's context, while the walk below gets the application context.
        AdNode node = getAdNodeBySlotId(context, ad.getSlotId());
        // A slot with a null flow list is also reported with "SLOT_CLOSED"; only a null node gives
        // "NO_SLOT".
        if (node == null || !Boolean.TRUE.equals(node.open_status) || node.flow == null) {
            MyLog.d(MyLog.TAG, "slot " + ad.getSlotId() + (node == null ? " unknown" : " closed"));
            listener.onLoadFailed(new AdError(ad.getSlotId(), node == null ? "NO_SLOT" : "SLOT_CLOSED"));
            return;
        }
        // Written into the config's shared AdNode, so the latest request for a slot sets
        // transparent for every ad of that slot.
        node.transparent = ad.isTransparent();
        // Rewarded requests and preloads never take an ad from the cache.
        if (rewarded == null && !ad.isPreLoad()) {
            NativeAdData cached = CacheManager.getInstance().getNativeCache(node, true);
            // An ad is served from the cache only when both the cached data and the adapter that
            // loaded it are found. Removing the adapter from mCachedAds hands it out once. Cached
            // data with no adapter in the map falls through to a fresh load.
            IAd cachedAd = cached == null ? null : mCachedAds.remove(cached);
            if (cachedAd != null) {
                MyLog.d(MyLog.TAG, "slot " + node.slot_id + " served from cache");
                showNative(context, ad, cachedAd, listener);
                return;
            }
        }
        // For a preload, a full cache means no new request: the adapter of the first cached ad is
        // handed on and stays in mCachedAds. If that adapter is missing, the preload goes on to
        // load.
        IAd fullCacheAd = ad.isPreLoad() && CacheManager.getInstance().isNodeCacheFull(node.slot_id)
                ? mCachedAds.get(CacheManager.getInstance().getNativeCache(node)) : null;
        if (fullCacheAd != null) {
            MyLog.d(MyLog.TAG, "slot " + node.slot_id + " cache full");
            listener.onLoad(fullCacheAd);
            return;
        }
        // Only preloads are held back on low battery; ads the user is waiting for still load.
        if (ad.isPreLoad() && "battery_low".equals(mBatteryStatus)) {
            MyLog.d(MyLog.TAG, "slot " + node.slot_id + " not refreshed: battery low");
            listener.onLoadFailed(new AdError(node.slot_id, "BATTERY_LOW"));
            return;
        }
        // The FlowLoader holds this walk's state; loadNext starts at flow 0.
        new FlowLoader(context.getApplicationContext(), ad, node, listener, rewarded).loadNext();
    }

    /**
     * True while the slot's cache holds an unexpired native ad.
     */
    public boolean hasADCache(String slotId) {
        // Looks only at CacheManager, not mCachedAds; loadAd serves from the cache only when both
        // hold the ad.
        return CacheManager.getInstance().getNativeCache(getAdNodeBySlotId(mContext, slotId)) != null;
    }

    public void setAdCacheEmpty(String slotId) {
        // Clears both stores for the slot: CacheManager's data, and the adapters in mCachedAds
        // whose own AdNode has this slot id.
        CacheManager.getInstance().clear(slotId);
        for (Iterator<IAd> it = mCachedAds.values().iterator(); it.hasNext(); ) {
            if (slotId.equals(it.next().getAdNode().slot_id)) it.remove();
        }
    }

    /**
     * The slot's config, or null when the ad config has no such slot.
     */
    public AdNode getAdNodeBySlotId(Context context, String slotId) {
        AdConfigLoader loader = AdConfigLoader.getInstance(context);
        // A null loader is treated like an unknown slot.
        return loader == null ? null : loader.getAdNode(slotId);
    }

    public void setAdClickTime(Context context) {
        // Stored as wall-clock time in ms.
        SharePUtil.putLong(context, "ad_click_time", System.currentTimeMillis());
    }

    /**
     * "battery_normal", "battery_off" or "battery_low", as BatteryInfoBroadcastReceiver last saw it.
     */
    public void setBatteryStatus(String batteryStatus) {
        mBatteryStatus = batteryStatus;
    }

    public String getBatteryStatus() {
        return mBatteryStatus;
    }

    private void showNative(Context context, Ad ad, IAd iAd, OnAdLoadListener listener) {
        // When the adapter gives no native data or the Ad has no parent, nothing is rendered, but
        // the show is still counted and onLoad is called.
        NativeAdData data = iAd.getNativeAd();
        ViewGroup parent = ad.getParentViewGroup();
        if (parent != null && data != null) {
            View view = render(parent.getContext(), data, parent);
            // setAdView runs only once the view sits in the parent; this also applies any touch
            // listener set earlier on the data.
            if (place(parent, view)) data.setAdView(view);
        }
        iAd.showCustomAdView();
        // The flow's position in the slot's list keys the show counter; indexOf gives -1 when the
        // flow is not in the list.
        countShow(context, iAd.getAdNode(), iAd.getAdNode().flow.indexOf(iAd.getFlow()));
        listener.onLoad(iAd);
        // The refill preload reports to NO_LISTENER. It passes through start again, so a full
        // cache or low battery stops it there.
        if (!ad.isNotCacheNextAd()) {
            loadAd(context, new Ad.Builder(context, ad.getSlotId()).isPreLoad(true).build(), NO_LISTENER);
        }
    }

    /** Puts view into parent in place of what it held; false when either is missing. */
    private static boolean place(ViewGroup parent, View view) {
        if (parent == null || view == null) return false;
        // removeAllViews leaves the parent holding only this ad, not the one it showed before.
        parent.removeAllViews();
        parent.addView(view);
        return true;
    }

    private static View render(Context context, NativeAdData data, ViewGroup parent) {
        // Every network uses the same layout; only the renderer changes with the data's subclass.
        int layout = R.layout.layout_ad_view_model_native;
        if (data instanceof AdmobUnifiedNativeAdData) {
            return new UnifiedAdmobNativeAdView().renderView(context, layout, data, (UnifiedNativeAd) data.getAdObject(), parent);
        } else if (data instanceof AppLovinNativeAdData) {
            return new UnifiedAppLovinNativeAdView().renderView(context, layout, data, (AppLovinNativeAd) data.getAdObject(), parent);
        } else if (data instanceof AppnextNativeAdData) {
            return new UnifiedAppnextNativeAdView().renderView(context, layout, data, (com.appnext.nativeads.NativeAd) data.getAdObject(), parent);
        } else if (data instanceof HillsmobiNativeAdData) {
            return new UnifiedHillsmobiNativeAdView().renderView(context, layout, data, (com.hillsmobi.nativead.NativeAd) data.getAdObject(), parent);
        }
        // Other data types render nothing, so place returns false and the data gets no view.
        return null;
    }

    /**
     * Counts a show of the ad's flow for the slot's daily flow limit.
     */
    private static void countShow(Context context, AdNode node, int index) {
        // The key joins slot id and flow index; for example, slot "home" flow 2 gives "home2".
        AdLimitManger.addFlowShowTime(context, node.slot_id + index, node.flow_daily_times);
    }

    private static AdAdapter createAdapter(Context context, AdNode node, Flow flow) {
        // String.valueOf turns a null platform into "null", which reaches default instead of
        // throwing in the switch.
        switch (String.valueOf(flow.platform)) {
            case "admob":
                return new AdmobUnifiedNativeAdAdapter(context, node);
            case "adx":
                return new ADXAdAdapter(context, node);
            case "applovin":
                return new ApplovinAdapter(context, node);
            case "appnext":
                return new AppnextAdAdapter(context, node);
            case "hillsmobi":
                return new HillsmobiAdAdapter(context, node);
            default:
                // loadNext logs a null adapter and moves on to the next flow.
                return null;
        }
    }

    /**
     * Listener for background refill preloads, whose outcome no caller waits for.
     */
    private static final OnAdLoadListener NO_LISTENER = new OnAdLoadListener() {
        @Override
        public void onLoad(IAd ad) {
        }

        @Override
        public void onLoadFailed(AdError error) {
        }

        @Override
        public void onLoadInterstitialAd(WrapInterstitialAd interstitialAd) {
        }
    };

    /**
     * One walk down a slot's flows: each flow's adapter reports here, and a failure moves on to
     * the next flow that the daily flow limit allows.
     */
    private class FlowLoader implements OnAdInnerLoadListener {
        /**
         * The application context from start; it shadows the outer mContext.
         */
        private final Context mContext;
        private final Ad mAd;
        private final AdNode mNode;
        private final OnAdLoadListener mListener;
        private final OnRewardedVideoAdLoadListener mRewarded;
        /**
         * -1, so the first ++ in loadNext reads flow 0.
         */
        private int mIndex = -1;
        private AdError mLastError;
        /**
         * -1 means no rewarded flow has reported a failure code yet.
         */
        private int mLastRewardedError = -1;

        FlowLoader(Context context, Ad ad, AdNode node, OnAdLoadListener listener, OnRewardedVideoAdLoadListener rewarded) {
            mContext = context;
            mAd = ad;
            mNode = node;
            mListener = listener;
            mRewarded = rewarded;
        }

        void loadNext() {
            // Resumes after the last flow tried, so each flow is tried at most once per walk.
            while (++mIndex < mNode.flow.size()) {
                Flow flow = mNode.flow.get(mIndex);
                // The != keeps flows whose kind matches the request: a rewarded request (mRewarded
                // set) takes only rewarded-video flows, and any other request skips them. For
                // example, flows [native, rewarded video] give a rewarded walk only index 1 and a
                // plain walk only index 0.
                if (AdAdapter.REWARDEDVIDEO.equals(flow.type) != (mRewarded != null)
                        || !AdLimitManger.canShowByFlowLimitTime(mContext, mNode, mIndex)) {
                    continue;
                }
                AdAdapter adapter = createAdapter(mContext, mNode, flow);
                if (adapter == null) {
                    MyLog.w(MyLog.TAG, "slot " + mNode.slot_id + " flow " + mIndex + ": no adapter for " + flow.platform);
                    continue;
                }
                MyLog.d(MyLog.TAG, "slot " + mNode.slot_id + " loads flow " + mIndex + " " + flow.platform + " " + flow.type);
                adapter.setAdListener(this);
                adapter.loadAd(mIndex, flow);
                // Returns after starting one adapter; that adapter's callback on this listener
                // continues or ends the walk.
                return;
            }
            // A rewarded walk's listener hears of the failure twice: here with the last code, then
            // again when onLoadFailed below passes through the wrapper made in
            // loadRewardedVideoAd.
            if (mRewarded != null && mLastRewardedError >= 0) {
                mRewarded.onRewardedVideoAdFailedToLoad(mLastRewardedError);
            }
            // NO_FLOW when no flow was tried, for example when every flow was skipped by kind, by
            // limit or for lack of an adapter.
            mListener.onLoadFailed(mLastError != null ? mLastError : new AdError(mNode.slot_id, "NO_FLOW"));
        }

        @Override
        public void onLoad(IAd iAd) {
            NativeAdData data = iAd.getNativeAd();
            // A preload with native data is cached; a non-preload, or a preload without native
            // data, is shown.
            if (mAd.isPreLoad() && data != null) {
                // Saved with mIndex, the flow that loaded it.
                CacheManager.getInstance().saveCache(mNode, mIndex, data);
                for (Iterator<NativeAdData> it = mCachedAds.keySet().iterator(); it.hasNext(); ) {
                    if (it.next().getNavtiveDataExpired()) it.remove(); // the cache never serves these again
                }
                // The adapter is kept with its data so a later loadAd can serve both.
                mCachedAds.put(data, iAd);
                mListener.onLoad(iAd);
            } else {
                // showNative also starts the refill preload unless the Ad says not to.
                showNative(mContext, mAd, iAd, mListener);
            }
        }

        @Override
        public void onBannerLoad(IAd iAd) {
            // place does nothing when the Ad has no parent; the banner still counts as shown.
            place(mAd.getParentViewGroup(), iAd.getAdView());
            countShow(mContext, mNode, mIndex);
            mListener.onLoad(iAd);
        }

        @Override
        public void onLoadFailed(AdError error) {
            MyLog.d(MyLog.TAG, "slot " + mNode.slot_id + " flow " + mIndex + " failed: " + error);
            mLastError = error;
            // Tries the next allowed flow; mLastError is reported if none is left.
            loadNext();
        }

        @Override
        public void onLoadInterstitialAd(WrapInterstitialAd interstitialAd) {
            // The interstitial counts as shown when it loads, before the host shows it.
            countShow(mContext, mNode, mIndex);
            mListener.onLoadInterstitialAd(interstitialAd);
        }

        @Override
        public void onloadRewardedVideoAd(WrapRewardedVideoAd rewardedVideoAd) {
            countShow(mContext, mNode, mIndex);
            // mRewarded is non-null exactly when this walk loads rewarded-video flows.
            mRewarded.onloadRewardedVideoAd(rewardedVideoAd);
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int error) {
            // Also kept as mLastError, so the onLoadFailed at the end of the walk carries the code
            // as its error name.
            mLastError = new AdError(mNode.slot_id, String.valueOf(error));
            mLastRewardedError = error;
            loadNext();
        }

        @Override
        public void onRewardedVideoAdOpened() {
            mRewarded.onRewardedVideoAdOpened();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            mRewarded.onRewardedVideoAdClosed();
        }

        @Override
        public void onRewardedVideoCompleted() {
            mRewarded.onRewardedVideoCompleted();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            mRewarded.onRewardedVideoAdLeftApplication();
        }
    }
}
