/*
 * Loads Google Ad Manager interstitial or banner ads for one ad slot, chosen by the flow's type.
 * loadAd stores the flow, builds a new AdListener bound to that flow, then starts the request. The
 * listener's callbacks report results to the base class's onAdLoadlistener and the click and
 * cancel listeners. Each stage (request, fill, fail, show, click) is sent to DotAdEventsManager
 * and the log under one session ID. That ID comes from mWrapInterstitialAd for interstitials and
 * from mBannerSessionID for banners, fields that loadAd writes and the callbacks read later.
 * loadAd must run before getAdView or getFlow give useful results.
 */
package cn.valmedex.core.library.internal.ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnCancelAdListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.ad.bean.AdNode;
import cn.valmedex.core.library.internal.ad.bean.Flow;
import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.utils.MyLog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.HashMap;
import java.util.UUID;

public class ADXAdAdapter extends AdAdapter {
    private OnCancelAdListener mOnCancelAdListener;
    private OnAdClickListener mOnAdClickListener;
    private AdNode mAdNode;
    private Flow mFlow;

    /**
     * Created on the first banner load and reused by later ones, so its ad unit ID stays the key
     * of that first banner flow.
     */
    private PublisherAdView vAdView;
    private AdListener mListener;
    /**
     * Regenerated on every banner request, so that request's fill, fail, show and click events
     * share it.
     */
    private String mBannerSessionID;

    private PublisherInterstitialAd mInterstitialAd;

    /**
     * Replaced on every interstitial load, giving a new session ID each time even though
     * mInterstitialAd is reused.
     */
    private WrapInterstitialAd mWrapInterstitialAd;
    public ADXAdAdapter(Context context, AdNode adNode) {
        super(context);
        mAdNode = adNode;
    }

    @Override
    public void loadAd(int index, Flow flow) {

        MyLog.i(MyLog.TAG, "new AdmobAdAdapter loadAd    Ad id:" + mAdNode.slot_id + " Ad name:" + mAdNode.slot_name);

        this.mFlow = flow;
        // The listener must exist before the request starts, because it is attached on the next
        // lines and captures this flow's type for its callbacks.
        initAdListener(flow);

        PublisherAdRequest request = new PublisherAdRequest.Builder().build();
        // A flow type other than INTERSTITIAL or BANNER loads nothing, yet mFlow and mListener
        // have already been replaced.
        if (flow.type.equals(INTERSTITIAL)) {
            // The interstitial object is kept across loads. Its ad unit ID can be set only once,
            // so it takes flow.key when it is made.
            if (mInterstitialAd == null) {
                mInterstitialAd = new PublisherInterstitialAd(mContext);
                mInterstitialAd.setAdUnitId(flow.key);
            }

            mInterstitialAd.setAdListener(mListener);
            mInterstitialAd.loadAd(request);
            // Made right after the request starts; onAdLoaded hands this wrapper to the load
            // listener, and the event below uses its session ID.
            mWrapInterstitialAd = new WrapInterstitialAd(mContext,mInterstitialAd,mAdNode);
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_INTERSTITIAL_REQUEST"
                    ,"    Ad id:" + mAdNode.slot_id
                    +" sessionID:"
                    + mWrapInterstitialAd.getmSessionID());

            MyLog.i(MyLog.TESTTAG,mAdNode.slot_name+"_ADX_INTERSTITIAL_REQUEST"
                    +"    Ad id:" + mAdNode.slot_id
                    +" sessionID:"
                    + mWrapInterstitialAd.getmSessionID());

        } else if (flow.type.equals(BANNER)) {
            if (vAdView == null) {
                vAdView = new PublisherAdView(mContext);
                vAdView.setAdUnitId(flow.key);
            }
            // Sizes and listener are set again on each load, unlike the ad unit ID, which is set
            // only when the view is created.
            vAdView.setAdSizes(AdSize.BANNER);
            mBannerSessionID = UUID.randomUUID().toString();
            DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_BANNER_REQUEST"
                    , "    Ad id:" + mAdNode.slot_id
                      + " sessionID:"
                      + mBannerSessionID);

            MyLog.d(MyLog.TAG, mAdNode.slot_name+"_ADX_BANNER_REQUEST"
                    + "    Ad id:" + mAdNode.slot_id
                    + " sessionID:"
                    + mBannerSessionID);

