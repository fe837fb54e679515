/*
 * Hosts a broadcast receiver that follows screen-off, screen-on and unlock events and decides when
 * to announce a "real user present" event. The service does no work of its own: onHandleIntent is
 * empty. It registers the receiver on create and unregisters it on destroy, so the receiver
 * listens only while the service is alive. The receiver normally announces the first unlock after
 * each screen-on at once. After a "use" request, it instead waits for a "trigger" broadcast. The
 * static send methods build these broadcasts and limit them to this app's own package.
 */
package com.google.android.common;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.log.CommonMyLog;

public class CommonService extends IntentService {

    public static final String ACTION_USE_REAL_USER_PRESENT = "mobi.melvono.adlibrary.USE_REAL_USER_PRESENT";
    public static final String ACTION_TRIGGER_REAL_USER_PRESENT = "mobi.melvono.adlibrary.TRIGGER_REAL_USER_PRESENT";
    //Package private
    static final BroadcastReceiver sLockscreenReceiver = new BroadcastReceiver() {

        // Screen state as seen by this receiver, starting as off. It changes only through the
        // broadcasts it receives, not by querying the device.
        boolean mScreenOn = false;
        // When set, the automatic announcement on unlock is suppressed until a trigger broadcast,
        // or until the screen turns off and clears the flag again.
        boolean mUseRealUserPresent = false;
        int mUserPresentScreenOffCount = 0;
        int mUserPresentScreenOnCount = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            CommonMyLog.d(CommonMyLog.COMMON, "onReceive intent:" + intent + " screenState:" + CommonAndroidUtil.getScreenState(context) + " keyguardLockState:" + CommonAndroidUtil.getKeyguardLockedState(context) + " keyguardSecureState:" + CommonAndroidUtil.getKeyguardSecureState(context) + " keyguardRestrictedInputModeState:" + CommonAndroidUtil.getKeyguardRestrictedInputModeState(context) + " userPresentScreenOffCount:" + mUserPresentScreenOffCount + " userPresentScreenOnCount:" + mUserPresentScreenOnCount);
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Screen off resets the session, so the next screen-on starts clean and any
                // pending deferred request is dropped.
                mScreenOn = false;
                mUseRealUserPresent = false;
                mUserPresentScreenOffCount = 0;

            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenOn = true;
                mUserPresentScreenOnCount = 0;

            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                if (mScreenOn) {
                    // The post-increment means only the first unlock of a screen-on session can
                    // announce. The count is 0 on the first unlock and sends the broadcast; a
                    // second unlock in the same session sees 1 and does nothing.
                    if ((mUserPresentScreenOnCount++) == 0 && !mUseRealUserPresent) {
                        sendRealUserPresent(context, true);
                    }
                } else {
                    // Unlocks received while the screen is believed off are only counted. The
                    // count is used only in the log line above.
                    mUserPresentScreenOffCount++;
                }
            } else if (ACTION_USE_REAL_USER_PRESENT.equals(action)) {
                mUseRealUserPresent = true;
            } else if (ACTION_TRIGGER_REAL_USER_PRESENT.equals(action)) {
                // Fires at most once per request, because the flag is cleared right after. A
                // second trigger does nothing until another "use" request arrives.
                if (mScreenOn && mUseRealUserPresent) {
                    sendRealUserPresent(context, false);
                    mUseRealUserPresent = false;
                }
            }
        }
    };
    public static final String ACTION_REAL_USER_PRESENT = "mobi.melvono.adlibrary.REAL_USER_PRESENT";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_FROM_USER_PRESENT = "from_user_present";
    boolean mInitialized = false;

    public CommonService() {
        super("CommonService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerLockscreenReceiver(this);
        // Reset after registration, on every creation of the service.
        mInitialized = false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLockscreenReceiver(this);
    }

    public static void sendUseRealUserPresent(Context context) {
        try {
            Intent broadcastIntent = new Intent(ACTION_USE_REAL_USER_PRESENT);
            // Setting the package means the broadcast is delivered only to receivers inside this
            // app, including the lockscreen receiver above.
            broadcastIntent.setPackage(context.getPackageName());
            context.sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "sendUseRealUserPresent" + e);
        }

    }

    public static void sendTriggerRealUserPresent(Context context) {
        try {
            Intent broadcastIntent = new Intent(ACTION_TRIGGER_REAL_USER_PRESENT);
            broadcastIntent.setPackage(context.getPackageName());
            context.sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "sendTriggerRealUserPresent" + e);
        }
    }

    public static void sendRealUserPresent(Context context, boolean fromUserPresent) {
        try {
            Intent broadcastIntent = new Intent(ACTION_REAL_USER_PRESENT);
            broadcastIntent.setPackage(context.getPackageName());
            // True means the unlock caused the announcement. False means the trigger broadcast
            // caused it.
            broadcastIntent.putExtra(EXTRA_FROM_USER_PRESENT, fromUserPresent);
            context.sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "sendRealUserPresent" + e);
        }
    }

    private static void registerLockscreenReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(ACTION_USE_REAL_USER_PRESENT);
            filter.addAction(ACTION_TRIGGER_REAL_USER_PRESENT);
            filter.addAction(ACTION_REAL_USER_PRESENT);
            filter.setPriority(Integer.MAX_VALUE);
            // Registered on the application context. Errors are caught and either ignored or
            // logged, so onCreate always finishes even if registration fails.
            context.getApplicationContext().registerReceiver(sLockscreenReceiver, filter);
        } catch (IllegalArgumentException e) {

        } catch (Exception e) {
            CommonMyLog.d(CommonMyLog.COMMON, "registerLockscreenReceiver" + e);
        }
    }

    private static void unregisterLockscreenReceiver(Context context) {
        // Undoes the registration from onCreate, so the receiver stops listening once the service
        // is gone.
        CommonAndroidUtil.safeUnregisterBroadcastReceiver(context, sLockscreenReceiver);
    }

}
