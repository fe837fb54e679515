/*
 * Robolectric tests of the charger module, built on ChargerTestBase, which serves a config and
 * runs the Charger service. Each test drives the SDK as the system would: a sticky battery
 * broadcast followed by a power or screen event, after which launchStartedCharger takes the queued
 * activity start and brings up ChargerActivity so its views can be checked. Other tests swipe the
 * pager, age the last-show time in SharedPreferences to get past the served interval, and check
 * that charger settings and unlock relays reach the right module.
 */
package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.common.CommonSdk;
import com.google.android.common.CommonService;
import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.inter.CleanerSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import mobi.melvono.adlibrary.R;

@RunWith(RobolectricTestRunner.class)
public class ChargerTest extends ChargerTestBase {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(CleanerSdk.class, "sConfig",
                new com.google.android.normal.aio.model.CleanerModel.Config());
        ReflectionHelpers.setStaticField(CommonSdk.class, "sBatterySubject", null);
    }

    /** Serves chargeJson as the charger module's charge config, inits the SDK and runs the service it started. */
    void initAgainstServer(String chargeJson) throws Exception {
        // The locker is enabled in every served config because isLockerFunctionOpen turning true
        // is the condition serve waits on to know the config has loaded.
        serve("{\"file_ver\":\"7\",\"charge\":" + chargeJson + ",\"locker\":{\"enable\":1}}",
                ChargerSdk::isLockerFunctionOpen);
    }

    /** The battery state the system keeps (sticky): 40 %, plugged in or not. */
    void battery(boolean plugged) {
        // Sticky, so anything that later asks for the current battery state gets this one; level
        // 40 over scale 100 is what the page shows as 40%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }

    /** Plugs the charger in (or out) as the system tells it: the battery state, then the power event. */
    void power(boolean connected) {
        // The battery state goes first, so receivers of the power event already find the matching
        // plugged state.
        battery(connected);
        app.sendBroadcast(new Intent(connected ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the SDK started, as Android would bring it up; null when nothing was started. */
    ActivityController<ChargerActivity> launchStartedCharger() {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts not
        // yet looked at.
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(ChargerActivity.class.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so the views are laid out and shown.
        return Robolectric.buildActivity(ChargerActivity.class, started).setup();
    }

    @Test
    public void powerConnectedWithScreenOffShowsTheChargerPage() throws Exception {
        initAgainstServer("{\"enable\":true,\"adNeed\":false}");
        // A non-interactive PowerManager is how the test puts the screen off.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);

        power(true);

        ChargerActivity activity = launchStartedCharger().get();
        TextView battery = activity.findViewById(R.id.chargersdk_txt_battery);
        assertTrue(battery.isShown());
        assertEquals("40%", battery.getText().toString());
        assertTrue(activity.findViewById(R.id.chargersdk_txt_charging).isShown());
    }

    @Test
    public void screenOffWhileChargingStartsTheChargerOnce() throws Exception {
        initAgainstServer("{\"enable\":true,\"adNeed\":false}");
        battery(true);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(launchStartedCharger());
        // Nothing else is queued, so the screen-off event started the page once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void swipingToABlankPageDismissesTheCharger() throws Exception {
        initAgainstServer("{\"enable\":true,\"adNeed\":false}");
        ChargerSdk.showCharger();
        // startId 2 follows the 1 that serve used.
        charger.withIntent(lastStartedCharger()).startCommand(0, 2);
        ChargerActivity activity = launchStartedCharger().get();
        ViewPager pager = activity.findViewById(R.id.chargersdk_container);

        // From 80% to 10% of the width: a leftward swipe towards the next page.
        swipe(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.1f);

        assertTrue(activity.isFinishing());
    }

    static void swipe(View view, float fromX, float toX) {
        // Down at fromX, five moves 10 ms apart at evenly spaced x, then up at 60 ms; for a 1000
        // px pager, 800 to 100 gives moves at 660, 520, 380, 240 and 100, all at the vertical
        // middle.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            float x = fromX + (toX - fromX) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, y, 0));
        // Runs whatever the gesture queued on the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyLimitAndIntervalStopASecondShow() throws Exception {
        // At most two shows, at least 600 s apart.
        initAgainstServer("{\"enable\":true,\"adNeed\":false,\"show\":{\"max\":2,\"intervalS\":600}}");

        power(true);
        launchStartedCharger().pause().stop().destroy();
        // Unplugging would also show the page, but this comes within 600 s of the first show.
        power(false);
        assertNull("within the interval", launchStartedCharger());

        showIntervalPasses();
        power(true);
        launchStartedCharger().pause().stop().destroy();

        showIntervalPasses();
        power(false);
        assertNull("over the daily count", launchStartedCharger());
    }

    /** Moves the last show back by the served interval, as if its 600 s had gone by. */
    void showIntervalPasses() {
        // The preference file and key the SDK keeps its last show time under.
        SharedPreferences sp = app.getSharedPreferences("charger_status", Context.MODE_PRIVATE);
        // Subtracts 601,000 ms, one second more than the 600 s interval; commit writes
        // synchronously so the SDK reads the new value at once. A missing key reads as 0 and turns
        // negative.
        sp.edit().putLong("last_time_show_charger", sp.getLong("last_time_show_charger", 0L) - 601_000L).commit();
    }

    @Test
    public void aChargerBroadcastLeavesTheCleanerConfig() throws Exception {
        // CleanerSdk is initialised first and its auto clean starts enabled, so the final check
        // can show that the charger change left it alone.
        CleanerSdk.init(app, "http://localhost:1", "pub", null);
        assertTrue(CleanerSdk.isAutoCleanEnabled());
        initAgainstServer("{\"enable\":true,\"adNeed\":false}");

        // chargeEnabled (field 20) would read as the cleaner's autoCleanEnabled
        ChargerSdk.setChargerEnabled(false);
        // Hands the service the latest Charger start intent and idles so it is handled before the
        // check.
        charger.withIntent(lastStartedCharger()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CleanerSdk.isAutoCleanEnabled());
    }

    @Test
    public void unlockingSendsRealUserPresentToTheChargerLogics() throws Exception {
        // the notification logic posts its ad on an unlock (and here not at screen on)
        serve("{\"file_ver\":\"7\",\"locker\":{\"enable\":1},\"notification\":{\"time_period_limit\":[],"
                + "\"show_on_app\":1,\"preload_ad_on_screen_on\":0}}", ChargerSdk::isLockerFunctionOpen);
        ChargerSdk.useRealUserPresent(true);
        // Gives the service the latest Charger start so it handles the switch.
        charger.withIntent(lastStartedCharger()).startCommand(0, 2);
        // the Application keeps CommonService bound, so Android creates it and it stays
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        // Creating the service registers its receiver, which turns the system's unlock into the
        // relayed one.
        Robolectric.buildService(CommonService.class).create();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // postedNotification polls for up to about 5 s while the ad's icon task runs.
        assertNotNull(postedNotification());

        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
