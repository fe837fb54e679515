/*
 * Hosts a single MoPub interstitial for one placement and reports its lifecycle. onCreate reads
 * the placement, slot name and fallback position from the launching Intent, makes a session ID and
 * calls loadAd, which attaches a listener and starts the load. When the ad loads, the listener
 * records the show in shared preferences and displays it. If the load fails, it hands control back
 * to the AdMob flow at the next position and closes the activity. Dismissing the ad also closes
 * it, and the MoPub lifecycle hooks mirror the activity's own.
 */
package cn.valmedex.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.dot.DotAdEventsManager;
import cn.valmedex.core.library.internal.other.AdAdmobInstance;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.UUID;

public class MopubInterSingleActivity extends Activity {

    private MoPubInterstitial mInterstitialAd ;
    private String slotName;
    private Context context;
    /**
     * Generated once per activity in onCreate and appended to every event and log line, so the
     * request, fill, show and click records of one load can be matched.
     */
    private String mSessionID ;

    private int mCurrentTime;
    private long mLastShowTime;
    
    private int index;// 从admob的第几个id开始
    
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        MyLog.d(MyLog.TAG, "InterstitialAd--activity:MopubInterSingleActivity");
        Intent intent = getIntent();
        String unitId = intent.getStringExtra("placementId");
        slotName = intent.getStringExtra("slotName");
        index = intent.getIntExtra("index", 0);
        mSessionID = UUID.randomUUID().toString();
        loadAd(unitId);
    }

    /**
     * Reads today's show counter, defaulting to 0, so the first show of a day writes 1. The key is
     * the date-suffixed one the self-ad activities also increment, so all three share one daily
     * count.
     */
    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context,"admob_ad_show_times"+FileUtil.getTodayData(),0);
    }

    /**
     * The listener is attached before load() is called, so no callback is missed. The REQUEST
     * event is sent right after load() returns, which may be after the result is already known.
     */
    public void loadAd(String pid ) {
        mInterstitialAd = new MoPubInterstitial(this, pid);
        MyLog.d(MyLog.TAG, "MopubInterSingleActivity-InterstitialAd--id:"+pid);
        mInterstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener()  {
                    @Override
                    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                        // If the ad is not ready, nothing is recorded or shown, and the activity
                        // stays open.
                        if (mInterstitialAd.isReady()) {
                            DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_FILLED","" +" sessionID:"+mSessionID);
                            MyLog.d(MyLog.TAG, slotName+"_MOPUB_INTERSTITIAL_FILLED"+" sessionID:"+mSessionID);
                            MyLog.d(MyLog.TESTTAG, slotName+"_MOPUB_INTERSTITIAL_FILLED"+" sessionID:"+mSessionID);
                            // The show time and the daily counter are written before show() is
                            // called, so they count a fill that is about to be displayed, not a
                            // confirmed onInterstitialShown.
                            mLastShowTime = System.currentTimeMillis();
                            SharePUtil.putLong(context, "admob_ad_show_last_time"+FileUtil.getTodayData(),mLastShowTime);
                            mCurrentTime = getTodayShowedTimes(context);
                            mCurrentTime++;
                            SharePUtil.putInt(context, "admob_ad_show_times"+FileUtil.getTodayData(), mCurrentTime);
                            mInterstitialAd.show();
                        }
                        MyLog.d(MyLog.TAG, "InterstitialAd--mopubloaded");

                    }
                    @Override
                    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                        MyLog.d(MyLog.TAG, slotName+"_MOPUB_INTERSTITIAL__FAIL"+" sessionID:"+mSessionID);
                        MyLog.d(MyLog.TESTTAG, slotName+"_MOPUB_INTERSTITIAL__FAIL"+" sessionID:"+mSessionID);
                        DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL__FAIL" ,"" +" sessionID:"+mSessionID);
                        // Moves the fallback chain one position forward, so an activity started
                        // with index 0 asks for position 1. The application context is passed
                        // because this activity finishes on the next line.
                        AdAdmobInstance.getInstance().loadInterAdFlow(context.getApplicationContext(), index + 1);
                        finish();
                    }

                    @Override
                    public void onInterstitialShown(MoPubInterstitial interstitial)  {
                        DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_SHOW","" +" sessionID:"+mSessionID);
                        MyLog.d(MyLog.TAG, slotName+"_MOPUB_INTERSTITIAL_SHOW"+" sessionID:"+mSessionID);
                        MyLog.d(MyLog.TESTTAG, slotName+"_MOPUB_INTERSTITIAL_SHOW"+" sessionID:"+mSessionID);
                    }
                    @Override
                    public void onInterstitialClicked(MoPubInterstitial interstitial)  {
                        DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_CLICK" ,"" +" sessionID:"+mSessionID);
                        MyLog.d(MyLog.TAG, slotName+"_MOPUB_INTERSTITIAL_CLICK"+" sessionID:"+mSessionID);
                        MyLog.d(MyLog.TESTTAG, slotName+"_MOPUB_INTERSTITIAL_CLICK"+" sessionID:"+mSessionID);
                    }

                    @Override
                    public void onInterstitialDismissed(MoPubInterstitial interstitial)  {
                        // Closing the activity on dismissal ends the flow, and onDestroy then
                        // releases the interstitial.
                        finish();
                        MyLog.d(MyLog.TAG, "InterstitialAd--onAdClosed()");
                    }
                });
        mInterstitialAd.load();
        MyLog.d(MyLog.TAG, slotName+"_MOPUB_INTERSTITIAL_REQUEST"+" sessionID:"+mSessionID);
        MyLog.d(MyLog.TESTTAG, slotName+"_MOPUB_INTERSTITIAL_REQUEST"+" sessionID:"+mSessionID);
        DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_REQUEST" ,"" +" sessionID:"+mSessionID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared after destroy() so a second teardown cannot reach the destroyed
        // ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }
}
