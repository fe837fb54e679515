/*
 * Adapts the Google Mobile Ads unified native format to the AdAdapter contract. loadAd builds an
 * AdLoader from the Flow's key, attaches the single AdListener made in the constructor, and sends
 * the request. When an ad arrives, getDataAndCallBack wraps it in an AdmobUnifiedNativeAdData with
 * a cache expiry and reports success through onAdLoadlistener, while load failures are mapped to
 * AdError names and reported the same way. mFlow, mAdmobSessionID and mAdmobNativeAdData are
 * written during a load and read by the later listener callbacks, so click forwarding and
 * setOnAdClickListener only work after a successful load.
 */
package cn.valmedex.core.library.internal.ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnCancelAdListener;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.ad.nativeview.AdmobUnifiedNativeAdData;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdmobUnifiedNativeAdAdapter extends AdAdapter {

    /**
     * Initial value of mAdType, set in the constructor and returned by getAdType until an ad has
     * loaded.
     */
    public static final int ADMOB_ADVANCE_APP_TYPE = 1;
    public static final int ADMOB_ADVANCE_CONTENT_TYPE = 2;
    /**
     * Passed as the type to AdmobUnifiedNativeAdData and stored in mAdType once an ad loads, so
     * getAdType returns 3 after a successful load instead of 1.
     */
    public static final int ADMOB_ADVANCE_ECPM_FRIST = 3;
    private int mAdType;
    /**
     * Wrapped result of the last successful load; null until then, and read by getNativeAd,
     * setOnAdClickListener, showCustomAdView and the onAdOpened handler.
     */
    private NativeAdData mAdmobNativeAdData;
    /**
     * Built once in the constructor and attached to every AdLoader this adapter creates, so all
     * loads share the same event handling.
     */
    private AdListener mAdmobNativelistener;

    /**
     * Read by the close and leave-application handlers when those events fire, so it may be set
     * before or after loadAd.
     */
    private OnCancelAdListener mOnCancelAdListener;
    private AdNode mAdNode;
    /**
     * A new random UUID for each loadAd call, tagging the request, fill, failure and click events
     * of that load.
     */
    private String mAdmobSessionID;
    private Flow mFlow;

    /**
     * The listener is created here, before any load, so loadAd can attach it to the AdLoader
     * straight away.
     */
    public AdmobUnifiedNativeAdAdapter(Context context, AdNode node) {
        super(context);
        this.mContext = context;
        this.mAdType = ADMOB_ADVANCE_APP_TYPE; //安装类型优先
        this.mAdNode = node;
        initAdmobEventListener(node);
    }

    @Override
    public int getAdType() {
        return this.mAdType;
    }

    /**
     * 加载 Admob 原生广告
     */
    @Override
    public void loadAd(final int index,Flow flow) {
        // Precondition: mAdNode and flow must be non-null, and flow.key supplies the ad unit id
        // given to AdLoader.Builder.
        MyLog.i(MyLog.TAG,"advanced admob adapter loadAd        Ad id "+mAdNode.slot_id+" Ad name:"+mAdNode.slot_name);

        this.mFlow = flow;
        AdLoader.Builder builder = new AdLoader.Builder(mContext, mFlow.key);
        final int adtype = mFlow.admob_type;
        MyLog.d(MyLog.TAG,"advanced admob ad start load ContentAD and AppAd   Ad id:"+mAdNode.slot_id+" Ad name:"+mAdNode.slot_name);

            // Only the unified native format is registered, so each loaded ad goes to
            // getDataAndCallBack together with the index passed to loadAd.
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    getDataAndCallBack(unifiedNativeAd, mAdNode, index);
                }
            });
        //图片资源只返回 URL，不下载图片
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build();
        // The session id is set before the request goes out, because the listener callbacks for
        // this load read it from the field.
        mAdmobSessionID = UUID.randomUUID().toString();
        MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_ADMOB_NATIVE_REQUEST    Ad id:"+mAdNode.slot_id+"  SesseionId:"+mAdmobSessionID);
        DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADMOB_NATIVE_REQUEST"
                ,"    Ad id:"+mAdNode.slot_id+"  SesseionId:"+mAdmobSessionID);
        // 在这里添加广告监听
        AdLoader adLoader = builder.withAdListener(mAdmobNativelistener)
                .withNativeAdOptions(adOptions).build();
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("41ADCDACF26C24777FF0E33BCCEFEB98")
                .build();
        // The load runs asynchronously; its result comes later through onUnifiedNativeAdLoaded or
        // through the listener's onAdFailedToLoad.
        adLoader.loadAd(request);
    }

    /**
     * 获取google广告
     */
    private void getDataAndCallBack(UnifiedNativeAd nativeAd, AdNode adNode, final int index) {
        // A null ad is dropped quietly, calling neither onLoad nor onLoadFailed.
        if (null == nativeAd) {
            return;
        }
        long mCacheExpireTime = AdConfigLoader.getInstance(
                mContext).getAdmobCacheExpireTimeFromConfig();

        // A configured expiry of 0 falls back to 2,700,000 ms, which is 45 minutes.
        if (mCacheExpireTime == 0) {
            mCacheExpireTime = 2700000L;
        }
        // The wrapper keeps the flow, the session id of this load, type 3, the expiry and the
        // index passed to loadAd.
        this.mAdmobNativeAdData = new AdmobUnifiedNativeAdData(this.mFlow, nativeAd, this.mAdNode, mAdmobSessionID,
                ADMOB_ADVANCE_ECPM_FRIST, mCacheExpireTime, index);
        nativeAd.getVideoController().hasVideoContent();
        // From here on getAdType returns 3 rather than the initial 1.
        this.mAdType = ADMOB_ADVANCE_ECPM_FRIST;
        MyLog.d(MyLog.TAG,"设置内容广告超时时间："+mAdmobNativeAdData.mExpired);
        DotAdEventsManager.getInstance(mContext).sendEvent(adNode.slot_name+"_"
                , "    Ad id:"+adNode.slot_id+"Ad title:"+mAdmobNativeAdData.getTitle()+"  seesionID"+mAdmobSessionID);
        MyLog.d(MyLog.TAG, "admob native "+this.mAdmobNativeAdData.getAdType() + "ad adapter onLoad call back");
        // onAdLoadlistener is not null-checked here, so it must be set before the ad finishes
        // loading.
        this.onAdLoadlistener.onLoad(this);
    }

    /**
     * 初始化广告事件监听
     */
    private void initAdmobEventListener(final AdNode node) {
        // The handlers read the adapter's fields when each event fires, so they see the data and
        // session id of the most recent load.
        mAdmobNativelistener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad triggers cancelAd only when a cancel listener has been set;
                // otherwise the close has no effect beyond the super call.
                if (mOnCancelAdListener != null) {
                    mOnCancelAdListener.cancelAd();
                    MyLog.i(MyLog.TAG,"AdmobAdvancedAD ----onAdClosed");
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                HashMap<String, String> args = new HashMap<String, String>();
                args.put("ADMOB_NATIVE_FAIL", String.valueOf(i));
                // With no load listener, the failure is neither reported nor sent as an event;
                // only the super call runs.
                if (onAdLoadlistener == null) {
                    return;
                }
                AdError adError = new AdError();
                adError.slotid = node.slot_id;
                // Codes other than these four leave adError.adError unset; for example
                // ERROR_CODE_NO_FILL becomes "NO_FILL" and ERROR_CODE_INTERNAL_ERROR becomes
                // "OTHER".
                switch (i) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        adError.adError = "OTHER";
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        adError.adError = "INVALID_REQUEST";
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        adError.adError = "NETWORK_FAILD";
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        adError.adError = "NO_FILL";
                        break;
                }
                // The load listener is told about the failure before the failure event is logged
                // and sent.
                onAdLoadlistener.onLoadFailed(adError);
                //ADMOBNative  -----返回错误码
                MyLog.d(MyLog.TESTTAG,node.slot_name + "_ADMOB_NATIVE_FAIL    Ad id:"+node.slot_id+"errorCode:"+i+" errorType:"+adError.adError+"  SesseionId:"+mAdmobSessionID);
                // The raw error code is also sent in args under the ADMOB_NATIVE_FAIL key, next to
                // the mapped type and the session id.
                DotAdEventsManager.getInstance(mContext).sendEvent(node.slot_name + "_ADMOB_NATIVE_FAIL"
                        , "", "    Ad id:"+node.slot_id+"errorCode:"+i+" errorType:"+adError.adError+"  SesseionId:"+mAdmobSessionID,null,args);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Leaving the app is handled like a close: the cancel listener fires if set, and
                // the click event is then recorded with the current session id.
                if (mOnCancelAdListener != null) {
                    mOnCancelAdListener.cancelAd();
                    MyLog.i(MyLog.TAG,"AdmobAdvancedAD ----onAdClosed");
                }
                MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_ADMOB_NATIVE_CLICK  Ad id:"+mAdNode.slot_id+" sessionID:"+mAdmobSessionID);
                DotAdEventsManager.getInstance(null).sendEvent(mAdNode.slot_name + "_ADMOB_NATIVE_CLICK"
                        , "  Ad id:"+mAdNode.slot_id+" sessionID:"+mAdmobSessionID);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                MyLog.i(MyLog.TAG,"AdmobAdvancedAD------onAdCLICKED");

                // Clicks are forwarded only once a load has produced data; before that, only a log
                // line is written.
                if (mAdmobNativeAdData != null) {
                    MyLog.d("aalistener", "onAdOpened nativeAdData != null");

                    // The click listener set through setOnAdClickListener is stored on the wrapped
                    // data, not on the adapter, so it is reached from here.
                    if (mAdmobNativeAdData.onAdClickListener != null) {
                        mAdmobNativeAdData.onAdClickListener.onAdClicked();
                    }
                    if (mAdmobNativeAdData != null) {
                        if(mAdmobNativeAdData.getTitle() != null) {
                          String AdName = mAdmobNativeAdData.getTitle();
                        }
                        if(mAdmobNativeAdData.getSessionID() != null){
                            String SeesionID = mAdmobNativeAdData.getSessionID();
                        }
                    }

                    // With a null node the handler returns before the click time is recorded.
                    if (node == null) {
                        return;
                    }

                    //标记AD被点击
                    if (mAdmobNativeAdData.getAdType() == 4) {
                        // Type 4 records the click time through AdAgent, then gathers the ad's
                        // display fields together with the slot id and a timestamp.
                        AdAgent.getInstance().setAdClickTime(mContext);
                        if (mAdmobNativeAdData != null) {
                            AdmobUnifiedNativeAdData mContentNativeAdData= ((AdmobUnifiedNativeAdData) mAdmobNativeAdData);
                            Map<String, String> mContentStaticsName = new HashMap<>();
                            mContentStaticsName.put("subtitle",mContentNativeAdData.getSubtitle());
                            mContentStaticsName.put("cta",mContentNativeAdData.getCallToActionText());
                            mContentStaticsName.put("headline",mContentNativeAdData.getHeadline());
                            mContentStaticsName.put("coverurl",mContentNativeAdData.getCoverImageUrl());
                            mContentStaticsName.put("iconurl",mContentNativeAdData.getIconImageUrl());
                            mContentStaticsName.put("timestamp",String.valueOf(System.currentTimeMillis()));
                            mContentStaticsName.put("slotID",node.slot_id);
                        } else {
                            MyLog.d(MyLog.TAG, "admob content nativeAdData.getAdObject() == null");
                        }
                    }else if (mAdmobNativeAdData.getAdType() == 3){
                        // Type 3 also records the click time and gathers the same fields plus
                        // store and price.
                        AdAgent.getInstance().setAdClickTime(mContext);
                        if (mAdmobNativeAdData.getAdObject() instanceof NativeAppInstallAd) {
                            ((NativeAppInstallAd) (mAdmobNativeAdData.getAdObject())).getVideoController().hasVideoContent();
                        }
                        if (mAdmobNativeAdData != null) {
                            AdmobUnifiedNativeAdData mAppNativeAdData= ((AdmobUnifiedNativeAdData) mAdmobNativeAdData);
                            Map<String, String> mAppStaticsName = new HashMap<>();
                            mAppStaticsName.put("store",mAppNativeAdData.getStore());
                            mAppStaticsName.put("subtitle",mAppNativeAdData.getSubtitle());
                            mAppStaticsName.put("cta",mAppNativeAdData.getCallToActionText());
                            mAppStaticsName.put("headline",mAppNativeAdData.getHeadline());
                            mAppStaticsName.put("coverurl",mAppNativeAdData.getCoverImageUrl());
                            mAppStaticsName.put("iconurl",mAppNativeAdData.getIconImageUrl());
                            mAppStaticsName.put("price",mAppNativeAdData.getPrice());
                            mAppStaticsName.put("slotID",node.slot_id);
                            mAppStaticsName.put("timestamp",String.valueOf(System.currentTimeMillis()));
                        } else {
                            MyLog.d(MyLog.TAG, "admob app nativeAdData.getAdObject() == null");
                        }
                    }
                }  else {
                    MyLog.d("aalistener", "onAdOpened nativeAdData == null");
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                MyLog.i(MyLog.TAG,"new AdmobNativeAdAdapter onAdLoaded");
                // The fill event is sent from the SDK's onAdLoaded, apart from getDataAndCallBack,
                // and is tagged with the current session id.
                MyLog.d(MyLog.TESTTAG,mAdNode.slot_name + "_ADMOB_NATIVE_FILLED  Ad id:"+mAdNode.slot_id+" sessionID:"+mAdmobSessionID);
                DotAdEventsManager.getInstance(null).sendEvent(mAdNode.slot_name + "_ADMOB_NATIVE_FILLED"
                        , "  Ad id:"+mAdNode.slot_id+" sessionID:"+mAdmobSessionID);
            }
        };
    }

    @Override
    public View getAdView() {
        // No prebuilt view is offered; callers render the ad from the data returned by
        // getNativeAd.
        MyLog.w(MyLog.TAG,"platform AdmobAdManger back data is null");
        return null;
    }

    @Override
    public NativeAdData getNativeAd() {
            return this.mAdmobNativeAdData;
    }


    @Override
    public void setOnCancelAdListener(OnCancelAdListener cancelListener) {
        this.mOnCancelAdListener = cancelListener;
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        // Calls made before a successful load are dropped, because there is no data object yet to
        // hold the listener.
        if (mAdmobNativeAdData != null) {
            MyLog.d("aalistener", "adpter mNativeAd setmOnAdClickListener");
            mAdmobNativeAdData.onAdClickListener = onAdClickListener;
        }
    }

    @Override
    public AdNode getAdNode() {
        // Never returns null; a missing node yields a new, empty AdNode.
        return this.mAdNode != null ? mAdNode : new AdNode();
    }
    @Override
    public Flow getFlow() {
        return this.mFlow;
    }

    @Override
    public void showCustomAdView() {
        // Marks the wrapped data as shown; does nothing before a successful load.
        if (this.getNativeAd() != null){
            this.getNativeAd().setIsShowed();
        }
    }

    @Override
    public String getAdPackageName() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public void registerViewForInteraction(View view) {

    }

    @Override
    public void setOnPrivacyIconClickListener(View.OnClickListener listener) {

    }

    @Override
    public void setOnAdTouchListener(View.OnTouchListener onTouchListener) {

        }
    @Override
    public void release(ViewGroup adContainer) {

    }
}
