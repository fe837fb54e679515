/*
 * Adapts AppLovin native ads to the AdAdapter contract. loadAd accepts only flows of type
 * "native", requests one ad from the SDK's native ad service, wraps it in AppLovinNativeAdData and
 * then precaches its images, starting from the main thread, before reporting success. Failures at
 * either the request or the image-precache stage go to onAdLoadlistener.onLoadFailed with the slot
 * id and the SDK error code as text. Click and cancel listeners are stored on the wrapped data, so
 * they only attach once a request has filled.
 */
package cn.valmedex.core.library.internal.ad.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnCancelAdListener;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.ad.config.AdConfigLoader;
import cn.valmedex.core.library.internal.ad.nativeview.AppLovinNativeAdData;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ApplovinAdapter extends AdAdapter {

    /**
     * Holds the application context taken from the constructor argument rather than the caller's
     * own context.
     */
    private Context mContext;

    private AdNode mNode;

    /**
     * Raw SDK ad from the last fill; getIconUrl reads it, and it is also the object that gets
     * precached.
     */
    private AppLovinNativeAd mNativeAd;
    private AppLovinNativeAdData mAppLovinNativeAdData;
    private Flow mFlow;
    public static final String TAG = "cn.valmedex.core.library.internal.ad.adapter.ApplovinAdapter";
    /**
     * A new random UUID for each accepted loadAd call, tagging that request's request, fill and
     * failure events.
     */
    private String mNativeSession;

    public ApplovinAdapter(Context context, AdNode node) {
        super(context);
        this.mNode = node;
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void loadAd(final int index, Flow flow) {
        MyLog.d(MyLog.TAG,"ApplovinAdapter start  request ad");
        // Precondition: flow and flow.type must be non-null. Other types return without calling
        // the load listener, so the caller gets no callback at all.
        if(!flow.type.equals("native")){
            MyLog.d(MyLog.TAG,"Applovin cannot request this ad:"+flow.type);
            return;
        }
        this.mFlow = flow;
        final AppLovinSdk sdk = AppLovinSdk.getInstance(mContext.getApplicationContext());
        mNativeSession = UUID.randomUUID().toString();
        MyLog.d(MyLog.TESTTAG,mNode.slot_name + "_APPLOVIN_NATIVE_REQUEST    Ad id:"+mNode.slot_id+"Ad title:"+"  SesseionId:"+mNativeSession);
        DotAdEventsManager.getInstance(mContext).sendEvent(mNode.slot_name + "_APPLOVIN_NATIVE_REQUEST"
                , "    Ad id:"+mNode.slot_id+"Ad title:"+"  SesseionId:"+mNativeSession);
        // Asks for exactly one ad; the success handler reads only element 0 of the returned list.
        sdk.getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(List appLovinNativeAds) {
                MyLog.d(MyLog.TAG,"ApplovinAd request success");
                mNativeAd = (AppLovinNativeAd) appLovinNativeAds.get(0);
                MyLog.d(MyLog.TESTTAG,mNode.slot_name + "_APPLOVIN_NATIVE_FILLED    Ad id:"+mNode.slot_id+"Ad title:"+mNativeAd.getTitle()+"  SesseionId:"+mNativeSession);
                DotAdEventsManager.getInstance(mContext).sendEvent(mNode.slot_name + "_APPLOVIN_NATIVE_FILLED"
                        , "    Ad id:"+mNode.slot_id+"Ad title:"+mNativeAd.getTitle()+"  SesseionId:"+mNativeSession);
                long expire_time = AdConfigLoader.getInstance(mContext).getAppLovinCacheExpireTimeFromConfig();
                // A configured expiry of 0 falls back to 1,800,000 ms, which is 30 minutes.
                if(expire_time == 0){
                    expire_time = 1800000L;
                }
                // Type 10 matches the fixed value returned by getAdType.
                mAppLovinNativeAdData = new AppLovinNativeAdData(mFlow, mNativeAd, mNode, mNativeSession, 10,expire_time,index);
                // The precache request is posted to the main looper, so it is started from the
                // main thread whatever thread delivered the load result.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // onLoad is called only when images finish precaching; an image precache
                        // failure fails the load, so the waterfall moves on.
                        sdk.getNativeAdService().precacheResources(mNativeAd, new AppLovinNativeAdPrecacheListener() {
                            @Override
                            public void onNativeAdImagesPrecached(AppLovinNativeAd nativeAd) {
                                //广告图片预先缓存完成
                                onAdLoadlistener.onLoad(ApplovinAdapter.this);
                            }
                            @Override
                            public void onNativeAdImagePrecachingFailed(AppLovinNativeAd nativeAd, int errorCode) {
                                //广告图片预先缓存失败
                                onAdLoadlistener.onLoadFailed(new AdError(mNode.slot_id, String.valueOf(errorCode)));
                            }

                            // Video precache results are ignored; only the image callbacks decide
                            // between onLoad and onLoadFailed.
                            @Override
                            public void onNativeAdVideoPreceached(AppLovinNativeAd nativeAd) {}

                            @Override
                            public void onNativeAdVideoPrecachingFailed(AppLovinNativeAd nativeAd, int errorCode) {
                            }
                        });
                    }
                });
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                MyLog.d(MyLog.TAG,"ApplovinAd request faile");

                // The load listener hears about the failure first; the failure event then carries
                // the raw error code in args and the session id of this request.
                onAdLoadlistener.onLoadFailed(new AdError(mNode.slot_id, String.valueOf(errorCode)));
                HashMap<String, String> args = new HashMap<String, String>();
                args.put("APPLOVIN_NATIVE_FAIL", String.valueOf(errorCode));
                //AppLovinNative ----- 返回错误码
                DotAdEventsManager.getInstance(mContext).sendEvent(mNode.slot_name + "_APPLOVIN_NATIVE_FAIL"
                        , "" ,"  Ad id:"+mNode.slot_id+"error:"+errorCode+"sessionId"+mNativeSession,null, args);
                MyLog.d(MyLog.TESTTAG,mNode.slot_name + "_APPLOVIN_NATIVE_FAIL  Ad id:"+mNode.slot_id+"error:"+errorCode+"sessionId"+mNativeSession);
            }
        });
    }

    @Override
    public View getAdView() {
        MyLog.w(MyLog.TAG,"platform applovin adapter  back data is null");
        return null;
    }

    @Override
    public NativeAdData getNativeAd() {
        // Null until a request has filled and the ad has been wrapped.
        if (mAppLovinNativeAdData != null) {
            return mAppLovinNativeAdData;
        }
        return null;
    }


    @Override
    public String getIconUrl() {
        // Reads the icon straight from the raw SDK ad; null before a fill.
        return mNativeAd != null ? mNativeAd.getIconUrl() : null ;
    }

    @Override
    public void setOnCancelAdListener(OnCancelAdListener cancelListener) {
        MyLog.d(MyLog.TAG,"setmOnCancelAdListener  applovin");

        // The cancel listener is kept on the wrapped data, so a call made before a fill is dropped
        // and must be repeated after loading.
        if (mAppLovinNativeAdData != null) {
            mAppLovinNativeAdData.cancelListener = cancelListener;
        }
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        if (mAppLovinNativeAdData != null) {
            MyLog.d(MyLog.TAG,"applovin adpter mNativeAd setmOnAdClickListener");
            // Same rule as the cancel listener: the click listener is kept only once data exists.
            mAppLovinNativeAdData.onAdClickListener = onAdClickListener;
        }
    }

    @Override
    public void setOnAdTouchListener(View.OnTouchListener onTouchListener) {
        MyLog.d(MyLog.TAG,"applovin adpter not set ontouchlistener yet ");
    }


    @Override
    public void setOnPrivacyIconClickListener(View.OnClickListener listener) {
        MyLog.d(MyLog.TAG,"applovin adpter not set pricacyIconListener yet ");
    }

    @Override
    public AdNode getAdNode() {
        return this.mNode;
    }

    @Override
    public void showCustomAdView() {
        // Marks the wrapped data as shown; does nothing before a fill.
        if (this.getNativeAd() != null){
            this.getNativeAd().setIsShowed();
        }
    }

    @Override
    public Flow getFlow() {
        return this.mFlow;
    }

    @Override
    public String getAdPackageName() {
        return null;
    }

    @Override
    public int getAdType() {
        // Fixed at 10, the same value passed to AppLovinNativeAdData when an ad is wrapped.
        return 10;
    }


    @Override
    public void registerViewForInteraction(View adContainer) {

    }

    @Override
    public void release(ViewGroup adContainer) {

    }
}
