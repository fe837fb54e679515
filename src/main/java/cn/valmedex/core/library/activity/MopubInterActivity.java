/*
 * Loads and immediately shows a MoPub interstitial for one step of the same ad flow used by
 * FacebookNativeActivity. onCreate reads the placement id, slot name and flow index from the
 * intent, makes a per-instance session ID and calls loadAd; the listener then drives the rest. A
 * fill that reports ready raises the shared daily show counter and shows the ad, dismissal closes
 * the activity, and a failure passes index + 1 back to AdAdmobInstance before closing. The
 * lifecycle overrides forward pause, stop and resume to the MoPub SDK, and onDestroy releases the
 * interstitial.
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

public class MopubInterActivity extends Activity {


    private Context context;


    private MoPubInterstitial mInterstitialAd;


    private int mCurrentTime;

    private long mLastShowTime;

    /**
     * Flow position from the intent, 0 when missing; a failure resumes the flow at index + 1.
     */
    private int index;

    /**
     * UUID attached to every event and log line of this instance.
     */
    private String mSessionID;

    private String slotName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        MyLog.d(MyLog.TAG, "InterstitialAd--activity:MopubInterActivity");

        Intent mIntent = getIntent();
        String id = mIntent.getStringExtra("placementId");
        slotName = mIntent.getStringExtra("slotName");
        index = mIntent.getIntExtra("index",0);
        mSessionID = UUID.randomUUID().toString();
        loadAd(id);
    }

    /**
     * Same daily key as FacebookNativeActivity, so shows from either network count toward one
     * total per day, starting at 0.
     */
    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), 0);
    }


    public void loadAd(String id){
        mInterstitialAd = new MoPubInterstitial(MopubInterActivity.this, id);
        MyLog.d(MyLog.TAG, "InterstitialAd--id:" + id + " sessionID:" + mSessionID);
        mInterstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                // Counting and show() happen only when isReady() is true; the count is raised
                // before show(), so it counts fills handed to show() rather than
                // onInterstitialShown callbacks.
                if (mInterstitialAd.isReady()) {
                    // Unlike the log lines, the tracked event names carry no slotName prefix.
                    DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_FILLED"," sessionID:" +mSessionID);
                    MyLog.d(MyLog.TAG, slotName + "_MOPUB_INTERSTITIAL_FILLED" + " sessionID:" + mSessionID);
                    MyLog.d(MyLog.TESTTAG, slotName + "_MOPUB_INTERSTITIAL_FILLED"+ " sessionID:" + mSessionID);
                    mLastShowTime = System.currentTimeMillis();
                    SharePUtil.putLong(context, "admob_ad_show_last_time" + FileUtil.getTodayData(), mLastShowTime);
                    mCurrentTime = getTodayShowedTimes(context);
                    mCurrentTime++;
                    SharePUtil.putInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), mCurrentTime);

                    mInterstitialAd.show();
                }

                MyLog.d(MyLog.TAG, "InterstitialAd--mopubloaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                MyLog.d(MyLog.TAG, slotName + "_MOPUB_INTERSTITIAL__FAIL" + " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_MOPUB_INTERSTITIAL__FAIL"+ " sessionID:" + mSessionID);
                DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL__FAIL"," sessionID:" +mSessionID);
                // For example, failing at index 0 asks the flow to try entry 1; finish() then
                // closes this activity.
                AdAdmobInstance.getInstance().loadInterAdFlow(context.getApplicationContext(),index + 1);
                finish();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                MyLog.d(MyLog.TAG, "InterstitialAd--mopubonInterstitialShown");
                DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_SHOW"," sessionID:" +mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_MOPUB_INTERSTITIAL_SHOW"+ " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_MOPUB_INTERSTITIAL_SHOW"+ " sessionID:" + mSessionID);
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

                DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_CLICK"," sessionID:" +mSessionID);
                MyLog.d(MyLog.TAG, slotName + "_MOPUB_INTERSTITIAL_CLICK"+ " sessionID:" + mSessionID);
                MyLog.d(MyLog.TESTTAG, slotName + "_MOPUB_INTERSTITIAL_CLICK" + " sessionID:" + mSessionID);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                // Closing the ad ends the activity, which in turn releases the interstitial in
                // onDestroy.
                finish();
                MyLog.d(MyLog.TAG, "InterstitialAd--onAdClosed()");
            }
        });
        mInterstitialAd.load();
        MyLog.d(MyLog.TAG,slotName + "_MOPUB_INTERSTITIAL_REQUEST"+ " sessionID:" + mSessionID);
        MyLog.d(MyLog.TESTTAG, slotName + "_MOPUB_INTERSTITIAL_REQUEST"+ " sessionID:" + mSessionID);
        DotAdEventsManager.getInstance(context).sendEvent("MOPUB_INTERSTITIAL_REQUEST"," sessionID:" +mSessionID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy and set to null so the activity no longer holds the
        // reference.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // The MoPub SDK is told of each pause, stop and resume of the hosting activity.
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
