/*
 * Hosts window fragments in a full-screen overlay window and drives their lifecycle from window
 * and screen events. show adds the view to the WindowManager and dismiss removes it. Attaching to
 * the window runs onCreate and then onResume or onPause, depending on whether the screen is on.
 * Detaching pauses if still resumed and then runs onDestroy. While the view is shown, screen
 * on/off becomes onResume/onPause, through onScreenStateChanged from Jelly Bean on and through a
 * broadcast receiver on older releases; mAdded and mResumed are the state these paths share.
 */
package com.google.android.normal.aio.view.ChargerView.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.log.CommonMyLog;

import java.util.Arrays;
import java.util.List;

public class WindowView extends FrameLayout {

    private final WindowManager mWindowManager;
    private final WindowFragmentManager mWindowFragmentManager;
    private final Bundle mArguments;

    public WindowFragmentManager getWindowFragmentManager() {
        return mWindowFragmentManager;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /**
     * The fragment manager receives both this view and the activity. The args bundle is kept as
     * given and handed out by getArguments.
     */
    public WindowView(Context context, Activity activity, Bundle args) {
        super(context);

        mWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        mWindowFragmentManager = new WindowFragmentManager(context, this, activity);
        mArguments = args;
    }

    /**
     * Adding the view to the WindowManager attaches it to a window, which triggers
     * onAttachedToWindow and so the create/resume sequence. mAdded is set only after addView
     * returns, so a failing addView leaves it false.
     */
    public void show() {
        mWindowManager.addView(this, getWindowLayoutParams());
        mAdded = true;
    }

    /**
     * mAdded gates dismiss and onScreenStateChanged. mResumed records whether the last dispatch
     * was a resume, so detaching sends a pause only when one is still owed.
     */
    private boolean mAdded = false;
    private boolean mResumed = false;
    /**
     * Returns early unless show succeeded, so a second dismiss, or a dismiss without show, never
     * calls removeView on a view the WindowManager does not hold.
     */
    public void dismiss() {
        if (!mAdded) {
            return;
        }

        mWindowManager.removeView(this);
        mAdded = false;
    }

    /**
     * The bundle is unused; onAttachedToWindow passes null. Create and activity-created are
     * dispatched back to back because the view has no separate activity phase.
     */
    public void onCreate(Bundle bundle) {
        CommonMyLog.d(CommonMyLog.CHARGER, "onCreate");
        mResumed = false;
        registerScreenReceiverBeforeJellyBean();
        mWindowFragmentManager.dispatchCreate();
        mWindowFragmentManager.dispatchActivityCreated();
    }

    public void onResume() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onResume");
        mResumed = true;
        mWindowFragmentManager.dispatchResume();
    }

    public void onPause() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onPause");
        mWindowFragmentManager.dispatchPause();
        mResumed = false;
    }

    public void onDestroy() {
        CommonMyLog.d(CommonMyLog.CHARGER, "onDestroy");
        mWindowFragmentManager.dispatchDestroy();
        unregisterScreenReceiverBeforeJellyBean();
    }

    /**
     * Builds full-width, full-height parameters. The window type is the application overlay on
     * Android O and later, where apps can no longer use the system-alert type, and system alert
     * before that. The flags lay the window out over the whole screen, show it above the lock
     * screen, dismiss the keyguard, and make the bars translucent. Orientation is fixed to
     * portrait, and the origin is the top-left corner.
     */
    public static WindowManager.LayoutParams getWindowLayoutParams() {
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        PixelFormat.TRANSLUCENT);
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = 0;
        params.y = 0;
        return params;
    }

    static final String ACTION_SCREEN_ON_MIUI = "com.miui.mihome.intent.action.lockscreen.START";
    static final String ACTION_SCREEN_OFF_MIUI = "com.miui.mihome.intent.action.lockscreen.RESUME";
    static final String ACTION_SCREEN_ON_BATTERY_PROFILE = "android.intent.action.batteryprofile.SCR_ON";
    static final String ACTION_SCREEN_OFF_BATTERY_PROFILE  = "android.intent.action.batteryprofile.SCR_OFF";
    /**
     * The receiver checks an action against these lists. A null action matches neither list,
     * because neither list contains null.
     */
    static final List<String> SCREEN_ON_ACTIONS = Arrays.asList(Intent.ACTION_SCREEN_ON, ACTION_SCREEN_ON_MIUI, ACTION_SCREEN_ON_BATTERY_PROFILE);
    static final List<String> SCREEN_OFF_ACTIONS = Arrays.asList(Intent.ACTION_SCREEN_OFF, ACTION_SCREEN_OFF_MIUI, ACTION_SCREEN_OFF_BATTERY_PROFILE);
    /**
     * The on and off checks are separate ifs, so an action in both lists would resume and then
     * pause.
     */
    final BroadcastReceiver mScreenBroadcastReceiverBeforeJellyBean = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onReceive: intent:" + CommonStringUtil.toString(intent));
            final String action = (intent != null) ? intent.getAction() : null;
            if (SCREEN_ON_ACTIONS.contains(action)) {
                onResume();
            }
            if (SCREEN_OFF_ACTIONS.contains(action)) {
                onPause();
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        CommonMyLog.d(CommonMyLog.CHARGER, "dispatchKeyEvent:" + event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Create always runs first, then the fragments move straight to the state that matches the
     * current screen. When the screen is off, a pause is dispatched even though no resume preceded
     * it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CommonMyLog.d(CommonMyLog.CHARGER, "onAttachedToWindow");
        onCreate(null);
        if (CommonAndroidUtil.isScreenOn(getContext())) {
            onResume();
        } else {
            onPause();
        }
    }

    /**
     * Pauses first only when mResumed is true, so onPause is not sent twice when the screen was
     * already off, and then destroys.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommonMyLog.d(CommonMyLog.CHARGER, "onDetachedFromWindow");
        if (mResumed) {
            onPause();
        }
        onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        CommonMyLog.d(CommonMyLog.CHARGER, "onWindowFocusChanged hasFocus:" + hasWindowFocus);
    }

    /**
     * Ignored until show has set mAdded. Before Jelly Bean this callback does not exist, which is
     * why the broadcast receiver covers those releases.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        CommonMyLog.d(CommonMyLog.CHARGER, "onScreenStateChanged screenState:" + screenState + " added:" + mAdded);
        if (!mAdded) {
            return;
        }
        if (screenState == View.SCREEN_STATE_ON) {
            onResume();
        } else if (screenState == View.SCREEN_STATE_OFF) {
            onPause();
        }
    }

    /**
     * Screen on/off broadcasts reach only receivers registered at runtime, so registration happens
     * here in onCreate. It returns early on Jelly Bean and later because onScreenStateChanged
     * handles them there.
     */
    void registerScreenReceiverBeforeJellyBean() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        final IntentFilter f = new IntentFilter();
        f.addAction(Intent.ACTION_SCREEN_ON);
        f.addAction(Intent.ACTION_SCREEN_OFF);
        f.setPriority(1000);

        CommonAndroidUtil.safeRegisterBroadcastReceiver(getContext(), mScreenBroadcastReceiverBeforeJellyBean, f);
    }

    /**
     * Uses the same version check as registration, so unregistering happens exactly when
     * registration did.
     */
    void unregisterScreenReceiverBeforeJellyBean() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        CommonAndroidUtil.safeUnregisterBroadcastReceiver(getContext(), mScreenBroadcastReceiverBeforeJellyBean);
    }
}
