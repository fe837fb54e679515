/*
 * Robolectric tests for the lock screen. Each test resets static SDK state through reflection,
 * serves a config with the locker on, starts the charger service and sets the locker switch. It
 * then sends system broadcasts (screen off and on, phone state, Wi-Fi state) and checks which
 * activity is started, what it shows and what its buttons and dialogs change. The last test builds
 * a LockerView directly, with no activity, and checks that it and its settings dialog use the
 * overlay window type and close together on a swipe.
 */
package com.google.android.normal.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.common.CommonSdk;
import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.activity.LockerActivity;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.model.ChargerModel.Config;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.model.ChargerModel.LockerConfig;
import com.google.android.normal.aio.util.ChargerConfigUtil;
import com.google.android.normal.aio.view.ChargerView.LockerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import mobi.melvono.adlibrary.R;

/**
 * app, charger, serve, idle and lastStartedCharger are not declared here, so they come from
 * ChargerTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class LockerTest extends ChargerTestBase {

    @Before
    public void setUp() {
        // each test also starts from fresh subjects
        ReflectionHelpers.setStaticField(CleanerSdk.class, "sConfig",
                new com.google.android.normal.aio.model.CleanerModel.Config());
        // The fields are found by name, so renaming any of these statics in CommonSdk makes
        // setStaticField throw and every test here fail in setup.
        for (String subject : new String[]{"sTimeSubject", "sBatterySubject", "sWifiSubject", "sSettingsSubject"}) {
            ReflectionHelpers.setStaticField(CommonSdk.class, subject, null);
        }
        forgetPages();
    }

    /** The pages a test left up would hold back the next test's locker. */
    static void forgetPages() {
        // Both page classes keep their page in a static sInstance, which outlives the activity
        // object the test built.
        ReflectionHelpers.setStaticField(LockerActivity.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ChargerActivity.class, "sInstance", null);
    }

    /**
     * Clearing again after the test means a page built here is not left referenced by the static
     * fields once the test ends.
     */
    @After
    public void tearDown() {
        forgetPages();
    }

    /** Serves a ConfigInfo whose locker is on, inits the SDK, runs its service and switches the locker on. */
    void initWithLocker() throws Exception {
        // The JSON sets file_ver 8, charging on without ads and locker enable 1, and
        // ChargerSdk::isLockerFunctionOpen is the check handed to serve with it.
        serve("{\"file_ver\":\"8\",\"charge\":{\"enable\":true,\"adNeed\":false},\"locker\":{\"enable\":1}}",
                ChargerSdk::isLockerFunctionOpen);
        // The user-level locker switch is set in addition to the config's enable flag.
        ChargerSdk.setLockerEnabled(true);
        // The intent that last started the charger service is delivered to it as a start command
        // with flags 0 and start id 2, then idle lets queued work run before any broadcast is
        // sent.
        charger.withIntent(lastStartedCharger()).startCommand(0, 2);
        idle();
    }

    /** Turns the screen off and brings up the lock screen the SDK started, as Android would. */
    LockerActivity screenOffShowsLocker() {
        // Robolectric records started activities but does not launch them, so the test reads the
        // recorded intent and builds the activity from it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(LockerActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its views are laid out
        // and shown.
        return Robolectric.buildActivity(LockerActivity.class, started).setup().get();
    }

    @Test
    public void screenOffShowsTheLockerAndScreenOnBringsItBack() throws Exception {
        initWithLocker();

        LockerActivity activity = screenOffShowsLocker();

        // instance() has to give back the very object built from the intent.
        assertSame(activity, LockerActivity.instance());
        assertTrue(activity.findViewById(R.id.chargersdk_txt_time).isShown());
        // One screen-off raises the daily counter in the charger_status preferences from its
        // default of 0 to 1.
        assertEquals(1, app.getSharedPreferences("charger_status", Context.MODE_PRIVATE)
                .getInt("daily_show_locker_count", 0));

        // With the locker already up, screen-on relaunches it with FLAG_ACTIVITY_REORDER_TO_FRONT,
        // so Android moves the existing page forward instead of stacking a new one.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(LockerActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void aRingingCallDismissesTheLocker() throws Exception {
        initWithLocker();
        LockerActivity activity = screenOffShowsLocker();

        // Only the ringing state is sent; isFinishing is true once finish() has been called on the
        // page.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolPanelWifiIconFollowsWifiAndAClickFlipsIt() throws Exception {
        initWithLocker();
        LockerActivity activity = screenOffShowsLocker();
        View content = activity.findViewById(R.id.chargersdk_layout_content);

        // The button is clicked twice on purpose: the next assertion expects one shown dialog, so
        // a second click while the panel is up must not open another.
        activity.findViewById(R.id.chargersdk_btn_tools).performClick();
        activity.findViewById(R.id.chargersdk_btn_tools).performClick();
        idle();

        assertEquals("one panel per tag", 1, ShadowDialog.getShownDialogs().size());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // While the panel is up the page content is INVISIBLE, which keeps its layout space, and
        // it is VISIBLE again after the panel is cancelled.
        assertEquals(View.INVISIBLE, content.getVisibility());
        ImageView wifi = panel.findViewById(R.id.chargersdk_ic_wifi);
        // Each state is sent as a broadcast, and the icon is checked by the resource id its
        // drawable was created from, read through the drawable's shadow.
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        assertEquals(R.drawable.chargersdk_tool_wifi_on_new, shadowOf(wifi.getDrawable()).getCreatedFromResId());
        wifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(R.drawable.chargersdk_tool_wifi_off_new, shadowOf(wifi.getDrawable()).getCreatedFromResId());

        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        // The click is checked against the state before it, so the test holds whether Wi-Fi
        // started on or off.
        boolean was = wifiManager.isWifiEnabled();
        wifi.performClick();
        assertEquals(!was, wifiManager.isWifiEnabled());

        panel.cancel();
        idle();
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    /**
     * Sends the state in EXTRA_WIFI_STATE as the platform broadcast does, and idles so receivers
     * run before the caller looks at the icon.
     */
    void wifiState(int state) {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        idle();
    }

    @Test
    public void settingsCheckboxesSwitchTheLockerAndTheCharger() throws Exception {
        initWithLocker();
        LockerActivity locker = screenOffShowsLocker();

        locker.findViewById(R.id.chargersdk_btn_settings).performClick();
        idle();
        // Both settings dialogs use the chargersdk_cbx_charging id: on the locker page the box
        // drives the locker switch, on the charger page the charger switch.
        CheckBox lockerBox = ShadowDialog.getLatestDialog().findViewById(R.id.chargersdk_cbx_charging);
        assertTrue(lockerBox.isChecked());
        lockerBox.performClick();
        assertFalse(ChargerSdk.isLockerEnabled());

        // After showCharger, the intent lastStartedCharger returns is delivered with start id 3,
        // and the ChargerActivity that start records is built.
        ChargerSdk.showCharger();
        charger.withIntent(lastStartedCharger()).startCommand(0, 3);
        Intent started = shadowOf(app).getNextStartedActivity();
        ChargerActivity page = Robolectric.buildActivity(ChargerActivity.class, started).setup().get();
        page.findViewById(R.id.chargersdk_btn_settings).performClick();
        idle();
        CheckBox chargerBox = ShadowDialog.getLatestDialog().findViewById(R.id.chargersdk_cbx_charging);
        assertTrue(chargerBox.isChecked());
        chargerBox.performClick();
        assertFalse(ChargerSdk.isChargerEnabled());
    }

    @Test
    public void torchButtonSwitchesTheCameraWithAFlash() throws Exception {
        // Camera "0" has no flash and "1" has one, so the torch must pick the camera whose
        // FLASH_INFO_AVAILABLE is true, not the first id listed.
        CameraManager cameras = app.getSystemService(CameraManager.class);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", front);
        shadowOf(cameras).addCamera("1", back);
        // The cameras are added before the SDK starts, so they are already there when the SDK
        // first looks.
        initWithLocker();
        LockerActivity activity = screenOffShowsLocker();
        TextView torch = activity.findViewById(R.id.chargersdk_btn_torch);

        torch.performClick();
        idle();
        // Torch mode is read per camera id from the shadow CameraManager, and the button label
        // changes to the torch-on string.
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        assertEquals(app.getString(R.string.chargersdk_lbl_torch_on), torch.getText().toString());

        // A second click on the same button turns the torch on camera "1" off again.
        torch.performClick();
        idle();
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    @Test
    public void overlayShowsTheLockPagesAndTheirDialogsWithoutAnActivity() {
        // The args Bundle is filled by ChargerConfigUtil.addParam with the name "overlay", an
        // empty Config and a ConfigInfo holding a default LockerConfig, and the view is built from
        // it with no activity.
        ConfigInfo configInfo = new ConfigInfo();
        configInfo.setLocker(new LockerConfig());
        Bundle args = new Bundle();
        ChargerConfigUtil.addParam(args, "overlay", null, new Config(), configInfo, null);
        LockerView overlay = new LockerView(app, null, args);

        overlay.show();
        idle();
        assertTrue(overlay.findViewById(R.id.chargersdk_txt_time).isShown());
        // A view shown from an application context rather than an activity goes in as
        // TYPE_APPLICATION_OVERLAY, and the settings dialog is checked for the same type.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
        overlay.findViewById(R.id.chargersdk_btn_settings).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog.getWindow().getAttributes().type);

        // the swipe to the blank page closes the window
        ChargerTest.swipe(overlay.findViewById(R.id.chargersdk_container), 10, overlay.getWidth() - 10);
        // Swiping the container from x 10 to width minus 10 must both take the view off its window
        // and dismiss the dialog it opened.
        assertFalse(overlay.isAttachedToWindow());
        assertFalse(dialog.isShowing());
    }
}
