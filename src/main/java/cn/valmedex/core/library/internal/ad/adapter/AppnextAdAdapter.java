/*
 * Adapts the Appnext SDK's banner, interstitial, native and rewarded video ads to the app's
 * AdAdapter contract. loadAd picks a format from the flow's type string and builds the matching
 * SDK object, using the flow key as the placement ID. It then wires SDK callbacks that log each
 * step, send it to DotAdEventsManager and report results through the inherited onAdLoadlistener.
 * Results are kept in fields (banner view, native data, interstitial wrapper) that the getters
 * later hand to the caller. Those getters return null until a banner load starts or a native load
 * fills. For banners, initAdListener must build the listener before the view is created, and
 * loadAd calls it first to ensure this.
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
import cn.valmedex.core.library.internal.ad.WrapRewardedVideoAd;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.ad.nativeview.AppnextNativeAdData;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;

import java.util.UUID;

/**
 * One instance serves one AdNode, but each loadAd call overwrites mFlow, so getFlow and the
 * session-dependent events reflect the most recent load.
 */
public class AppnextAdAdapter extends AdAdapter {

    /**
     * Set by every loadAd call and returned by getFlow; its type selects the branch in loadAd and
     * its key is passed to each SDK object as the placement ID.
     */
    private Flow mFlow;
    private AdNode mAdNode;
    /**
     * Built only in the native onAdLoaded callback, so it is null before the first successful
     * native load; getNativeAd and showCustomAdView must handle that null.
     */
    private NativeAdData appnextNativeAdData;
    /**
     * A fresh UUID per native load that tags that load's request, fill, click, show and fail
     * events. Only the native branch assigns it, so banner events print whatever value it holds
     * when they fire.
     */
    private String mContentSessionID;
    private Context mContext;
    /**
     * Created at the start of every banner load and returned by getAdView; each banner load
     * replaces the previous view.
     */
    private BannerView mAppNextAdView;
    /**
     * Built by initAdListener only for banner flows, which loadAd calls before the banner branch
     * attaches this listener to the new view.
     */
    private BannerListener mBannerAdListener;
    /**
     * Created on the first fullscreen load and reused afterwards; each later load reinstalls all
     * callbacks and calls loadAd on the same SDK object.
     */
    private Interstitial mInterstitial;
    /**
     * Handed to the listener on fill; the interstitial callbacks read this field when they fire,
     * not when they are registered, so they see the newest wrapper.
     */
    private WrapInterstitialAd mWrapInterstitialAd;
    /**
     * Notified only from the banner click callback; the native, interstitial and rewarded paths do
     * not call it.
     */
    private OnAdClickListener mOnAdClickListener;
    private OnCancelAdListener mOnCancelAdListener;

    /**
     * The context is kept for creating SDK objects and reaching the event manager singleton; the
     * ad node supplies the slot name and ID used in every event and error.
     */
    public AppnextAdAdapter(Context context, AdNode adNode) {
        super(context);
        mContext = context;
        mAdNode = adNode;
    }

    /**
     * An unknown type only logs and reports nothing to the listener, so a caller waiting for a
     * load callback gets none. The index is captured as final for use in the native fill callback.
     */
    @Override
    public void loadAd(final int index, Flow f) {
        mFlow = f;

        MyLog.d(MyLog.TAG,"flow.type:"+mFlow.type+"----flow.key:"+mFlow.key);
        // Must run before the banner branch below, which attaches the mBannerAdListener this call
        // builds.
        this.initAdListener(mFlow, index);

        if("banner".equals(mFlow.type)){
            MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_BANNER_REQUEST" + "    Ad id:"
                    + mAdNode.slot_id + " sessionID: " +  mContentSessionID);
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_BANNER_REQUEST","    Ad id:"
                    + mAdNode.slot_id+ " sessionID: " +  mContentSessionID);

