/*
 * Adapts one ad network's banner, interstitial and native formats to the shared AdAdapter
 * contract, picking the format from flow.type on each loadAd call. Each branch builds the network
 * object with flow.key as its placement, attaches a listener and starts the load. The listeners
 * report fill or failure through the inherited onAdLoadlistener, and they send a tracking event
 * for each request, fill, failure, show and click. Banner and native events carry the
 * mContentSessionID field, while interstitial events carry the session ID held by the
 * WrapInterstitialAd. After a load, callers take the result from getAdView, getNativeAd or the
 * interstitial wrapper, and release destroys the banner view and the native data.
 */
package cn.valmedex.core.library.internal.ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnAdInnerLoadListener;
import cn.valmedex.core.library.internal.ad.OnCancelAdListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.ad.nativeview.HillsmobiNativeAdData;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.hillsmobi.HillsmobiAdError;
import com.hillsmobi.banner.BannerAdListener;
import com.hillsmobi.banner.BannerView;
import com.hillsmobi.interstitial.InterstitialAd;
import com.hillsmobi.interstitial.InterstitialAdListener;
import com.hillsmobi.nativead.NativeAd;
import com.hillsmobi.nativead.NativeAdListener;

import java.util.UUID;

/**
 * HILLSMOBI广告实现
 */

public class HillsmobiAdAdapter extends AdAdapter {

    private Context mContext;
    private AdNode mAdNode;
    /**
     * Banner view from the latest banner load; getAdView returns it and release destroys it, and
     * it stays null until a banner flow loads.
     */
    private BannerView mHillsmobiAdView;
    /**
     * Set only when a native load fills, so getNativeAd and showCustomAdView see null before that
     * callback runs.
     */
    private HillsmobiNativeAdData hillsmobiNativeAdData;
    private OnCancelAdListener mOnCancelAdListener;
    private OnAdClickListener mOnAdClickListener;
    /**
     * Flow of the most recent loadAd call; the native fill callback reads this field when it
     * fires, not the flow it was started with.
     */
    private Flow mFlow;
    /**
     * Replaced on every fullscreen load; its session ID tags every interstitial event, and it is
     * the object handed to onLoadInterstitialAd on fill.
     */
    private WrapInterstitialAd mWrapInterstitialAd;
    private String mContentSessionID;

    /**
     * The node's slot_name prefixes every event name, and its slot_id goes into the event text and
     * into each AdError.
     */
    public HillsmobiAdAdapter(Context context, AdNode adNode) {
        super(context);
        mContext = context;
        mAdNode = adNode;
    }

