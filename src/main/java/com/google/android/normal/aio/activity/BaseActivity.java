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
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import cn.valmedex.core.library.internal.ad.IAd;

import com.google.android.common.CommonSdk;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.ad.AdWatcher;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.util.ChargerConfigUtil;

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