            vAdView.setAdListener(mListener);
            vAdView.loadAd(request);
        }
    }


    /**
     * Replaces mListener with a new anonymous listener that captures the given flow, so each
     * callback branches on the type of the load that created it.
     */
    public void initAdListener(final Flow flow) {

        mListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (flow.type.equals(INTERSTITIAL)) {
                    // Interstitials are delivered as the wrapper. Banners are delivered as the
                    // adapter itself, and the caller then fetches the view through getAdView.
                    onAdLoadlistener.onLoadInterstitialAd(mWrapInterstitialAd);

                } else if (flow.type.equals(BANNER)) {

                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_BANNER_FILLED"
                        , "    Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID);

                    MyLog.d(MyLog.TESTTAG, mAdNode.slot_name+"_ADX_BANNER_FILLED"
                            + "    Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID);
                    onAdLoadlistener.onBannerLoad(ADXAdAdapter.this);

                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // Carries the raw SDK error code as a string, for example "3" for a no-fill, under
                // a key that names the failed format.
                HashMap<String, String> message = new HashMap<>();

                // An interstitial failure is reported only if a wrapper exists, and a banner
                // failure only if the banner view exists.
                if(mWrapInterstitialAd!=null&&flow.type.equals(INTERSTITIAL)){
                    message.put("ADX_INTERSTITIAL_FAIL",String.valueOf(i));
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_INTERSTITIAL_FAIL"
                            ,""
                            , "    Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mWrapInterstitialAd.getmSessionID(),null,message);

                    MyLog.i(MyLog.TESTTAG,mAdNode.slot_name+"_ADX_INTERSTITIAL_FAIL"
                            +"    Ad id:" + mAdNode.slot_id
                            +" sessionID:"
                            + mWrapInterstitialAd.getmSessionID());

                }else if(flow.type.equals(BANNER)&&vAdView!=null){
                    message.put("ADMOB_BANNER_FAIL",String.valueOf(i));

                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_BANNER_FAIL"
                            ,""
                            , "    Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID,null,message);

                    MyLog.i(MyLog.TESTTAG,mAdNode.slot_name+"_ADX_BANNER_FAIL"
                            +"    Ad id:" + mAdNode.slot_id
                            +" sessionID:"
                            + mBannerSessionID);
                }

                // Events are recorded even without a load listener; only the failure callback is
                // skipped.
                if (onAdLoadlistener == null)
                    return;

                AdError adError = new AdError();
                adError.slotid = mAdNode.slot_id;

                // Maps the SDK's numeric code to a name. For example, ERROR_CODE_NO_FILL gives
                // "NO_FILL". Any code not listed leaves adError.adError unset by this switch.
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
                onAdLoadlistener.onLoadFailed(adError);
            }


            @Override
            public void onAdOpened() {
                // Opening the ad counts as a click for the outer click listener, and it is also
                // recorded below as a SHOW event.
                if (mOnAdClickListener != null) {
                    MyLog.i(MyLog.TAG, "addAd------onAdOpened    Ad id:" + mAdNode.slot_id +" Ad name:" + mAdNode.slot_name);

                    mOnAdClickListener.onAdClicked();
                }

                if(mWrapInterstitialAd!=null&&flow.type.equals(INTERSTITIAL)){
                    DotAdEventsManager.getInstance(null).sendEvent(mAdNode.slot_name+"_ADX_INTERSTITIAL_SHOW"
                            ," "
                            + " Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mWrapInterstitialAd.getmSessionID());

                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_ADX_INTERSTITIAL_SHOW "
                            + " Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mWrapInterstitialAd.getmSessionID());

                }else if(flow.type.equals(BANNER)){
                    DotAdEventsManager.getInstance(null).sendEvent(mAdNode.slot_name+"_ADX_BANNER_SHOW"
                            ," "
                            + " Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID);

                    MyLog.d(MyLog.TESTTAG,mAdNode.slot_name+"_ADX_BANNER_SHOW "
                            + " Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID);
                }


            }

            @Override
            public void onAdClosed() {
                // Closing the ad is passed on as a cancel.
                if (mOnCancelAdListener != null) {
                    mOnCancelAdListener.cancelAd();
                    MyLog.i(MyLog.TAG, "addAd------onAdClosed    Ad id:" + mAdNode.slot_id +" Ad name:" + mAdNode.slot_name);
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app also counts as a cancel. It is then recorded as a CLICK event,
                // so the SHOW and CLICK events come from different callbacks.
                if (mOnCancelAdListener != null) {
                    mOnCancelAdListener.cancelAd();
                    MyLog.i(MyLog.TAG, "addAd------onAdLeftApplication    Ad id:" + mAdNode.slot_id +" Ad name:" + mAdNode.slot_name);
                }

                if(mWrapInterstitialAd!=null&&flow.type.equals(INTERSTITIAL)){
                    DotAdEventsManager.getInstance(null).sendEvent(mAdNode.slot_name+"_ADX_INTERSTITIAL_CLICK"
                            ,""
                            + "  Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mWrapInterstitialAd.getmSessionID());

                }else if(flow.type.equals(BANNER)&&vAdView!=null){
                    DotAdEventsManager.getInstance(mContext).sendEvent(mAdNode.slot_name+"_ADX_BANNER_CLICK"
                            , "    Ad id:" + mAdNode.slot_id
                            + " sessionID:"
                            + mBannerSessionID);

                }
            }
        };
    }

    @Override
    public AdNode getAdNode() {
        // Never returns null: without a node it returns a new empty AdNode.
        if (mAdNode != null) {
            return mAdNode;
        }
        return new AdNode();
    }

    @Override
    public String getAdPackageName() {
        return null;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public View getAdView() {
        MyLog.w(MyLog.TAG, "platform AdmobAdManger banner back data is null");
        // Returns the banner view only when the most recent loadAd was for a banner, otherwise
        // null. It reads mFlow, which is set only by loadAd.
        return BANNER.equals(mFlow.type)? vAdView:null;
    }


    @Override
    public void showCustomAdView() {

    }

    @Override
    public void setOnCancelAdListener(OnCancelAdListener onCancelAdListener) {
        mOnCancelAdListener = onCancelAdListener;
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        mOnAdClickListener = onAdClickListener;
    }

    @Override
    public void setOnAdTouchListener(View.OnTouchListener onTouchListener) {
        // Has no effect before the first banner load, because the view does not exist yet.
        if(vAdView!=null)
            vAdView.setOnTouchListener(onTouchListener);
    }

    @Override
    public NativeAdData getNativeAd() {
        return null;
    }

    @Override
    public void release(ViewGroup adLayout) {
        // Only the banner view is destroyed; the interstitial object and the field references are
        // left as they are.
        if (vAdView != null) {
            vAdView.destroy();
        }
    }

    @Override
    public void setOnPrivacyIconClickListener(View.OnClickListener mOnPrivacyIconClickListener) {

    }

    @Override
    public void registerViewForInteraction(View parentView) {

    }

    @Override
    public Flow getFlow() {
        // The flow from the most recent loadAd call, or null before any load.
        return mFlow;
    }
}
