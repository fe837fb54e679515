/*
 * Robolectric tests for the ad notification, its panel and the defender screen. setUp clears
 * CommonSdk's cached region values and empties both ad slots. The local serve sends a config with
 * the given notification and defender sections and checks that it was taken in. The tests then
 * send unlock or screen-off broadcasts and check the posted notification, the started activity and
 * whether the cached ad's title is visible. cachedAd reads the slot's ad back from the cache, and
 * showsText searches a view tree for visible text.
 */
package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.valmedex.core.library.AdAgent;
import cn.valmedex.core.library.internal.ad.NativeAdData;
import cn.valmedex.core.library.internal.cache.CacheManager;

import com.google.android.common.CommonSdk;
import com.google.android.normal.aio.activity.DefenderActivity;
import com.google.android.normal.aio.activity.NotificationPanelActivity;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Locale;

import mobi.melvono.adlibrary.R;

/**
 * The ad notification with its panel, and the defender screen, driven by a ConfigInfo from the
 * config stand-in and the events the Charger service hands to ChargerMgr.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDefenderTest extends ChargerTestBase {

    /**
     * The notification and defender slot ids; both caches are emptied before each test, so an ad
     * left by an earlier test cannot satisfy a later one.
     */
    static final String NOTIFICATION_SLOT = "00601";
    static final String DEFENDER_SLOT = "00602";
    /** Open at any hour and over any app. */
    static final String NOTIFICATION_OPEN = "{\"enable\":1,\"time_period_limit\":[],\"show_on_home\":1,\"show_on_app\":1}";

    @Before
    public void setUp() {
        // each test also starts from an empty ad cache and reads the region anew
        for (String cached : new String[]{"sLocaleCached", "sNetworkOperatorCached", "sImsiCached", "sTestModeCached"}) {
            // Setting these cached values to null makes CommonSdk read them again; the defender
            // test later puts a locale in sLocaleCached directly.
            ReflectionHelpers.setStaticField(CommonSdk.class, cached, null);
        }
        // AdAgent is inited with a listener that ignores every event it is given.
        AdAgent.getInstance().init(app, (type, label, value, map, slotId) -> { });
        AdAgent.getInstance().setAdCacheEmpty(NOTIFICATION_SLOT);
        AdAgent.getInstance().setAdCacheEmpty(DEFENDER_SLOT);
    }

    /** Serves a ConfigInfo with these notification and defender configs, inits the SDK and runs its service. */
    void serve(String notification, String defender) throws Exception {
        // The JSON turns charging on and embeds the two sections under file_ver 9. The check
        // passed to the base serve is that ChargerSdk's static sConfigInfo reports that version,
        // and the assert after it fails the test if it does not.
        serve("{\"file_ver\":\"9\",\"charge\":{\"enable\":true},\"notification\":" + notification
                + ",\"defender\":" + defender + "}", () -> "9".equals(servedConfigInfo().getFile_ver()));
        assertEquals("9", servedConfigInfo().getFile_ver());
    }

    static ConfigInfo servedConfigInfo() {
        // The field is read by name, so renaming sConfigInfo in ChargerSdk breaks this and every
        // serve here.
        return ReflectionHelpers.getStaticField(ChargerSdk.class, "sConfigInfo");
    }

    /** The ad cached in the slot. */
    NativeAdData cachedAd(String slotId) {
        // Maps the slot id to its ad node through AdAgent, then asks CacheManager for the native
        // ad cached under that node.
        return CacheManager.getInstance().getNativeCache(AdAgent.getInstance().getAdNodeBySlotId(app, slotId));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search: a TextView with exactly this text answers with isShown, which is
     * visible up through every ancestor. A group is true if any child is, and any other view is
     * false. A hidden match gives false only for itself, and its parent's loop goes on to the
     * siblings.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
    }

    @Test
    public void userPresentPostsTheAdNotificationWhoseTapOpensThePanelWithTheAd() throws Exception {
        // The defender is off, so only the notification reacts to the unlock.
        serve(NOTIFICATION_OPEN, "{\"enable\":0}");

        // the unlock preloads the slot's ad, and the loaded ad is posted
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));

        Notification notification = postedNotification();
        assertNotNull(notification);
        NativeAdData ad = cachedAd(NOTIFICATION_SLOT);
        // The channel named by the notification has to exist in NotificationManager, since from
        // Android 8 a notification on an unknown channel is not shown.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        // contentView is a RemoteViews, and applying it inflates real views so the title and
        // button texts can be compared with the cached ad.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(ad.getTitle(), text(content, R.id.chargersdk_txt_title));
        assertEquals(ad.getCallToActionText(), text(content, R.id.chargersdk_btn));

        // The intent saved in the content PendingIntent builds the panel, as a tap on the
        // notification would start it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        NotificationPanelActivity panel = Robolectric.buildActivity(NotificationPanelActivity.class, tap).setup().get();
        idle();
        assertTrue(showsText(panel.findViewById(R.id.chargersdk_layout_ad), ad.getTitle()));
    }

    @Test
    public void deletingTheNotificationEmptiesTheSlotsCache() throws Exception {
        serve(NOTIFICATION_OPEN, "{\"enable\":0}");
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Notification notification = postedNotification();
        assertTrue(AdAgent.getInstance().hasADCache(NOTIFICATION_SLOT));

        // Sending the deleteIntent stands for the user swiping the notification away; after idle
        // the slot must hold no ad.
        notification.deleteIntent.send();
        idle();

        assertFalse(AdAgent.getInstance().hasADCache(NOTIFICATION_SLOT));
    }

    @Test
    public void screenOffStartsTheDefenderWhichClosesAtTheNextScreenOff() throws Exception {
        // Notification off and defender on, so screen-off broadcasts only reach the defender.
        serve("{\"enable\":0}", "{\"enable\":1}");
        // the first screen off finds no ad cached and preloads one
        screenOff();
        NativeAdData ad = cachedAd(DEFENDER_SLOT);
        assertNotNull(ad);
        // With sLocaleCached forced to zh_CN, a screen-off starts nothing even though an ad is
        // cached. Setting it back to null lets CommonSdk read the real locale again.
        ReflectionHelpers.setStaticField(CommonSdk.class, "sLocaleCached", Locale.CHINA);
        screenOff();
        assertNull("blocked in zh_CN", shadowOf(app).getNextStartedActivity());
        ReflectionHelpers.setStaticField(CommonSdk.class, "sLocaleCached", null);

        // The third screen-off has a cached ad and a non-blocked locale, so it starts the
        // defender.
        screenOff();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DefenderActivity.class.getName(), started.getComponent().getClassName());
        DefenderActivity defender = Robolectric.buildActivity(DefenderActivity.class, started).setup().get();
        idle();
        assertTrue(showsText(defender.findViewById(R.id.chargersdk_layout_ad), ad.getTitle()));
        // the screen coming on brings it to the front, once
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        // Screen-on relaunches the same component, and the null that follows shows it was started
        // once only.
        assertEquals(started.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The next screen-off finishes the running defender and, per the assert message, starts no
        // new one within the interval.
        screenOff();

        assertTrue(defender.isFinishing());
        assertNull("shown once within the interval", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theDefenderIsRefusedOutsideItsTimePeriod() throws Exception {
        // Picks the half of the day the test is not running in: at 09:00 the hour is 9, under 12,
        // so the allowed period is 12:00:00-23:59:59 and now falls outside it.
        String otherHalfOfTheDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12
                ? "12:00:00-23:59:59" : "0:00:00-11:59:59";
        serve("{\"enable\":0}", "{\"enable\":1,\"time_period_limit\":[\"" + otherHalfOfTheDay + "\"]}");
        screenOff();
        // The first screen-off still caches the ad, so the refusal on the second one comes from
        // the time limit, not from a missing ad.
        assertTrue(AdAgent.getInstance().hasADCache(DEFENDER_SLOT));

        screenOff();

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
