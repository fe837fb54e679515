/*
 * Wraps one rewarded video ad from one of three ad networks, chosen by the constructor used, and
 * tags it with a random session ID for event tracking. show() forwards to whichever network's ad
 * is set.
 */
package cn.valmedex.core.library.internal.ad;

import android.content.Context;

import cn.valmedex.core.library.internal.ad.bean.AdNode;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.UUID;

/**
 * Rewarded video ads package classes
 * */
public class WrapRewardedVideoAd {

    private Context mContext;
    private RewardedVideoAd fbRewardedVideoAd;
    /**
     * A fresh random UUID per wrapper, so each wrapped ad can be told apart in logged events.
     */
    private String mSessionID;
    private com.google.android.gms.ads.reward.RewardedVideoAd admobRewardedVideoAd;
    private com.appnext.ads.fullscreen.RewardedVideo appnextRewardedVideoAd;
    private PublisherInterstitialAd adxInterstitualAd;
    private AdNode mNode;


    public WrapRewardedVideoAd(Context context, RewardedVideoAd rewardedVideoAd, AdNode node) {
        this.fbRewardedVideoAd = rewardedVideoAd;
        this.admobRewardedVideoAd = null;
        this.mContext = context;
        this.mSessionID = UUID.randomUUID().toString();
        this.mNode = node;

    }

    public WrapRewardedVideoAd(Context context, com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAd, AdNode node) {
        this.fbRewardedVideoAd = null;
        this.admobRewardedVideoAd = rewardedVideoAd;
        this.mContext = context;
        this.mSessionID = UUID.randomUUID().toString();
        this.mNode = node;

    }


    public WrapRewardedVideoAd(Context context, com.appnext.ads.fullscreen.RewardedVideo rewardedVideoAd, AdNode node) {
        this.fbRewardedVideoAd = null;
        // admobRewardedVideoAd is not assigned here and keeps its default null, so show() falls
        // through to the Appnext ad.
        this.appnextRewardedVideoAd = rewardedVideoAd;
        this.mContext = context;
        this.mSessionID = UUID.randomUUID().toString();
        this.mNode = node;

    }


    public String getmSessionID() {
        return mSessionID;
    }

    public void show() {

        // Checked in a fixed order: Facebook, then AdMob, then Appnext. If none is set, the call
        // does nothing.
        if(fbRewardedVideoAd!=null){
            fbRewardedVideoAd.show();
        }else if(admobRewardedVideoAd!=null){
            admobRewardedVideoAd.show();
        }else if(appnextRewardedVideoAd!=null){
            appnextRewardedVideoAd.showAd();
        }

    }
}
