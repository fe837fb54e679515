/*
 * Shows an ad from a cached or freshly loaded native ad as a custom notification while the charger
 * logic receives screen, unlock, phone and power events. Screen-on and user-present events, plus
 * an optional main-thread poll timer, call preloadAd, which either reuses a cached ad or loads one
 * and then hands the ad data to checkStartNotification. That method runs a chain of gates: call
 * state, the shared check, the minimum interval, the priority app, the cached ad, and home versus
 * app placement. Only then does showNotification download the icon off the main thread and post
 * the notification. A private SharedPreferences file holds the last-shown time and a per-day
 * count; check reads them and onNotificationShown updates them after each post.
 */
package com.google.android.normal.aio.mgr;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.Ad;
import cn.valmedex.core.library.internal.ad.AdError;
import cn.valmedex.core.library.internal.ad.IAd;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.ad.OnAdLoadListener;
import cn.valmedex.core.library.internal.ad.WrapInterstitialAd;
import cn.valmedex.core.library.internal.cache.CacheManager;

import com.google.android.common.CommonSdk;
import com.google.android.common.thrift.ThriftUtil;
import com.google.android.common.util.CommonAndroidUtil;
import com.google.android.common.util.CommonPriorityUtil;
import com.google.android.common.util.CommonStringUtil;
import com.google.android.common.util.CommonTimeUtil;
import com.google.android.common.util.HandlerTimer;
import com.google.android.common.util.ImageUtil;
import com.google.android.common.util.KeyguardUtil;
import com.google.android.common.util.bind.BatterySubject;
import com.google.android.common.util.log.CommonMyLog;
import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.activity.NotificationPanelActivity;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.util.ChargerConfigUtil;


import mobi.melvono.adlibrary.R;

/**
 * Each event handler returns false, whether or not it acted on the event.
 */
public class NotificationLogic implements ChargerMgr.Logic {

    /**
     * The notification's delete intent broadcasts this action, and the receiver registered in the
     * constructor listens for it.
     */
    public static final String ACTION_NOTIFICATION_CANCEL = "mobi.melvono.adlibrary.NOTIFICATION_CANCEL";

    /**
     * Created on API 26 and later before each post; the same id is passed to the
     * NotificationCompat builder.
     */
    static final String NOTIFICATION_CHANNEL_ID = "chargersdk_ad";

    /**
     * These three keys are the only persisted throttling state: getLastTimeShowNotification and
     * getDailyShowNotificationCount read it, and onNotificationShown writes it.
     */
    static final String PREF_NAME = "charger_status";
    static final String PREF_KEY_LAST_TIME_SHOW_NOTIFICATION = "last_time_show_notification";
    static final String PREF_KEY_DAILY_SHOW_NOTIFICATION_DATE = "daily_show_notification_date";
    static final String PREF_KEY_DAILY_SHOW_NOTIFICATION_COUNT = "daily_show_notification_count";

    final Context mContext;
    /**
     * Bound to the main looper, so poll-timer tasks and therefore preloadAd run on the main
     * thread.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null whenever no poll is running, because stopPreloadAdPollTimer clears it after stopping
     * the timer.
     */
    HandlerTimer mPreloadAdPollTimer;

    public NotificationLogic(Context context) {
        // The receiver is registered for the lifetime of this object, so notifications swiped away
        // while it exists clear their slot's ad cache.
        mContext = context;
        CommonAndroidUtil.safeRegisterBroadcastReceiver(mContext, mNotificationCancelReceiver,
                new IntentFilter(ACTION_NOTIFICATION_CANCEL));
    }

