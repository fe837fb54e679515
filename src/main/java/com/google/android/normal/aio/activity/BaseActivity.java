package com.google.android.normal.aio.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.OnAdClickListener;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;

import com.google.android.common.CommonSdk;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.ad.AdWatcher;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.view.ChargerView.window.WindowFragment;

/**
 * Base of the SDK's full-screen pages, which show over the lock screen. It starts and relaunches
 * them with the chance, slot and configs as extras, tells subclasses of screen off and unlock,
 * and keeps the ads its fragments show so they are released with it.
 */
public class BaseActivity extends FragmentActivity {

    final AdWatcher mAdWatcher = new AdWatcher();

    final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            CommonMyLog.d(CommonMyLog.CHARGER, "onReceive action:" + action + " activity:" + BaseActivity.this);
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                onUserPresent();
            }
        }
    };

    static Intent createIntent(Class<? extends BaseActivity> cls, Context context, String chance, String slotId,
                               Config config, ConfigInfo configInfo) {
        Intent intent = new Intent(context, cls);
        ChargerConfigUtil.addParam(intent, chance, slotId, config, configInfo, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    protected static void start(Class<? extends BaseActivity> cls, Context context, String chance, String slotId,
                                Config config, ConfigInfo configInfo) {
        CommonMyLog.d(CommonMyLog.CHARGER, "start " + cls.getSimpleName() + " chance:" + chance);
        context.startActivity(createIntent(cls, context, chance, slotId, config, configInfo));
    }

    /**
     * Brings the live page to the front again with the new extras (onNewIntent). With no live
     * page there is nothing to bring back, and nothing is started.
     */
    protected static void relaunch(Class<? extends BaseActivity> cls, BaseActivity live, Context context,
                                   String chance, String slotId, Config config, ConfigInfo configInfo) {
        if (live == null || live.isFinishing()) {
            CommonMyLog.d(CommonMyLog.CHARGER, "relaunch " + cls.getSimpleName() + " not live chance:" + chance);
            return;
        }
        Intent intent = createIntent(cls, context, chance, slotId, config, configInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static void dismiss(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismiss();
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** Closes the page; the user is now really present, so the held-back unlock is sent. */
    public void dismiss() {
        CommonMyLog.d(CommonMyLog.CHARGER, "dismiss " + this);
        finish();
        CommonSdk.triggerRealUserPresent(this);
    }

    public static void onAdRelease(Activity activity, String slotId) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).mAdWatcher.onRelease(slotId);
        }
    }

    public static void onAdLoaded(Activity activity, String slotId, IAd ad, ViewGroup container) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).mAdWatcher.onLoaded(slotId, ad, container);
        }
    }

    /** The ad's page opens next, so the keyguard is asked to step aside for it. */
    public static void onAdClicked(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            if (km != null) {
                km.requestDismissKeyguard(activity, null);
            }
        }
    }

    /**
     * Loads the slot's ad into a page's layoutAd, which stays hidden until the ad is there. The ad
     * is kept by the page's host, and a click on it closes the page.
     */
    public static void loadAd(final Fragment page, final ViewGroup layoutAd, final String slotId) {
        if (CommonStringUtil.isEmpty(slotId)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "loadAd slotId is empty");
            return;
        }
        final Context context = page.getContext().getApplicationContext();
        layoutAd.setVisibility(View.INVISIBLE);
        onAdRelease(host(page), slotId);
        Ad ad = new Ad.Builder(context, slotId)
                .setParentViewGroup(layoutAd)
                .isNotCacheNextAd(true)
                .setTransparent(false)
                .isPreLoad(false)
                .build();
        AdAgent.getInstance().loadAd(context, ad, new OnAdLoadListener() {
            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "loadAd onLoad slotId:" + slotId);
                boolean added = page instanceof WindowFragment ? ((WindowFragment) page).isAddedCompat() : page.isAdded();
                if (iAd == null || !added) {
                    return;
                }
                onAdLoaded(host(page), slotId, iAd, layoutAd);
                layoutAd.setVisibility(View.VISIBLE);
                iAd.setOnAdClickListener(new OnAdClickListener() {
                    @Override
                    public void onAdClicked() {
                        BaseActivity.onAdClicked(host(page));
                        dismiss(host(page));
                    }
                });
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
            }

            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CHARGER, "loadAd onLoadFailed slotId:" + slotId);
            }
        });
    }

    /** The activity a page shows in; a window page's is its manager's, or null in an overlay. */
    static Activity host(Fragment page) {
        return page instanceof WindowFragment ? ((WindowFragment) page).getHostActivity() : page.getActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        CommonAndroidUtil.safeRegisterBroadcastReceiver(this, mScreenReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonAndroidUtil.safeUnregisterBroadcastReceiver(this, mScreenReceiver);
        mAdWatcher.clear();
    }

    protected void onScreenOff() {
    }

    protected void onUserPresent() {
    }

    /** Turns the screen on once and lets it go off again after durationMs. */
    protected void doWakeUpOnce(long durationMs) {
        if (durationMs <= 0) {
            return;
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        @SuppressWarnings("deprecation")
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "chargersdk:wakeup");
        wakeLock.acquire(durationMs);
    }
}