            // A new view per request; getAdView returns it from here on, even before the SDK
            // reports a fill.
            mAppNextAdView = new BannerView(mContext);
            mAppNextAdView.setPlacementId(mFlow.key);
            mAppNextAdView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);

            BannerAdRequest bannerAdRequest= new BannerAdRequest();
            // The request is muted with autoplay on; fill, impression, click and error arrive
            // through mBannerAdListener.
            bannerAdRequest.setMute(true);
            bannerAdRequest.setAutoPlay(true);
            mAppNextAdView.loadAd(bannerAdRequest);
            mAppNextAdView.setBannerListener(mBannerAdListener);

        }else if("fullscreen".equals(mFlow.type)){
            // Reusing the instance keeps one SDK interstitial per adapter, while the callbacks
            // below are replaced on each load.
            if(mInterstitial == null){
                mInterstitial = new Interstitial(mContext,mFlow.key);
            }

            mInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s) {
                    MyLog.d(MyLog.TAG,"appnext request adLoaded:");
                    // Passes the wrapper assigned after loadAd further down; the field is read
                    // only when this callback fires.
                    onAdLoadlistener.onLoadInterstitialAd(mWrapInterstitialAd);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_FILLED" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_FILLED","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                }
            });

            mInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_SHOW" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_SHOW","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                }
            });
            mInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_CLICK" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_CLICK","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                }
            });
            mInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                }
            });

            mInterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String adError) {
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_FAIL" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_FAIL","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
                    MyLog.d(MyLog.TAG,"appnext request error:"+adError);
                    // Both adError and extraMessage carry the raw SDK error string, and the slot
                    // ID tells the listener which node failed.
                    AdError appnextAdError = new AdError();
                    appnextAdError.slotid = mAdNode.slot_id;
                    appnextAdError.adError = adError;
                    appnextAdError.extraMessage = adError;
                    onAdLoadlistener.onLoadFailed(appnextAdError);
                }
            });

            mInterstitial.loadAd();
            // Built after loadAd is issued; the request events below and all interstitial
            // callbacks take their session ID from this wrapper.
            mWrapInterstitialAd = new WrapInterstitialAd(mContext,mInterstitial,mAdNode);
            MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_INTERSTITIAL_REQUEST" + "    Ad id:"
                    + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_APPNEXT_INTERSTITIAL_REQUEST","    Ad id:"
                    + mAdNode.slot_id + " sessionID: " +  mWrapInterstitialAd.getmSessionID());

        }else if("native".equals(mFlow.type)){
            // A new session ID per native request, so the events of one load can be matched
            // together.
            mContentSessionID = UUID.randomUUID().toString();

            // A new NativeAd per request, captured as final so the fill callback wraps this exact
            // instance.
            final  NativeAd nativeAd =  new  NativeAd(mContext, mFlow.key);
            nativeAd.setAdListener(new NativeAdListener(){
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    super.onAdLoaded(nativeAd);

                    // Expiry comes from the shared config, and 0 falls back to 45 minutes: the
                    // long cast makes 45*60*1000 evaluate in long arithmetic to 2,700,000 ms.
                    long cacheExpiretime = AdConfigLoader.getInstance(mContext).getMopubCacheExpireTimeFromConfig();
                    if(cacheExpiretime == 0){//默认45分钟
                        cacheExpiretime = (long)45*60*1000;
                    }

                    // Stores the loaded ad with its flow, node, session ID, expiry and the
                    // caller's index, so getNativeAd can return it once onLoad fires.
                    appnextNativeAdData = new AppnextNativeAdData(mFlow,nativeAd,mAdNode,mContentSessionID, 12,cacheExpiretime,index);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_APPNEXT_NATIVE_FILLED","    Ad id:"
                            + mAdNode.slot_id+"Ad title:  "  + "seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_APPNEXT_NATIVE_FILLED" + "    Ad id:"
                            + mAdNode.slot_id+"Ad title:  "  + "seesionID: " + mContentSessionID);

                    //返回成功
                    if(onAdLoadlistener!=null){
                        MyLog.d(MyLog.TAG,"appnext  native adapter onLoad callback");
                        // Reports the adapter itself rather than the data; the caller reads the ad
                        // through getNativeAd.
                        onAdLoadlistener.onLoad(AppnextAdAdapter.this);
                    }
                }

                @Override
                public void onAdClicked(NativeAd nativeAd) {
                    super.onAdClicked(nativeAd);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_APPNEXT_NATIVE_CLICK","    Ad id:"
                            + mAdNode.slot_id+"Ad title:  "  + "seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_APPNEXT_NATIVE_CLICK" + "    Ad id:"
                            + mAdNode.slot_id+"Ad title:  "  + "seesionID: " + mContentSessionID);
                }


                @Override
                public void onError(NativeAd nativeAd,AppnextError appnextError) {
                    super.onError(nativeAd,appnextError);
                    // errMessage keeps its initial value when the SDK passes no error object, so
                    // an AdError can still be built below.
                    String errMessage = "";
                    if(appnextError!=null){
                        errMessage = appnextError.getErrorMessage();
                    }

                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_APPNEXT_NATIVE_FAIL","    Ad id:"
                            + mAdNode.slot_id + "errorMessage:" + errMessage+ "  SesseionId:" +  mContentSessionID);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_APPNEXT_NATIVE_FAIL" + "    Ad id:"
                            + mAdNode.slot_id + "errorMessage:" + errMessage+ "  SesseionId:" +  mContentSessionID);

                    if(onAdLoadlistener!=null){
                        // When no listener is set, the failure is only logged and sent as an
                        // event.
                        AdError adError = new AdError(mAdNode.slot_id,errMessage);
                        onAdLoadlistener.onLoadFailed(adError);
                    }

                }

                @Override
                public void adImpression(NativeAd nativeAd) {
                    super.adImpression(nativeAd);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_APPNEXT_NATIVE_SHOW","    Ad id:"
                            + mAdNode.slot_id+"Ad title:  " + "seesionID: " + mContentSessionID);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_APPNEXT_NATIVE_SHOW" + "    Ad id:"
                            + mAdNode.slot_id+"Ad title:  " + "seesionID: " + mContentSessionID);
                }

            });

            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_NATIVE_REQUEST","    Ad id:"
                    + mAdNode.slot_id + "  SesseionId: " +  mContentSessionID);
            MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_NATIVE_REQUEST" + "    Ad id:"
                    + mAdNode.slot_id + "  SesseionId: " +  mContentSessionID);
            // Requests every caching policy and creative type, limited to short, high-quality
            // video; results come back through the listener set above.
            nativeAd.loadAd(new NativeAdRequest().setPostback("")
                    .setCategories("")
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.ALL)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.HIGH)
            );

        }else if("rewardedvideo".equals(mFlow.type)){
            // A new rewarded video object per load; each callback forwards straight to
            // onAdLoadlistener without a null check.
            final RewardedVideo mRewardedVideo = new RewardedVideo(mContext, mFlow.key);
            mRewardedVideo.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    MyLog.d(MyLog.TAG, "appnext_adClicked");
                    // A click is reported to the listener as leaving the application.
                    onAdLoadlistener.onRewardedVideoAdLeftApplication();
                }
            });

            mRewardedVideo.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s) {
                    MyLog.d(MyLog.TAG, "appnext_adLoaded");
                    // A new wrapper per fill, holding this load's RewardedVideo and the node.
                    WrapRewardedVideoAd wrapRewardedVideoAd = new WrapRewardedVideoAd(mContext,mRewardedVideo,mAdNode);
                    onAdLoadlistener.onloadRewardedVideoAd(wrapRewardedVideoAd);
                }
            });

            mRewardedVideo.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    MyLog.d(MyLog.TAG, "appnext_adError:"+s);
                    // Maps the SDK's error text to listener codes: "No Ads" gives 3, "Connection
                    // Error" gives 2, and any other text gives 1.
                    switch (s){
                        case "No Ads"://no fill
                            onAdLoadlistener.onRewardedVideoAdFailedToLoad(3);
                            break;
                        case "Connection Error"://network error
                            onAdLoadlistener.onRewardedVideoAdFailedToLoad(2);
                            break;
                        default://other error
                            onAdLoadlistener.onRewardedVideoAdFailedToLoad(1);
                            break;
                    }

                }
            });

            mRewardedVideo.setOnVideoEndedCallback(new OnVideoEnded() {
                @Override
                public void videoEnded() {
                    MyLog.d(MyLog.TAG, "appnext_videoEnded");
                    // Video end is reported as completion, separately from the close callback
                    // below.
                    onAdLoadlistener.onRewardedVideoCompleted();
                }
            });

            mRewardedVideo.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    MyLog.d(MyLog.TAG, "appnext_onAdClosed");
                    onAdLoadlistener.onRewardedVideoAdClosed();
                }
            });

            mRewardedVideo.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                    MyLog.d(MyLog.TAG, "appnext_adOpened");
                    onAdLoadlistener.onRewardedVideoAdOpened();
                }
            });

            mRewardedVideo.loadAd();

        }else{
            MyLog.d(MyLog.TAG,"no appnext_type");
        }

    }

    /**
     * Builds the banner listener only and leaves mBannerAdListener unchanged for other types. Each
     * banner callback logs and sends an event tagged with the node's slot name and ID, then
     * reports to onAdLoadlistener or the click listener.
     */
    public void initAdListener(Flow flow,final int index){
        if("banner".equals(flow.type)){
            mBannerAdListener = new BannerListener(){
                @Override
                public void onError(AppnextError error) {
                    super.onError(error);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_BANNER_FAIL","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mContentSessionID);
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_BANNER_FAIL" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mContentSessionID);
                    MyLog.d(MyLog.TAG, "APPNEXT_BANNER_AD request failed:" + (error != null ? error.getErrorMessage() : ""));
                    // The SDK message is only logged; the listener always receives the fixed
                    // NETWORK_FAILD text, whatever the cause.
                    AdError adError = new AdError(mAdNode.slot_id,"NETWORK_FAILD");
                    onAdLoadlistener.onLoadFailed(adError);
                }

                @Override
                public void onAdLoaded(String bannerId) {
                    super.onAdLoaded(bannerId);
                    MyLog.d(MyLog.TAG, "APPNEXT_BANNER_AD request success ");
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_BANNER_FILLED" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_BANNER_FILLED","    Ad id:"
                            + mAdNode.slot_id + " sessionID: " +  mContentSessionID);
                    // Passes the adapter, from which the caller reads the view through getAdView.
                    onAdLoadlistener.onBannerLoad(AppnextAdAdapter.this);
                }

                @Override
                public void adImpression() {
                    super.adImpression();
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_BANNER_SHOW" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_BANNER_SHOW","    Ad id:"
                            + mAdNode.slot_id+ " sessionID: " +  mContentSessionID);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The external click listener is optional and runs before the click event is
                    // sent.
                    if(mOnAdClickListener!=null){
                        mOnAdClickListener.onAdClicked();
                    }
                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_APPNEXT_BANNER_CLICK" + "    Ad id:"
                            + mAdNode.slot_id + " sessionID:" + mContentSessionID);
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name + "_APPNEXT_BANNER_CLICK","    Ad id:"
                            + mAdNode.slot_id+ " sessionID:" +  mContentSessionID);
                }
            };
        }

    }


    @Override
    public AdNode getAdNode() {
        return mAdNode;
    }

    /**
     * Only delegates to AdAdapter, which holds the onAdLoadlistener that every callback here uses;
     * it must be set before the SDK callbacks fire for results to reach the caller.
     */
    @Override
    public void setAdListener(OnAdInnerLoadListener listener) {
        super.setAdListener(listener);

    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Banner ad
     */

    @Override
    public View getAdView() {
        // Logs a warning on each call, then returns the banner view, which is null if no banner
        // load has run.
        MyLog.w(MyLog.TAG,"platform AppnextAdManger back data is null");
        return mAppNextAdView;
    }

    @Override
    public void registerViewForInteraction(View view) {
        //不需要实现
    }

    @Override
    public void release(ViewGroup viewGroup) {
        //不需要实现
    }

    /**
     * The touch listener is ignored; nothing here stores it.
     */
    @Override
    public void setOnAdTouchListener(View.OnTouchListener listener) {
    }

    /**
     * The privacy icon listener is ignored as well.
     */
    @Override
    public void setOnPrivacyIconClickListener(View.OnClickListener listener) {
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Native ad
     */

    @Override
    public NativeAdData getNativeAd() {
        // Null until a native load fills; it keeps the last filled data even after later loads of
        // other types.
        return appnextNativeAdData;
    }

    @Override
    public void setOnCancelAdListener(OnCancelAdListener listener) {
        this.mOnCancelAdListener = listener;
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener listener) {
        // Read by the banner click callback at click time, so setting it after loadAd still takes
        // effect.
        this.mOnAdClickListener = listener;
    }

    @Override
    public void showCustomAdView() {
        // Marks the native data as shown when a native ad has loaded, and does nothing otherwise.
        if (getNativeAd() != null){
            getNativeAd().setIsShowed();
        }

    }

    @Override
    public Flow getFlow() {
        return mFlow;
    }

    @Override
    public String getIconUrl() {
        // Callers get the same fixed text for every ad, and it is not a URL.
        return "APPNEXT  不提供URL";
    }

    @Override
    public int getAdType() {
        // A fixed type code, the same for every format this adapter loads.
        return 11;
    }

    @Override
    public String getAdPackageName() {
        // Always null; no package name is taken from the Appnext ads.
        return null;
    }


}