    /**
     * Returns true only when the config allows polling and gives a positive interval; the first
     * run is also delayed by that interval, not fired at once.
     */
    boolean startPreloadAdPollTimer(final String slotId, final Config config, final ConfigInfo configInfo) {
        if (ChargerConfigUtil.Notification.allowAdPreLoadPoll(configInfo)) {
            long adPreloadPollInterval = ChargerConfigUtil.Notification.getAdPreLoadPollInterval(configInfo);
            if (adPreloadPollInterval > 0) {
                mPreloadAdPollTimer = new HandlerTimer(mHandler, new HandlerTimer.Task() {

                    @Override
                    public boolean run() {
                        // Every tick goes through the full preloadAd path with chance "poll",
                        // including the cached-ad shortcut.
                        preloadAd("poll", slotId, config, configInfo);
                        return false;
                    }
                }, adPreloadPollInterval);
                mPreloadAdPollTimer.start(adPreloadPollInterval);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when nothing was running, which lets callers log only when they actually
     * stopped a poll.
     */
    boolean stopPreloadAdPollTimer() {
        if (mPreloadAdPollTimer == null) return false;
        mPreloadAdPollTimer.stop();
        mPreloadAdPollTimer = null;
        return true;
    }

    /**
     * Every callback logs and returns false, so any failed gate in check makes this return false
     * and blocks the network load.
     */
    private boolean checkPreload(final String chance, final String slotId, final Config config, final ConfigInfo configInfo) {
        return check(this.mContext, config, configInfo, new CheckerCallback() {

            @Override
            public boolean onFailFunctionClosed(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " functionOpen:false");
                return false;
            }

            @Override
            public boolean onFailNoConfig(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " autoCleanConfig:" + null);
                return false;
            }

            @Override
            public boolean onFailCountLimit(Config config, ConfigInfo configInfo, int countLimit, int currentCount) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " dailyCleanCountLimit:" + countLimit + " dailyCleanCount:" + currentCount);
                return false;
            }

            @Override
            public boolean onFailTimePeriodLimit(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " timeInPeriod:false");
                return false;
            }

            @Override
            public boolean onFailLocationDisabled(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " isBlocked:false");
                return false;
            }

