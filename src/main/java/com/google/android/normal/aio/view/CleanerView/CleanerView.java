/*
 * Shows a memory-boost screen that kills other apps' background processes as soon as it is built,
 * then after a fixed delay shows a freed-memory percentage and unblocks the ad area. The served
 * AutoClean decides which decorations show, when the close button and tap-anywhere close become
 * active, and whether the screen closes itself. Construction starts the clean at once, while
 * loadAdmobCacheAd must be called separately to fill the ad area. Every close path (button, area
 * tap, ad click, auto-dismiss) goes through close, which cancels pending work and tells the
 * listener exactly once; the view never removes itself.
 */
package com.google.android.normal.aio.view.CleanerView;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.model.CleanerModel.AreaCloseStrategy;
import com.google.android.normal.aio.model.CleanerModel.AutoClean;
import com.google.android.normal.aio.model.CleanerModel.BtnCloseStrategy;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;
import com.google.android.normal.aio.model.CleanerModel.DismissStrategy;
import com.google.android.normal.aio.service.Cleaner;

import java.io.File;
import java.util.List;
import java.util.Random;

import mobi.melvono.adlibrary.R;

/**
 * The boost screen: runs the memory clean, shows its result and the slot's ad, and closes as the
 * served AutoClean says, telling the listener.
 */
public class CleanerView extends FrameLayout {

    /**
     * Called at most once per view, from close; removing or finishing the screen is left to the
     * implementer.
     */
    public interface CleanerViewListener {
        void closeViewCallback();
    }

    /**
     * Private preferences file for the time of the last clean. Every CleanerView in the app shares
     * it, so the interval check in showResult spans screens.
     */
    static final String PREF_NAME = "cleaner_status";
    static final String PREF_KEY_LAST_TIME_CLEAN = "last_time_clean";
    /** How long the clean animation runs before the result shows. */
    static final long CLEAN_DURATION = 2000L;

    final boolean mShortcut;
    final String mSlotId;
    final AutoClean mAutoClean;
    final CleanerViewListener mListener;

    final CollectTouchLinearLayout mRoot;
    final View mAnimation;
    final TextView mResult;
    final View mBtnClose;
    final TouchBlockableFrameLayout mAdBlock;
    final ViewGroup mLayoutAd;

    /**
     * Available memory read just before the kill loop; showResult subtracts it from the memory
     * available afterward.
     */
    long mAvailBefore;
    /**
     * True from the start only under ALWAYS_CLICKABLE; under CLICKABLE_AFTER_CLEAN it turns true
     * in showResult. The touch collector reads it on each touch.
     */
    boolean mAreaClickable;
    /**
     * Set by close and never reset. It makes close idempotent and makes a late ad load do nothing.
     */
    boolean mClosed;

    /**
     * Both runnables are kept as fields so removeCallbacks can cancel the exact instances given to
     * postDelayed.
     */
    final Runnable mShowResult = new Runnable() {
        @Override
        public void run() {
            showResult();
        }
    };
    final Runnable mClose = new Runnable() {
        @Override
        public void run() {
            close();
        }
    };

