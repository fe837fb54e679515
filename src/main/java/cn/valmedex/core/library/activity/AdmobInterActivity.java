/*
 * Shows an interstitial ad held by FullScreenAdContainer as soon as the activity is created, and
 * finishes at once when the container has none. The created activity is published through a static
 * weak reference, so other code can reach it with instance() and end it with shutDownActivity
 * without the static field keeping it alive. The daily show count is read from shared preferences
 * under a key that combines a fixed prefix with FileUtil.getTodayData().
 */
package cn.valmedex.core.library.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.valmedex.core.library.internal.other.FullScreenAdContainer;
import cn.valmedex.core.library.internal.utils.FileUtil;
import cn.valmedex.core.library.internal.utils.MyLog;
import cn.valmedex.core.library.internal.utils.SharePUtil;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public class AdmobInterActivity extends Activity {
    /**
     * Set at the end of onCreate, so instance() returns null before the first onCreate and after
     * the referent has been collected.
     */
    static WeakReference<AdmobInterActivity> sInstance;

    public AdmobInterActivity admobInterActivity ;
    private Context context;
    private InterstitialAd mInterstitialAd;
    private long mLastShowTime;
    private int mCurrentTime;
    private String slotName;
    private int index;
    private String mSessionID ;


    /**
     * Returns null if no activity has been created yet or the weak referent was cleared.
     */
    public static AdmobInterActivity instance() {
        return sInstance != null ? sInstance.get() : null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        admobInterActivity = this ;
        context = this ;
        MyLog.d(MyLog.TAG, "AdmobInterActivity——onCreate");
        mInterstitialAd = FullScreenAdContainer.getInstance(this).getFullAd(FullScreenAdContainer.ADMOB_INTER_AD);
        if (mInterstitialAd != null) {
            MyLog.d(MyLog.TAG, "AdmobInterActivity——show_ad");
            mInterstitialAd.show();

        } else {
            MyLog.d(MyLog.TAG, "AdmobInterActivity——no_ad");
            // With no ad there is nothing to show, so the activity closes; sInstance is still
            // assigned below on this path.
            finish();
        }

        // Assigned after the show-or-finish branch, so it can point to an activity that has
        // already called finish.
        sInstance = new WeakReference<>(this);

    }

    public void shutDownActivity() {
        // The one-second wait runs on a new thread so the caller is not blocked while it sleeps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    MyLog.d(MyLog.TAG, "AdmobInterActivity——shutDownActivity");
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * The key changes with FileUtil.getTodayData(), so the count falls back to 0 for each new
     * value; FacebookBannerActivity increments this same key.
     */
    public int getTodayShowedTimes(Context context) {
        return SharePUtil.getInt(context, "admob_ad_show_times" + FileUtil.getTodayData(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.d(MyLog.TAG, "AdmobInterActivity——onDestroy");
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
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
