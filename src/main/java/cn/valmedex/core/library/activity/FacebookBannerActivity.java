/*
 * Displays a Facebook banner inside an activity and reports its request, fill, impression and
 * click to DotAdEventsManager. onCreate reads placementId, slotName, index and type from the
 * launching intent, inflates one of three layouts, finds the container in initView and then calls
 * loadAd. On load, the banner is added to the container and today's show count and last-show time
 * are written to shared preferences. On error, the Admob interstitial flow is started with the
 * next index and the activity finishes. Every event carries a random session ID created once per
 * onCreate.
 */
package cn.valmedex.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.other.AdAdmobInstance;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.UUID;

import mobi.melvono.adlibrary.R;

public class FacebookBannerActivity extends Activity {
    private LinearLayout adParentView;
    private Context context;
    private long mLastShowTime;
    private int mCurrentTime;
    private String slotName;
    private int index;
    private int type;//1为顶部，2为中间，其他为底部
    private String mSessionID;
    private AdView adView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Intent intent = getIntent();
        // May be null when the extra is absent; it is passed to AdView unchanged.
        String placementId = intent.getStringExtra("placementId");
        slotName = intent.getStringExtra("slotName");
        // Defaults to 0; the error path hands index + 1 to the Admob flow.
        index = intent.getIntExtra("index", 0);
        // Defaults to 1 when the extra is missing, which selects the top layout.
        type = intent.getIntExtra("type", 1);
        MyLog.d(MyLog.TAG, "InterstitialAd--activity:FBBannerActivity" + "-type" + type);
        // A new UUID on each creation, so all events from one banner attempt share an ID and a
        // recreated activity gets a fresh one.
        mSessionID = UUID.randomUUID().toString();

        if (type == 1) { //顶部
            setContentView(R.layout.fb_banner_top_activity);
        } else if (type == 2) { //中间
            setContentView(R.layout.fb_banner_center_activity);
        } else { //底部
            setContentView(R.layout.fb_banner_bottom_activity);
        }
        // initView must run before loadAd because onAdLoaded adds the banner to adParentView.
        initView();
        loadAd(placementId);

    }

    public void initView() {
        // Each of the three layouts is expected to contain this id, since onAdLoaded uses
        // adParentView without a null check.
        adParentView = findViewById(R.id.fragment_container);

    }

    /**
     * Uses the same key as AdmobInterActivity, so Facebook banner fills and that count share one
     * daily counter.
     */
    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), 0);
    }


    //加载Facebook横幅广告
    public void loadAd(final String placementId) {
        // A fixed 50dp-high banner regardless of which layout position was chosen.
        adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);

        // Set a listener to get notified on changes or when the user interact with the ad.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                MyLog.d(MyLog.TAG, "facebook request error:" + adError.getErrorMessage());

                DotAdEventsManager.getInstance(context)
                        .sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST_FAIL", " sessionID:" + mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST_FAIL" + "_" + placementId + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST_FAIL" + "_" + placementId + " sessionID:" + mSessionID);

                //启动Admob广告加载流程
                AdAdmobInstance.getInstance().loadInterAdFlow(context.getApplicationContext(), index + 1);
                FacebookBannerActivity.this.finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mLastShowTime = System.currentTimeMillis();
                // Stores the fill time under today's key, so a new day's key starts without a
                // value.
                SharePUtil.putLong(context, "admob_ad_show_last_time" + FileUtil.getTodayData(), mLastShowTime);
                // Read, add one, write back: a stored 2 becomes 3, and a missing key reads as 0
                // and becomes 1.
                mCurrentTime = getTodayShowedTimes(context);
                mCurrentTime += 1;
                MyLog.d(MyLog.TAG, "InterstitialAd--mCurrentTime()" + mCurrentTime);
                SharePUtil.putInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), mCurrentTime);

                // Clears any earlier children so the banner is the only view, then makes the
                // container visible, since it may start hidden.
                adParentView.removeAllViews();
                adParentView.setVisibility(View.VISIBLE);
                adParentView.addView(adView);
                DotAdEventsManager.getInstance(context)
                        .sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_FILLED", " sessionID:" + mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_FILLED" + "_" + FileUtil.getTodayData() + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_FILLED" + " sessionID:" + mSessionID);

            }

            @Override
            public void onAdClicked(Ad ad) {
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_CLICK" + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_CLICK" + " sessionID:" + mSessionID);
                DotAdEventsManager.getInstance(context)
                        .sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_CLICK", " sessionID:" + mSessionID);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                // Fired by the SDK when the impression is counted, which can come after
                // onAdLoaded.
                DotAdEventsManager.getInstance(context)
                        .sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_SHOW", " sessionID:" + mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_SHOW" + "_" + FileUtil.getTodayData());
                MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_SHOW" + " sessionID:" + mSessionID);

            }
        });

        // Request an ad
        DotAdEventsManager.getInstance(context)
                .sendEvent(slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST", "  Ad_SlotName:" + slotName + " sessionID:" + mSessionID);
        adView.loadAd();

        MyLog.d(MyLog.TAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST" + " sessionID:" + mSessionID);
        MyLog.d(MyLog.TESTTAG, slotName + "_FACEBOOK_INTERSTITIAL_" + "BANNER_AD_REQUEST" + " sessionID:" + mSessionID);

    }

    @Override
    protected void onDestroy() {
        // Guarded because adView is only assigned in loadAd; destroying it before super.onDestroy
        // releases the banner along with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
