/*
 * Robolectric tests of the cleaner module against a ConfigServer serving the stubs/configserver
 * folder. setMemory fakes memory use through the shadow ActivityManager, runService feeds each
 * Cleaner start the SDK queued to a single service instance, and init waits until the served
 * config has replaced the model's defaults. The tests then check the clean screen started from a
 * shortcut or an unlock, its auto dismiss, the unlock threshold and interval, relayed unlocks, the
 * screen-off ad preload and its expiry, and the settings screen.
 */
package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.common.CommonSdk;
import com.google.android.normal.aio.activity.CleanSettingActivity;
import com.google.android.normal.aio.activity.CleanViewActivity;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.mgr.CleanMgr;
import com.google.android.normal.aio.model.CleanerModel.Config;
import com.google.android.normal.aio.model.CleanerModel.ConfigInfo;
import com.google.android.normal.aio.service.Cleaner;
import com.google.android.normal.aio.view.CleanerView.CleanerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;
import mobi.melvono.adlibrary.R;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    Application mApp;
    ConfigServer mServer;
    ServiceController<Cleaner> mService;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // the SDK's and the manager's statics outlive a test
        ReflectionHelpers.setStaticField(CleanerSdk.class, "sConfig", new Config());
        ReflectionHelpers.setStaticField(CleanerSdk.class, "sConfigInfo", new ConfigInfo());
        ReflectionHelpers.setStaticField(CleanMgr.class, "sInstance", null);
        // Port 0 picks a free port, which init reads back through port().
        mServer = ConfigServer.start(0, new File("stubs/configserver"));
        // the Application's own inits ask the resources' server; these tests ask theirs
        while (shadowOf(mApp).getNextStartedService() != null) {
        }
        // Starts at 50% used, below the served threshold, so only tests that raise it see an
        // unlock clean.
        setMemory(50);
    }

    @After
    public void tearDown() {
        if (mService != null) {
            mService.destroy();
        }
        mServer.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms of real time, about 5 s; each round also moves the looper
        // clock 50 ms, so delayed main-thread tasks come due.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    void setMemory(int usedPercent) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4000 MiB; used 70 gives availMem = total × 30 / 100, which is 1200 MiB. Multiplying
        // before dividing keeps the result exact for whole percents.
        info.totalMem = 4000L << 20;
        info.availMem = info.totalMem * (100 - usedPercent) / 100;
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /** Runs the service on each intent the SDK started it with. */
    void runService() {
        Intent intent;
        // Intents for other services are skipped; the first Cleaner intent creates the service,
        // and every Cleaner intent, that one included, is then delivered with startId 1.
        while ((intent = shadowOf(mApp).getNextStartedService()) != null) {
            if (!Cleaner.class.getName().equals(intent.getComponent().getClassName())) {
                continue; // the Application also starts the charger's service
            }
            if (mService == null) {
                mService = Robolectric.buildService(Cleaner.class, intent).create();
            }
            mService.withIntent(intent).startCommand(0, 1);
        }
        // Idles so whatever the starts posted has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CleanerSdk.init against the stand-in server, until the served ConfigInfo is in. */
    void init() throws InterruptedException {
        CleanerSdk.init(mApp, "http://localhost:" + mServer.port(), "test_pub", null);
        // runService delivers the start that init queued, and waitFor then polls until the served
        // threshold shows.
        runService();
        // the served default threshold (75) tells the served ConfigInfo from the model's (70)
        waitFor(() -> CleanerSdk.getMemoryThreshold() == 75);
    }

    @Test
    public void startCleanShowsTheResultAndClosesThroughTheListener() throws Exception {
        init();
        CleanerSdk.startClean(mApp);
        runService();

        Intent started = shadowOf(mApp).getNextStartedActivity();
        assertEquals(CleanViewActivity.class.getName(), started.getComponent().getClassName());
        // A clean asked for through startClean is flagged as a shortcut and uses slot 00202,
        // unlike the unlock case.
        assertTrue(started.getBooleanExtra(CleanViewActivity.SHORT_CUT, false));
        assertEquals("00202", started.getStringExtra(CleanViewActivity.SLOT_ID));

        CleanViewActivity activity = Robolectric.buildActivity(CleanViewActivity.class, started).setup().get();
        ViewGroup content = activity.findViewById(R.id.cleanersdk_activity_clean_content);
        assertTrue(content.getChildAt(0) instanceof CleanerView);
        TextView result = activity.findViewById(R.id.cleanersdk_clean_result);
        View close = activity.findViewById(R.id.cleanersdk_btn_close);
        // the served strategy shows the close button only once the clean is done
        assertEquals(View.GONE, result.getVisibility());
        assertEquals(View.GONE, close.getVisibility());

        // 2100 ms on the looper clock is enough for the clean to finish and for the result and
        // close button to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.VISIBLE, result.getVisibility());
        assertTrue(result.getText().toString().matches("\\d+% memory freed"));
        assertEquals(View.VISIBLE, close.getVisibility());
        // the shortcut slot's ad shows under the result
        ViewGroup ad = activity.findViewById(R.id.cleanersdk_layout_ad);
        assertTrue(ad.getChildCount() > 0);

        // Back does nothing under the served strategy; only the tap below closes the page.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // a tap above the ad, as the served strategy allows once the clean is done
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up at (10, 10) in window coordinates, 50 ms apart.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanViewAutoDismissesAfterItsDisplayTime() throws Exception {
        init();
        ConfigInfo configInfo = new ConfigInfo();
        // A fresh Config and ConfigInfo, so the page runs on the model defaults, not the served
        // ones.
        CleanViewActivity.startCleanActivity(mApp, false, "00601", new Config(), configInfo, null);
        Intent started = shadowOf(mApp).getNextStartedActivity();
        CleanViewActivity activity = Robolectric.buildActivity(CleanViewActivity.class, started).setup().get();
        // model defaults: close button always shown, auto dismiss after 8 s of result
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cleanersdk_btn_close).getVisibility());
        // 2000 ms for the clean plus 7900 ms of result makes 9900 ms, just short of 8 s of result,
        // so the page stays; 200 ms more reaches 10100 ms, past the 10000 ms mark, and it
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000 + 7900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanViewActivityFinishesOnBadData() {
        // An intent with none of the extras startCleanActivity sets; create finishes the activity
        // and adds nothing to the content area.
        Intent intent = new Intent(mApp, CleanViewActivity.class);
        ActivityController<CleanViewActivity> controller = Robolectric.buildActivity(CleanViewActivity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        ViewGroup content = controller.get().findViewById(R.id.cleanersdk_activity_clean_content);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void unlockStartsTheCleanOnlyAboveTheThreshold() throws Exception {
        init();
        // 70% used is below the served threshold of 75, so this unlock starts nothing.
        setMemory(70);
        mApp.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(mApp).getNextStartedActivity());

        // 80% is above 75, so this unlock starts the clean page.
        setMemory(80);
        mApp.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(mApp).getNextStartedActivity();
        assertNotNull(started);
        // A default of true makes the check prove the extra is set to false: an unlock clean is
        // not a shortcut.
        assertFalse(started.getBooleanExtra(CleanViewActivity.SHORT_CUT, true));
        assertEquals("00601", started.getStringExtra(CleanViewActivity.SLOT_ID));

        // the served interval (2 min) holds back the next unlock
        mApp.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void withRealUserPresentOnlyTheRelayedUnlockCounts() throws Exception {
        init();
        setMemory(90);
        // runService delivers the switch to the service; after it, a plain USER_PRESENT starts
        // nothing even at 90% used.
        CleanerSdk.useRealUserPresent(true);
        runService();
        mApp.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(mApp).getNextStartedActivity());

        // Only the relayed broadcast starts the clean.
        mApp.sendBroadcast(new Intent(CommonSdk.ACTION_REAL_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void screenOffPreloadsTheUnlockSlotsAd() throws Exception {
        init();
        CleanMgr mgr = CleanMgr.getInstance(mApp);
        // Nothing is cached for the unlock slot before the screen goes off.
        assertFalse(mgr.isHaveCache("00601"));
        mApp.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor(() -> mgr.isHaveCache("00601"));
        // the served cache time (30 min, less than the ad library's own) ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(mgr.isHaveCache("00601"));
    }

    @Test
    public void unlockStartsNothingWhenAutoCleanIsOff() throws Exception {
        init();
        setMemory(95);
        // With auto clean off, even 95% used starts nothing once runService has passed the change
        // to the service.
        CleanerSdk.setAutoCleanEnabled(false);
        runService();
        mApp.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }

    @Test
    public void settingsChangeAutoCleanAndThreshold() throws Exception {
        init();
        CleanSettingActivity activity = Robolectric.buildActivity(CleanSettingActivity.class).setup().get();
        CheckBox autoClean = activity.findViewById(R.id.cleanersdk_auto_clean_switch);
        SeekBar seekBar = activity.findViewById(R.id.cleanersdk_auto_clean_seekbar);
        TextView label = activity.findViewById(R.id.cleanersdk_auto_clean_memory_value);
        // The screen opens with the served values: auto clean on and a threshold of 75.
        assertTrue(autoClean.isChecked());
        assertEquals(75, seekBar.getProgress());

        // Clicking the row, not the checkbox itself, toggles auto clean and disables the seek bar.
        activity.findViewById(R.id.cleanersdk_ll_auto_select).performClick();
        assertFalse(autoClean.isChecked());
        assertFalse(CleanerSdk.isAutoCleanEnabled());
        assertFalse(seekBar.isEnabled());

        // Moving the seek bar writes the threshold through to the SDK and updates the label.
        seekBar.setProgress(85);
        assertEquals(85, CleanerSdk.getMemoryThreshold());
        assertTrue(label.getText().toString().endsWith(" 85%"));
        // Values are clamped to 50..90: 99 becomes 90 and 10 becomes 50.
        CleanerSdk.setMemoryThreshold(99);
        assertEquals(90, CleanerSdk.getMemoryThreshold());
        CleanerSdk.setMemoryThreshold(10);
        assertEquals(50, CleanerSdk.getMemoryThreshold());

        // the SDK's changes reach the service, so they hold once it broadcasts again
        runService();
        assertEquals(50, CleanerSdk.getMemoryThreshold());
        assertFalse(CleanerSdk.isAutoCleanEnabled());

        // the layout's toolbar is the action bar, and Up closes the screen
        Toolbar toolbar = activity.findViewById(R.id.cleanersdk_setting_toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(activity.getString(R.string.cleanersdk_lbl_auto_clean), toolbar.getTitle().toString());
        // The Up button is the toolbar's ImageButton child; clicking it finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