    public CleanerView(Context context, boolean shortcut, String slotId, Config config,
                       ConfigInfo configInfo, CleanerViewListener listener) {
        super(context);
        mShortcut = shortcut;
        mSlotId = slotId;
        // A missing config or AutoClean falls back to a default-constructed AutoClean, so every
        // later getter has an object to read.
        mAutoClean = configInfo != null && configInfo.getAutoClean() != null ? configInfo.getAutoClean() : new AutoClean();
        mListener = listener;

        LayoutInflater.from(context).inflate(R.layout.cleanersdk_view_cleaner, this, true);
        mRoot = findViewById(R.id.cleanersdk_cleaner_root);
        mAnimation = findViewById(R.id.cleanersdk_clean_animation);
        mResult = findViewById(R.id.cleanersdk_clean_result);
        mBtnClose = findViewById(R.id.cleanersdk_btn_close);
        mAdBlock = findViewById(R.id.cleanersdk_layout_ad_block);
        mLayoutAd = findViewById(R.id.cleanersdk_layout_ad);

        findViewById(R.id.cleanersdk_boost_title).setVisibility(mAutoClean.isBoost_title_visible() ? VISIBLE : GONE);
        // A shortcut launch reads the shortcut variants of the animation switch and the
        // background; only the value 1 shows the animation.
        int animationOn = shortcut ? mAutoClean.getClean_shortcut_top_animation_on() : mAutoClean.getClean_top_animation_on();
        mAnimation.setVisibility(animationOn == 1 ? VISIBLE : GONE);
        setBackground(findViewById(R.id.cleanersdk_cleaner_background),
                shortcut ? mAutoClean.getClean_shortcut_background_url() : mAutoClean.getClean_background_url());

        mBtnClose.setVisibility(mAutoClean.getBtn_close_strategy() == BtnCloseStrategy.ALWAYS_SHOW.getValue() ? VISIBLE : GONE);
        mBtnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // Under any other area strategy, tap-to-close stays off until showResult may turn it on.
        mAreaClickable = mAutoClean.getArea_close_strategy() == AreaCloseStrategy.ALWAYS_CLICKABLE.getValue();
        // the root takes the down of a touch no child takes, so the collector sees its up
        mRoot.setClickable(true);
        mRoot.setTouchCollector(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Returning false lets the touch carry on to the views below. A tap ending inside
                // the ad block's screen rectangle never closes the screen, so ad taps are left to
                // the ad.
                if (mAreaClickable && ev.getActionMasked() == MotionEvent.ACTION_UP && !isOnAd(ev)) {
                    close();
                }
                return false;
            }
        });
        // the ad can't be clicked while the clean runs
        mAdBlock.setBlockTouch(true);

        // The clean runs inside the constructor, so the result timer starts when the view is
        // created, not when it is attached.
        startClean(context);
    }

    /**
     * When no cached file exists for the URL, or it can't be decoded, the image set by the layout
     * stays.
     */
    private void setBackground(ImageView background, String url) {
        File file = Cleaner.getCachedFile(getContext(), url);
        Drawable drawable = file == null ? null : Drawable.createFromPath(file.getAbsolutePath());
        if (drawable != null) {
            background.setImageDrawable(drawable);
        }
    }

    /**
     * Compares the event's raw screen coordinates with the ad block's position on screen, so the
     * check holds however the views are nested.
     */
    private boolean isOnAd(MotionEvent ev) {
        int[] location = new int[2];
        mAdBlock.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + mAdBlock.getWidth(), location[1] + mAdBlock.getHeight())
                .contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    /**
     * Kills the background processes of other apps; the result shows after the animation.
     */
    private void startClean(Context context) {
        mAvailBefore = CommonAndroidUtil.getAvailMemory(context);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only processes with an importance number above IMPORTANCE_VISIBLE (less
                // important than visible) and with a package list are touched. A package equal to
                // this app's own is skipped.
                if (process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || process.pkgList == null) {
                    continue;
                }
                for (String pkg : process.pkgList) {
                    if (!context.getPackageName().equals(pkg)) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }
        // The result waits CLEAN_DURATION after the kills while the animation runs; close and
        // detach both cancel it.
        postDelayed(mShowResult, CLEAN_DURATION);
    }

    void showResult() {
        Context context = getContext();
        long total = CommonAndroidUtil.getTotalMemory(context);
        // Example: 4,000,000,000 total, with 1,000,000,000 available before and 1,200,000,000
        // after, gives 200,000,000 freed and 5 percent. A drop in available memory makes freed
        // negative, which is clamped to 0. A total of zero or less gives 0.
        long freed = CommonAndroidUtil.getAvailMemory(context) - mAvailBefore;
        int percent = total <= 0 ? 0 : (int) Math.max(0, freed * 100 / total);

        // A clean soon after the last one is held to the "in interval" figures.
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // With no stored time, the default 0 makes the gap the whole current epoch time in
        // milliseconds. A first clean therefore counts as out of interval unless the interval is
        // larger than that.
        boolean inInterval = now - sp.getLong(PREF_KEY_LAST_TIME_CLEAN, 0L) < mAutoClean.getClean_result_strategy_interval();
        int threshold = inInterval ? mAutoClean.getClean_result_threshold_in_interval() : mAutoClean.getClean_result_threshold_out_interval();
        int min = inInterval ? mAutoClean.getClean_result_min_in_interval() : mAutoClean.getClean_result_min_out_interval();
        int max = inInterval ? mAutoClean.getClean_result_max_in_interval() : mAutoClean.getClean_result_max_out_interval();
        // A measured figure below the threshold is replaced by a random one from min to max
        // inclusive: threshold 10, min 15 and max 30 turn 5 into a value from 15 to 30. When max
        // is below min the bound becomes 1 and the result is min.
        if (percent < threshold) {
            percent = min + new Random().nextInt(Math.max(1, max - min + 1));
        }
        // The time is stored for every shown result, replaced or not, so each clean restarts the
        // interval.
        sp.edit().putLong(PREF_KEY_LAST_TIME_CLEAN, now).apply();

        mAnimation.setVisibility(GONE);
        mResult.setText(context.getString(R.string.cleanersdk_clean_result, percent));
        mResult.setVisibility(VISIBLE);
        // From here on the ad can be tapped; until now the block held its touches back.
        mAdBlock.setBlockTouch(false);
        if (mAutoClean.getBtn_close_strategy() == BtnCloseStrategy.SHOW_AFTER_CLEAN.getValue()) {
            mBtnClose.setVisibility(VISIBLE);
        }
        if (mAutoClean.getArea_close_strategy() == AreaCloseStrategy.CLICKABLE_AFTER_CLEAN.getValue()) {
            mAreaClickable = true;
        }
        // The auto-close is posted only under AUTO_DISMISS, and close or detach cancel it if the
        // user closes first.
        if (mAutoClean.getDismiss_strategy() == DismissStrategy.AUTO_DISMISS.getValue()) {
            postDelayed(mClose, mAutoClean.getDisplay_time());
        }
    }

    /**
     * Shows the slot's ad, taken from the cache when one was preloaded.
     */
    public void loadAdmobCacheAd() {
        // Without a slot id no request is made and the ad area keeps its layout visibility.
        if (CommonStringUtil.isEmpty(mSlotId)) {
            return;
        }
        final Context context = getContext();
        // The ad is built on the application context, not as a preload, and with mLayoutAd as
        // parent, so a loaded ad is rendered into that area.
        Ad ad = new Ad.Builder(context.getApplicationContext(), mSlotId)
                .setParentViewGroup(mLayoutAd)
                .setTransparent(false)
                .isPreLoad(false)
                .build();
        AdAgent.getInstance().loadAd(context.getApplicationContext(), ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CLEAN, "loadAdmobCacheAd onLoad slotId:" + mSlotId);
                // The load can finish after the user has left. A closed view ignores it, so
                // nothing is shown for a screen that is gone.
                if (iAd == null || mClosed) {
                    return;
                }
                // The BaseActivity hooks run only when the view was built with an Activity
                // context; an application context skips them.
                if (context instanceof Activity) {
                    BaseActivity.onAdLoaded((Activity) context, mSlotId, iAd, mLayoutAd);
                }
                mLayoutAd.setVisibility(VISIBLE);
                iAd.setOnAdClickListener(new OnAdClickListener() {
                    @Override
                    public void onAdClicked() {
                        if (context instanceof Activity) {
                            BaseActivity.onAdClicked((Activity) context);
                        }
                        // A click on the ad also closes the screen, after the Activity hook.
                        close();
                    }
                });
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
            }

            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CLEAN, "loadAdmobCacheAd onLoadFailed slotId:" + mSlotId);
            }
        });
    }

    public void close() {
        // Second and later calls return at once, so the listener hears one close even if the
        // button, an area tap and the timer race.
        if (mClosed) {
            return;
        }
        mClosed = true;
        // Cancelling both pending runnables keeps showResult from touching a closed screen and
        // stops a queued auto-close.
        removeCallbacks(mShowResult);
        removeCallbacks(mClose);
        if (mListener != null) {
            mListener.closeViewCallback();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mShowResult);
        removeCallbacks(mClose);
    }
}