    /**
     * Dispatches on flow.type, which must be "banner", "fullscreen" or "native"; any other value
     * only logs, and no listener callback follows. index reaches only the native data.
     */
    @Override
    public void loadAd(final int index, Flow flow) {
        mFlow = flow;
        MyLog.d(MyLog.TAG, "flow.type:" + flow.type + "----" + "flow.key:" + flow.key);

        // Must run before the banner branch, which attaches the mBannerAdListener built here; for
        // other types the field is left as it was.
        initAdListener(flow, index);
        if ("banner".equals(flow.type)) {
            // A fresh session ID for each banner load too, so its events share their own ID.
            mContentSessionID = UUID.randomUUID().toString();
            MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_BANNER_REQUEST" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_BANNER_REQUEST", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
            // Each banner load builds a new view and drops the reference to the previous one
            // without destroying it, so release only reaches the latest view.
            mHillsmobiAdView = new BannerView(mContext);
            mHillsmobiAdView.setPlacementId(flow.key);
            mHillsmobiAdView.loadAd();
            mHillsmobiAdView.setBannerAdListener(mBannerAdListener);


        } else if ("fullscreen".equals(flow.type)) {
            // Created on the first fullscreen load and reused after that, so its placement stays
            // the first flow.key; each call still installs a new listener.
            if (null == mInterstitial) {
                mInterstitial = new InterstitialAd(mContext, flow.key);
            }
            // These callbacks read mWrapInterstitialAd when they fire, so they use whichever
            // wrapper the latest fullscreen load created.
            mInterstitial.setInterstitialAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(String s) {
                    MyLog.d(MyLog.TAG, "HILLSMOBI request adLoaded:");
                    // Hands back the wrapper rather than this adapter, so callers show the
                    // interstitial through it.
                    onAdLoadlistener.onLoadInterstitialAd(mWrapInterstitialAd);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_FILLED" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_FILLED", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                }

                @Override
                public void onError(HillsmobiAdError hillsmobiAdError) {
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_FAIL" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_FAIL", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                    MyLog.d(MyLog.TAG, "HILLSMOBI request error:" + hillsmobiAdError.getErrorMsg());
                    // The network's message fills both adError and extraMessage.
                    AdError error = new AdError();
                    error.slotid = mAdNode.slot_id;
                    error.adError = hillsmobiAdError.getErrorMsg();
                    error.extraMessage = hillsmobiAdError.getErrorMsg();
                    onAdLoadlistener.onLoadFailed(error);
                }

                // Close and impression send neither an event nor a callback for interstitials.
                @Override
                public void adClosed() {

                }

                @Override
                public void adImpression() {

                }

                @Override
                public void adClicked() {
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_CLICK" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_CLICK", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
                }
            });
            mInterstitial.loadAd();
            // The wrapper is built just after loadAd is called, and its session ID then tags the
            // REQUEST event below.
            mWrapInterstitialAd = new WrapInterstitialAd(mContext, mInterstitial, mAdNode);
            MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_REQUEST" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_INTERSTITIAL_REQUEST", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mWrapInterstitialAd.getmSessionID());
        } else if ("native".equals(flow.type)) {
            // A fresh session ID for each native load, so every event from this request shares one
            // ID. A later native or banner load overwrites it, so callbacks still pending from an
            // earlier request report the newer ID.
            mContentSessionID = UUID.randomUUID().toString();

            // A new NativeAd for each native load; until it fills, only the listener closure holds
            // a reference to it.
            final NativeAd ad = new NativeAd(mContext, flow.key);
            ad.setNativeAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(final NativeAd nativeAd) {
                    // Cache expiry comes from the config loader, and zero falls back to 2,700,000
                    // ms, which is 45 minutes (2,700,000 / 60,000).
                    long cacheTime = AdConfigLoader.getInstance(mContext).getMopubCacheExpireTimeFromConfig();
                    if (cacheTime == 0L) {
                        cacheTime = 2700000L;
                    }
                    // Wraps the filled ad with the current flow, node, session ID, expiry and the
                    // caller's index, and replaces any earlier native data.
                    hillsmobiNativeAdData = new HillsmobiNativeAdData(mFlow, nativeAd, mAdNode, mContentSessionID, 13, cacheTime, index);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_NATIVE_FILLED", "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_NATIVE_FILLED" + "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                    // Null-checked here, so a fill with no listener set only sends the event and
                    // keeps the data.
                    if (onAdLoadlistener != null) {
                        MyLog.d(MyLog.TAG, "HILLSMOBI  native adapter onLoad callback");
                        onAdLoadlistener.onLoad(HillsmobiAdAdapter.this);
                    }

                }


                @Override
                public void onError(NativeAd nativeAd, HillsmobiAdError hillsmobiAdError) {
                    // A null error leaves an empty message in both the event and the AdError.
                    String errorMessage = "";
                    if (hillsmobiAdError != null) {
                        errorMessage = hillsmobiAdError.getErrorMsg();
                    }
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_NATIVE_FAIL", "    Ad id:" + mAdNode.slot_id + "errorMessage:" + errorMessage + "  SesseionId:" + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_NATIVE_FAIL" + "    Ad id:" + mAdNode.slot_id + "errorMessage:" + errorMessage + "  SesseionId:" + mContentSessionID);
                    if (onAdLoadlistener != null) {
                        AdError error = new AdError(mAdNode.slot_id, errorMessage);
                        onAdLoadlistener.onLoadFailed(error);
                    }
                }

                // Native clicks and impressions only send events; the callback from
                // setOnAdClickListener is not called for native ads.
                @Override
                public void adClicked(NativeAd nativeAd) {
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_NATIVE_CLICK", "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_NATIVE_CLICK" + "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                }

                @Override
                public void adImpression(NativeAd nativeAd) {
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_NATIVE_SHOW", "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_NATIVE_SHOW" + "    Ad id:" + mAdNode.slot_id + "Ad title:  seesionID: " + mContentSessionID);
                }

            });

            // Sent before loadAd, so it comes before the fill or failure events that share this
            // session ID.
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_NATIVE_REQUEST", "    Ad id:" + mAdNode.slot_id + "  SesseionId: " + mContentSessionID);
            MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_NATIVE_REQUEST" + "    Ad id:" + mAdNode.slot_id + "  SesseionId: " + mContentSessionID);
            ad.loadAd();
        } else {
            MyLog.d(MyLog.TAG, "no hillsmobi_type");
        }
    }

    /**
     * Created on the first fullscreen load and kept for the adapter's lifetime.
     */
    private InterstitialAd mInterstitial;

    /**
     * Set by initAdListener only for banner flows, and null until the first one.
     */
    private BannerAdListener mBannerAdListener;

    /**
     * Builds a new banner listener for banner flows; for any other type it returns without change.
     */
    public void initAdListener(Flow flow, final int index) {
        if ("banner".equals(flow.type)) {
            mBannerAdListener = new BannerAdListener() {
                @Override
                public void onAdLoaded(String s) {
                    MyLog.d(MyLog.TAG, "HILLSMOBI_BANNER_AD request success ");
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_BANNER_FILLED" + "    Ad id:" + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_BANNER_FILLED", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
                    // Passes this adapter, so the caller then gets the view through getAdView.
                    onAdLoadlistener.onBannerLoad(HillsmobiAdAdapter.this);
                }

                @Override
                public void adImpression() {
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_BANNER_SHOW" + "    Ad id:" + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_BANNER_SHOW", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
                }

                @Override
                public void adClicked() {
                    // Forwards the click to the callback from setOnAdClickListener, if one is set,
                    // before tracking it.
                    if (null != mOnAdClickListener) {
                        mOnAdClickListener.onAdClicked();
                    }
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_BANNER_CLICK" + "    Ad id:" + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_BANNER_CLICK", "    Ad id:" + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                }

                @Override
                public void onError(HillsmobiAdError hillsmobiAdError) {
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_HILLSMOBI_BANNER_FAIL", "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name + "_HILLSMOBI_BANNER_FAIL" + "    Ad id:" + mAdNode.slot_id + " sessionID: " + mContentSessionID);
                    // Every banner error maps to the fixed message "NETWORK_FAILD", and the
                    // network's own error text is not passed on.
                    AdError error = new AdError(mAdNode.slot_id, "NETWORK_FAILD");
                    onAdLoadlistener.onLoadFailed(error);
                }

            };
        }
    }

    @Override
    public AdNode getAdNode() {
        return mAdNode;
    }

    @Override
    public void setAdListener(OnAdInnerLoadListener onAdInnerLoadListener) {
        super.setAdListener(onAdInnerLoadListener);
    }

    /**
     * The touch listener, the privacy-icon listener and view registration are all accepted and
     * ignored by this adapter.
     */
    @Override
    public void setOnAdTouchListener(View.OnTouchListener onTouchListener) {

    }

    /**
     * Returns the view from the latest banner load, or null if no banner flow has loaded; the
     * warning is logged on every call.
     */
    @Override
    public View getAdView() {
        MyLog.w(MyLog.TAG, "platform HILLSMOBIAdManger back data is null");
        return mHillsmobiAdView;
    }

    @Override
    public NativeAdData getNativeAd() {
        return hillsmobiNativeAdData;
    }

    @Override
    public void registerViewForInteraction(View view) {

    }

    @Override
    public void setOnPrivacyIconClickListener(View.OnClickListener onClickListener) {

    }

    @Override
    public void setOnCancelAdListener(OnCancelAdListener onCancelAdListener) {
        mOnCancelAdListener = onCancelAdListener;
    }

    @Override
    public void release(ViewGroup container) {
        // Each object is destroyed only if its load ran, and the fields keep their references
        // afterwards.
        if (mHillsmobiAdView != null) {
            mHillsmobiAdView.destroy();
        }
        if (hillsmobiNativeAdData != null) {
            hillsmobiNativeAdData.destroy();
        }
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        mOnAdClickListener = onAdClickListener;
    }

    /**
     * Marks the native data as shown; does nothing if no native ad has filled.
     */
    @Override
    public void showCustomAdView() {
        if (getNativeAd() != null) {
            getNativeAd().setIsShowed();
        }
    }

    @Override
    public Flow getFlow() {
        return mFlow;
    }

    /**
     * No package name is available, so callers must handle null.
     */
    @Override
    public String getAdPackageName() {
        return null;
    }

    @Override
    public int getAdType() {
        // A fixed type code that is the same whichever format was loaded.
        return 14;
    }

    @Override
    public String getIconUrl() {
        // Returns fixed text saying no URL is provided, not an address, so callers must not load
        // it as an image.
        return "HILLSMOBI  不提供URL";
    }


}