            @Override
            public boolean onFailNoNetwork(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkPreload false chance:" + chance + " networkAvailable:false");
                return false;
            }
        });
    }

    /**
     * An ad that is already cached skips checkPreload and goes straight to checkStartNotification,
     * which repeats the same gates itself; only a real load has to pass checkPreload first.
     */
    private void preloadAd(final String chance, final String slotId, final Config config, final ConfigInfo configInfo) {
        // Without a config or slot id there is nothing to load or cache, so nothing is logged
        // beyond this line.
        if (config == null || CommonStringUtil.isEmpty(slotId)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd without slotId" + " chance:" + chance);
            return;
        }
        if (AdAgent.getInstance().hasADCache(slotId)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd ad cached chance:" + chance);
            // The cached native data is looked up through the ad node for the slot; a cache hit
            // with no native data ends here without showing anything.
            NativeAdData adData = CacheManager.getInstance().getNativeCache(AdAgent.getInstance().getAdNodeBySlotId(mContext, slotId));
            if (adData == null) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd ad cached, but ad data is null");
            } else {
                checkStartNotification(chance, config, configInfo, adData);
            }
            return;
        }
        if (!checkPreload(chance, slotId, config, configInfo)) return;
        final long begin = System.currentTimeMillis();
        CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd start" + " chance:" + chance + " slotId:" + slotId);
        // isPreLoad(true) marks this as a preload request; the result is checked for display right
        // away in onLoad.
        Ad ad = new Ad.Builder(mContext, slotId).isPreLoad(true).build();
        AdAgent.getInstance().loadAd(mContext, ad, new OnAdLoadListener() {
            @Override
            public void onLoadFailed(AdError adError) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd onLoadFailed" + " chance:" + chance + " used:" + (System.currentTimeMillis() - begin) + "ms");
            }

            @Override
            public void onLoad(IAd iAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd onLoad" + " chance:" + chance + " used:" + (System.currentTimeMillis() - begin) + "ms"
                        + " cached:" + AdAgent.getInstance().hasADCache(slotId));
                // Only a native ad result continues toward a notification; a failure or an
                // interstitial result is only logged.
                checkStartNotification(chance, config, configInfo, iAd.getNativeAd());
            }

            @Override
            public void onLoadInterstitialAd(WrapInterstitialAd wrapInterstitialAd) {
                CommonMyLog.d(CommonMyLog.CHARGER, "preloadAd onLoadInterstitialAd" + " chance:" + chance + " used:" + (System.currentTimeMillis() - begin) + "ms");
            }
        });
    }

    /**
     * Each method's return value becomes check's result for that failure, so an implementation
     * that returns true lets that failed gate pass.
     */
    public static interface CheckerCallback {

        boolean onFailFunctionClosed(Config config, ConfigInfo configInfo);

        boolean onFailNoConfig(Config config, ConfigInfo configInfo);

        boolean onFailCountLimit(Config config, ConfigInfo configInfo, int countLimit, int currentCount);

        boolean onFailTimePeriodLimit(Config config, ConfigInfo configInfo);

        boolean onFailLocationDisabled(Config config, ConfigInfo configInfo);

        boolean onFailNoNetwork(Config config, ConfigInfo configInfo);
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static long getLastTimeShowNotification(Context context) {
        return sp(context).getLong(PREF_KEY_LAST_TIME_SHOW_NOTIFICATION, 0);
    }

    /**
     * The count resets lazily: if the stored date is not today, 0 is returned without writing.
     * Example: stored date is yesterday with count 5, so 0 is returned until onNotificationShown
     * stores today's date.
     */
    private static int getDailyShowNotificationCount(Context context) {
        String dateNow = CommonTimeUtil.dateNow();
        SharedPreferences sp = sp(context);
        String date = sp.getString(PREF_KEY_DAILY_SHOW_NOTIFICATION_DATE, null);
        if (!dateNow.equals(date)) return 0;
        return sp.getInt(PREF_KEY_DAILY_SHOW_NOTIFICATION_COUNT, 0);
    }

    /**
     * Stamps the current time and advances the daily counter, then returns the new count. Example:
     * stored date is today with count 2, so 3 is written and returned; stored date is yesterday,
     * so today's date and 1 are written and 1 is returned.
     */
    public static int onNotificationShown(Context context) {
        String dateNow = CommonTimeUtil.dateNow();
        SharedPreferences sp = sp(context);
        String date = sp.getString(PREF_KEY_DAILY_SHOW_NOTIFICATION_DATE, null);
        boolean sameDay = dateNow.equals(date);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(PREF_KEY_LAST_TIME_SHOW_NOTIFICATION, System.currentTimeMillis());
        int count = 1;
        if (sameDay) {
            count = 1 + sp.getInt(PREF_KEY_DAILY_SHOW_NOTIFICATION_COUNT, 0);
            editor.putInt(PREF_KEY_DAILY_SHOW_NOTIFICATION_COUNT, count);
        } else {
            editor.putString(PREF_KEY_DAILY_SHOW_NOTIFICATION_DATE, dateNow);
            editor.putInt(PREF_KEY_DAILY_SHOW_NOTIFICATION_COUNT, 1);
        }
        // apply writes asynchronously; the editor's values stay visible to later reads from the
        // same SharedPreferences object in this process.
        editor.apply();
        return count;
    }

    /**
     * Posts the ad as a notification with a custom content view. Tapping it opens
     * NotificationPanelActivity, and dismissing it broadcasts ACTION_NOTIFICATION_CANCEL; both
     * intents carry the same chance, slot and config extras.
     */
    public static void showNotification(Context context, String chance, String slotId,
                                        Config config, ConfigInfo configInfo,
                                        String title, String subtitle,
                                        String cta, int iconResId, Bitmap iconImage) {
        // A non-positive iconResId falls back to the app's own icon, because a notification needs
        // a valid small icon to be posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(iconResId > 0 ? iconResId : CommonAndroidUtil.getAppIconResId(context))
                .setAutoCancel(true);
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.chargersdk_layout_notification_ad);
        // iconImage may be null when the icon download failed; the title, subtitle and
        // call-to-action text are still set.
        contentView.setImageViewBitmap(R.id.chargersdk_icon, iconImage);
        contentView.setTextViewText(R.id.chargersdk_txt_title, title);
        contentView.setTextViewText(R.id.chargersdk_txt_subtitle, subtitle);
        contentView.setTextViewText(R.id.chargersdk_btn, cta);

        builder.setContent(contentView);

        Intent intent = new Intent(context, NotificationPanelActivity.class);
        ChargerConfigUtil.addParam(intent, chance, slotId, config, configInfo, null);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per kind, so each post
        // overwrites the extras of the previous content intent.
        builder.setContentIntent(PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT));

        Intent cancelIntent = new Intent(ACTION_NOTIFICATION_CANCEL);
        ChargerConfigUtil.addParam(cancelIntent, chance, slotId, config, configInfo, null);
        // Same request code and flag as the content intent, so the delete broadcast always carries
        // the latest post's extras.
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, 0,
                cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification is posted only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second channel, so
            // calling this before every post is harmless.
            nm.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.chargersdk_notification_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The layout resource id doubles as the notification id, so each new ad replaces the
        // previous notification instead of stacking.
        nm.notify(R.layout.chargersdk_layout_notification_ad, builder.build());
    }

    /**
     * Runs the shared gates in a fixed order: function switch, notification config, daily count,
     * time periods, blocked state, network. The first failure decides the result through the
     * callback. With a null callback any failure returns false; true comes only when every gate
     * passes.
     */
    public static boolean check(Context context, Config config, ConfigInfo configInfo
            , CheckerCallback callback) {
        if (!ChargerConfigUtil.Notification.isFunctionOpen(configInfo)) {
            return callback != null && callback.onFailFunctionClosed(config, configInfo);
        }
        if (configInfo == null || !configInfo.isSetNotification()) {
            return callback != null && callback.onFailNoConfig(config, configInfo);
        }
        int countLimit = ChargerConfigUtil.Notification.getDailyCountLimit(configInfo);
        int currentCount = getDailyShowNotificationCount(context);
        // The limit is compared with the shows already made today. Example: limit 3 and count 3
        // fails; count 2 passes, and after one more post the count becomes 3.
        if (currentCount >= countLimit) {
            return callback != null && callback.onFailCountLimit(config, configInfo, countLimit, currentCount);
        }
        // The current wall-clock time must fall inside one of the configured time periods.
        if (!ChargerConfigUtil.checkInTimePeriods(System.currentTimeMillis()
                , ChargerConfigUtil.Notification.getTimePeriodLimit(configInfo))) {
            return callback != null && callback.onFailTimePeriodLimit(config, configInfo);
        }
        boolean isBlocked = CommonSdk.isBlocked(context);
        if (isBlocked) {
            return callback != null && callback.onFailLocationDisabled(config, configInfo);
        }
        boolean networkAvailable = CommonAndroidUtil.isNetworkAvailable(context);
        if (!networkAvailable) {
            return callback != null && callback.onFailNoNetwork(config, configInfo);
        }
        return true;
    }

    /**
     * Returns true once the notification task has started, not once it has been posted; every
     * rejection is logged with the gate that failed and returns false.
     */
    public boolean checkStartNotification(final String chance, Config config, ConfigInfo configInfo,
                                          NativeAdData adData) {
        final String slotId = config == null ? null : config.getNotificationSlotId();
        CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification start" + " chance:" + chance
                + " config:" + ThriftUtil.toString(config) + " configInfo:" + ThriftUtil.toString(configInfo));
        // Checked before everything else, so nothing is shown while the phone is ringing or a call
        // is active.
        boolean isCallIdle = CommonAndroidUtil.getCallState(mContext) == TelephonyManager.CALL_STATE_IDLE;
        if (!isCallIdle) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " isCallIdle:" + isCallIdle);
            return false;
        }
        // Every callback returns false, so a null configInfo or missing notification config stops
        // here. That is why configInfo.getPriorityList() further down is not reached with a null
        // configInfo.
        boolean passCheck = check(mContext, config, configInfo, new CheckerCallback() {

            @Override
            public boolean onFailFunctionClosed(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " functionOpen:false");
                return false;
            }

            @Override
            public boolean onFailNoConfig(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " notificationConfig:" + null);
                return false;
            }

            @Override
            public boolean onFailCountLimit(Config config, ConfigInfo configInfo, int countLimit, int currentCount) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " dailyCleanCountLimit:" + countLimit + " dailyCleanCount:" + currentCount);
                return false;
            }

            @Override
            public boolean onFailTimePeriodLimit(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " timeInPeriod:false");
                return false;
            }

            @Override
            public boolean onFailLocationDisabled(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " isBlocked:false");
                return false;
            }

            @Override
            public boolean onFailNoNetwork(Config config, ConfigInfo configInfo) {
                CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance + " networkAvailable:false");
                return false;
            }
        });
        // 检查参数是否满足条件
        if (!passCheck) return false;
        // 判断通知时间间隔是否大于指定值
        long notificationTimeInterval = ChargerConfigUtil.Notification.getTimeInterval(configInfo);
        // Example: last shown at 10,000,000 ms, now 12,000,000 ms, interval 3,600,000 ms; the gap
        // of 2,000,000 is below the interval, so the call is rejected. When nothing has been shown
        // yet, the stored value is 0 and the gap is the full current time.
        long currentTime = System.currentTimeMillis();
        // Read from the same preference that onNotificationShown stamps, so the interval counts
        // from the last successful post.
        long lastTimeShowNotification = getLastTimeShowNotification(mContext);
        if (currentTime - lastTimeShowNotification < notificationTimeInterval) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance
                    + " notificationTimeInterval:" + notificationTimeInterval
                    + " current:" + currentTime
                    + " lastTimeShowNotification:" + lastTimeShowNotification);
            return false;
        }
        // 检查第一优先级的app是否是当前运行的app
        String priorPkg = CommonPriorityUtil.findPriorRunningPackageName(mContext,
                configInfo.getPriorityList());
        // The notification goes ahead only when findPriorRunningPackageName returns this app's own
        // package; any other result, including null, rejects it.
        if (!mContext.getPackageName().equals(priorPkg)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false"
                    + " chance:" + chance + " priorRunningPackageName:" + priorPkg);
            return false;
        }
        // This is checked even on the load path; the onLoad log records whether the loaded ad
        // ended up in the cache.
        boolean adCached = AdAgent.getInstance().hasADCache(slotId);
        if (!adCached) {
            CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " chance:" + chance
                    + " adCached:" + adCached);
            return false;
        }
        String topRunningPkg = CommonAndroidUtil.getTopRunningPackageName(mContext);
        CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification topRunningPkg pkg:" + topRunningPkg);
        // An unknown top package counts as home, as does any launcher package.
        boolean isHomeOnTop = CommonStringUtil.isEmpty(topRunningPkg) || CommonAndroidUtil.getLauncherPackageNames(mContext).contains(topRunningPkg);
        // Home on top needs the show-on-home switch, and any other top app needs the show-on-app
        // switch; either one allows the notification.
        if ((isHomeOnTop && ChargerConfigUtil.Notification.isShowOnHome(configInfo))
                || (!isHomeOnTop && ChargerConfigUtil.Notification.isShowOnApp(configInfo))) {
            return showNotification(chance, slotId, config, configInfo, adData);
        }
        CommonMyLog.d(CommonMyLog.CHARGER, "checkStartNotification false" + " homeOnTop:" + isHomeOnTop);
        return false;
    }

    /**
     * Handles the delete-intent broadcast from showNotification and reads the slot id from the
     * extras that ChargerConfigUtil.addParam placed there.
     */
    final BroadcastReceiver mNotificationCancelReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onReceive intent:" + intent);
            if (intent == null) return;
            ChargerConfigUtil.getChance(intent.getExtras());
            final String slotId = ChargerConfigUtil.getSlotId(intent.getExtras());
            ChargerConfigUtil.getConfigInfo(intent.getExtras());
            // A broadcast without a slot id leaves every cache untouched.
            boolean adCached = slotId == null ? false : AdAgent.getInstance().hasADCache(slotId);
            if (adCached) {
                // Empties the dismissed ad's slot, so the next preloadAd does not take the cached
                // shortcut for it.
                AdAgent.getInstance().setAdCacheEmpty(slotId);
                CommonMyLog.d(CommonMyLog.CHARGER, "AdCacheCancel slotId:" + slotId);
            }
        }
    };

    @Override
    public void onInit(Config config, ConfigInfo configInfo) {
        // Polling starts at init only if the screen is on and unlocked; otherwise it waits for
        // onUserPresent.
        if (CommonAndroidUtil.isScreenOn(mContext) && !KeyguardUtil.isKeyguardLocked(mContext)) {
            if (startPreloadAdPollTimer(config.getNotificationSlotId(), config, configInfo)) {
                CommonMyLog.d(CommonMyLog.CHARGER, "onInit start poll preload ad"
                        + " preloadAdInterval:" + ChargerConfigUtil.Notification.getAdPreLoadPollInterval(configInfo));
            }
        }
    }

    /**
     * The battery and power handlers that follow do nothing with notifications; each just returns
     * false.
     */
    @Override
    public boolean onBatteryOkay(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onBatteryLow(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onPowerDisconnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onPowerConnected(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    @Override
    public boolean onBatteryChanged(boolean handled, Config config, ConfigInfo configInfo, BatterySubject.BatteryInfo batteryInfo) {
        return false;
    }

    /**
     * Leaving the screen stops polling; the poll starts again only from onUserPresent or onInit.
     */
    @Override
    public boolean onScreenOff(boolean handled, Config config, ConfigInfo configInfo) {
        if (stopPreloadAdPollTimer()) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onScreenOff stop poll preload ad");
        }
        if (ChargerConfigUtil.Notification.dismissOnScreenOff(configInfo)) {
            // Closes an open notification panel only when the config asks for dismissal on screen
            // off.
            BaseActivity.dismiss(NotificationPanelActivity.instance());
        }
        return false;
    }

    @Override
    public boolean onScreenOn(boolean handled, Config config, ConfigInfo configInfo) {
        // A null config gives a null slot id, and preloadAd then returns early.
        final String slotId = config == null ? null : config.getNotificationSlotId();
        // Screen-on stops polling without restarting it; polling resumes on onUserPresent, after
        // the device is unlocked.
        if (stopPreloadAdPollTimer()) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onScreenOn stop poll preload ad");
        }
        String chance = "screen_on";
        if (ChargerConfigUtil.Notification.allowAdPreLoadScreenOn(configInfo)) {
            preloadAd(chance, slotId, config, configInfo);
        }
        return false;
    }

    @Override
    public boolean onUserPresent(boolean handled, Config config, ConfigInfo configInfo) {
        final String slotId = config == null ? null : config.getNotificationSlotId();
        // The old timer is stopped before a new one is assigned below, so the field is overwritten
        // only after its timer has stopped.
        if (stopPreloadAdPollTimer()) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onUserPresent stop poll preload ad");
        }
        String chance = "user_present";
        if (ChargerConfigUtil.Notification.allowAdPreLoadUserPresent(configInfo)) {
            // This one-shot preload runs immediately; the poll started below fires its first
            // preload only after one full interval.
            preloadAd(chance, slotId, config, configInfo);
        }
        if (startPreloadAdPollTimer(slotId, config, configInfo)) {
            CommonMyLog.d(CommonMyLog.CHARGER, "onUserPresent start poll preload ad"
                    + " preloadAdInterval:" + ChargerConfigUtil.Notification.getAdPreLoadPollInterval(configInfo));
        }
        return false;
    }

    @Override
    public boolean onShowCharger(boolean handled, Config config, ConfigInfo configInfo) {
        return false;
    }

    @Override
    public boolean onPhoneStateChanged(boolean handled, Config config, ConfigInfo configInfo,
                                       String state) {
        // Off-hook or ringing closes the notification panel so it does not stay open during a
        // call.
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)
                || TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            BaseActivity.dismiss(NotificationPanelActivity.instance());
        }
        return false;
    }

    /**
     * Returns true as soon as the task starts; a failed download or post is only logged. The
     * counters are advanced only after a post succeeds.
     */
    public boolean showNotification(final String chance, final String slotId, final Config config, final ConfigInfo configInfo, final NativeAdData adData) {
        CommonMyLog.d(CommonMyLog.CHARGER, "showNotification start" + " chance:" + chance);
        // The icon download runs on the AsyncTask thread pool, off the main thread. onPostExecute
        // then posts the notification on the main thread.
        new AsyncTask<NativeAdData, Integer, Bitmap>() {

            // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queueing behind other
            // AsyncTasks on the default serial executor.
            @Override
            protected Bitmap doInBackground(NativeAdData... params) {
                // A missing ad yields a null bitmap instead of an exception; the post then runs
                // without an image.
                if (params.length > 0 && params[0] != null) {
                    NativeAdData adData = params[0];
                    String iconUrl = adData.getIconImageUrl();
                    CommonMyLog.d(CommonMyLog.CHARGER, "showNotification loadIcon iconUrl:" + iconUrl);
                    // The icon is downloaded into the charger resource directory and decoded from
                    // that file; a failed download gives whatever decodeFile returns for that
                    // result.
                    return ImageUtil.decodeFile(Charger.downloadResource(mContext,
                            Charger.getResourceDir(mContext).getAbsolutePath(), iconUrl));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                try {
                    CommonMyLog.d(CommonMyLog.CHARGER, "showNotification show bitmap:" + bitmap
                            + " title:" + adData.getTitle()
                            + " subtitle:" + adData.getSubtitle()
                            + " cta:" + adData.getCallToActionText());
                    // Text comes from the adData captured by the enclosing method, not from the
                    // task parameter; any exception here, such as from null adData, is caught
                    // below.
                    showNotification(mContext, chance, slotId, config, configInfo,
                            adData.getTitle(), adData.getSubtitle(),
                            adData.getCallToActionText(),
                            ChargerConfigUtil.Notification.getIconResId(config), bitmap);
                    // Runs only after showNotification returns without throwing, so a failed post
                    // does not count against the daily limit or reset the interval.
                    onNotificationShown(mContext);
                    CommonMyLog.d(CommonMyLog.CHARGER, "showNotification show finish");
                } catch (Exception e) {
                    CommonMyLog.d(CommonMyLog.CHARGER, "showNotification" + e);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, adData);
        return true;
    }
}
