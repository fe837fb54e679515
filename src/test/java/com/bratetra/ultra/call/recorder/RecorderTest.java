/*
 * Drives the call recorder's MainActivity and its recording pipeline under Robolectric. List tests
 * fill DatabaseHandle directly, and playback tests write WAV files into the recordings folder.
 * Recording tests replay the phone's broadcasts, then hand each service the receivers start to
 * RecordService or to a registered SDK service, since Robolectric only queues started services.
 * Real sleeps pace the microphone and the looper clock, so background threads and posted tasks
 * advance together. The menu test also brings up the charger and cleaner SDKs against a local
 * config server, and the player singleton and microphone source are reset after each test.
 */
package com.bratetra.ultra.call.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bratetra.ultra.call.recorder.ad.AdManager;
import com.bratetra.ultra.call.recorder.database.DatabaseHandle;
import com.bratetra.ultra.call.recorder.database.RecordCall;
import com.bratetra.ultra.call.recorder.mediaUtils.Player3;
import com.bratetra.ultra.call.recorder.service.RecordService;
import com.google.android.normal.aio.activity.ChargerActivity;
import com.google.android.normal.aio.activity.CleanSettingActivity;
import com.google.android.normal.aio.activity.CleanViewActivity;
import com.google.android.normal.aio.activity.LockerActivity;
import com.google.android.normal.aio.inter.ChargerSdk;
import com.google.android.normal.aio.inter.CleanerSdk;
import com.google.android.normal.aio.mgr.ChargerMgr;
import com.google.android.normal.aio.mgr.CleanMgr;
import com.google.android.normal.aio.model.ChargerModel.ConfigInfo;
import com.google.android.normal.aio.service.Charger;
import com.google.android.normal.aio.service.Cleaner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    /** Writes a silent WAV (PCM16 mono 8 kHz) of ms milliseconds into the recordings folder. */
    static String wav(String name, int ms) throws IOException {
        // The same folder the recorded-call test reads saved files from.
        File dir = new File(FileHelper.getFilePath(), "UCRE");
        dir.mkdirs();
        // 8000 samples a second at 2 bytes each is 16,000 bytes a second, or 16 a millisecond. So
        // 3000 ms gives 48,000 data bytes after the 44-byte header.
        int data = ms * 16;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The header fields in order: RIFF size (36 plus data), a 16-byte PCM fmt chunk (format 1,
        // one channel, 8000 Hz, 16000 bytes a second, block 2, 16 bits), then the data chunk.
        // ByteBuffer.allocate zero-fills, so the samples are silence.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(b.array());
        }
        return new File(dir, name).getPath();
    }

    /** Runs the main looper in step with real time until done holds, for up to 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms of real time so worker threads run, then advances the looper
        // clock 50 ms; 100 rounds cap the wait. The closing assert fails the test when the
        // condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static List<String> numbers(ListView list) {
        List<String> out = new ArrayList<>();
        // An unattached ListView has no rows until it is measured and laid out. A 1080 by 1920
        // frame makes it build the rows that fit, and only those are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row yields "number type", for example "5551234 IN".
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_number)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_type)).getText());
        }
        return out;
    }

    private MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.recyclerview);
        // The adapter arrives after the activity loads its data asynchronously, so tests start
        // only once it exists.
        waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void listShowsCallsAndNarrowsByFilterAndSearch() throws Exception {
        DatabaseHandle.getInstance().addHistory(new RecordCall("a.wav", "2024-01-01 10:00:00", "5551234", RecordCall.TYPE_INCOMING));
        DatabaseHandle.getInstance().addHistory(new RecordCall("b.wav", "2024-01-01 11:00:00", "5559876", RecordCall.TYPE_OUTGOING));
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.recyclerview);
        // The later call is listed first.
        assertEquals(List.of("5559876 OUT", "5551234 IN"), numbers(list));

        activity.findViewById(R.id.rb_in).performClick();
        // The radio button narrows the list to incoming calls; waitFor allows for the refresh
        // arriving later.
        waitFor(() -> numbers(list).equals(List.of("5551234 IN")));

        activity.findViewById(R.id.rb_all).performClick();
        ((EditText) activity.findViewById(R.id.et_search)).setText("987");
        waitFor(() -> numbers(list).equals(List.of("5559876 OUT")));

        ((EditText) activity.findViewById(R.id.et_search)).setText("000");
        // A search that matches nothing shows the empty view.
        waitFor(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void playingARecordingShowsItsLengthAndRunsTheTimer() throws Exception {
        wav("a.wav", 3000);
        DatabaseHandle.getInstance().addHistory(new RecordCall("a.wav", "2024-01-01 10:00:00", "5551234", RecordCall.TYPE_INCOMING));
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.recyclerview);
        // Lays out the rows so the first one can be clicked.
        numbers(list);
        list.getChildAt(0).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_play).getVisibility());
        assertEquals("5551234", ((TextView) activity.findViewById(R.id.phone_number)).getText().toString());
        TextView current = activity.findViewById(R.id.timeCurrent);
        // A 3000 ms file shows as 00:03 once its length is read. The player is reached through
        // getInstance(8000), the WAV's sample rate.
        waitFor(() -> ((TextView) activity.findViewById(R.id.timeDuration)).getText().toString().equals("00:03"));
        assertTrue(Player3.getInstance(8000).isPlaying());
        // The elapsed-time label reaching 00:01 shows the timer runs.
        waitFor(() -> current.getText().toString().equals("00:01"));

        // Back stops playback and returns to the list.
        activity.onBackPressed();
        assertFalse(Player3.getInstance(8000).isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_list).getVisibility());
    }

    @Test
    public void previousAndNextMoveAlongTheList() throws Exception {
        wav("a.wav", 3000);
        wav("b.wav", 3000);
        DatabaseHandle.getInstance().addHistory(new RecordCall("a.wav", "t1", "111", RecordCall.TYPE_INCOMING));
        DatabaseHandle.getInstance().addHistory(new RecordCall("b.wav", "t2", "222", RecordCall.TYPE_OUTGOING));
        MainActivity activity = launch();
        TextView number = activity.findViewById(R.id.phone_number);
        View left = activity.findViewById(R.id.btn_left);
        View right = activity.findViewById(R.id.btn_right);

        activity.playVideo(0);
        // Index 0 is the newer row, 222, and on the first row the previous button hides.
        assertEquals("222", number.getText().toString());
        assertEquals(View.GONE, left.getVisibility());
        right.performClick();
        assertEquals("111", number.getText().toString());
        // On the last row the next button hides and previous shows.
        assertEquals(View.GONE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());
        // Index 2 is past the two rows, and 111 stays shown.
        activity.playVideo(2);
        assertEquals("111", number.getText().toString());
        left.performClick();
        assertEquals("222", number.getText().toString());
    }

    @Test
    public void pauseAndResumeFollowThePlayButton() throws Exception {
        wav("a.wav", 2000);
        DatabaseHandle.getInstance().addHistory(new RecordCall("a.wav", "t1", "111", RecordCall.TYPE_INCOMING));
        MainActivity activity = launch();
        activity.playVideo(0);
        View button = activity.findViewById(R.id.btn_Play);
        button.performClick();
        // The play button pauses, and a second press resumes.
        assertFalse(Player3.getInstance(8000).isPlaying());
        button.performClick();
        assertTrue(Player3.getInstance(8000).isPlaying());
    }

    @Test
    public void bannerReplacesTheLastOne() throws Exception {
        MainActivity activity = launch();
        FrameLayout frame = new FrameLayout(activity);
        AdManager.getInstance().showBanner(activity, "AD_UNIT_PLAY", frame);
        AdManager.getInstance().showBanner(activity, "AD_UNIT_PLAY", frame);
        shadowOf(Looper.getMainLooper()).idle();
        // Two banners for the same unit in one frame leave one child and a visible frame.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    /**
     * Built on the first command and reused for the rest of the test.
     */
    private ServiceController<RecordService> service;
    /** The SDK services a test runs, by class name. */
    private final Map<String, ServiceController<?>> sdkServices = new HashMap<>();
    /**
     * Grows by one per command, so each startCommand gets a new start id.
     */
    private int startId;

    @After
    public void clearMicrophoneAndPlayer() {
        // The microphone source is static in the shadow and the player is a singleton, so both are
        // reset here or the next test inherits them.
        ShadowAudioRecord.clearSource();
        Player3.getInstance(8000).release();
    }

    /** A microphone that gives silence as fast as real audio comes in. */
    private static void pacedMicrophone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // Sleeps one millisecond per 16 bytes, the real rate at 8 kHz 16-bit mono, so
                    // 3200 bytes take 200 ms. The full size is reported as read; an interrupt
                    // reports 0 bytes.
                    Thread.sleep(sizeInBytes / 16);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
    }

    /** Broadcasts as the phone does, then runs the commands the receiver starts. */
    private void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Receivers run on the main looper, hence the idle before running the commands they
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        runCommands();
    }

    /** Runs each service command the app started: on the test's SDK service of its class, else on RecordService. */
    private void runCommands() {
        // Takes every queued started-service intent. One whose class has a registered SDK
        // controller goes to it, and any other goes to RecordService. The final idle runs what the
        // commands posted.
        for (Intent command; (command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service == null) {
                service = Robolectric.buildService(RecordService.class).create();
            }
            sdkServices.getOrDefault(command.getComponent().getClassName(), service).withIntent(command).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void call(String number, boolean outgoing, int talkMs) throws InterruptedException {
        if (outgoing) {
            // An outgoing call announces the dialed number, while an incoming one rings with it.
            // Both then go off-hook.
            broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        } else {
            broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, number));
        }
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null));
        // Real time passes while off-hook, so the recording thread reads paced audio before the
        // hang-up.
        Thread.sleep(talkMs);
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
    }

    private static Intent phoneState(String state, String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    private static Notification newRecordingNotice() {
        Context app = RuntimeEnvironment.getApplication();
        // Notification id 1, or null when nothing was posted under it.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void answeredCallIsRecordedSavedAndShownInTheOpenList() throws Exception {
        pacedMicrophone();
        MainActivity activity = launch();
        call("5551234", false, 600);

        List<RecordCall> calls = DatabaseHandle.getInstance().search(null, null);
        assertEquals(1, calls.size());
        assertEquals("5551234", calls.get(0).getRemark());
        assertEquals(RecordCall.TYPE_INCOMING, calls.get(0).getType());
        long ms = Player3.getMillisecondsDuration(FileHelper.getFilePath() + "/UCRE/" + calls.get(0).getFileName());
        // 600 ms of talk must yield a recording between 400 and 10,000 ms, allowing for start and
        // stop delays.
        assertTrue("recorded " + ms + " ms", ms >= 400 && ms < 10000);
        assertEquals("New Recording", newRecordingNotice().extras.getString(Notification.EXTRA_TITLE));
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), end.getComponent().getClassName());
        // The end screen carries a positive RECORD_START_TIME.
        assertTrue(end.getLongExtra("RECORD_START_TIME", 0) > 0);

        ListView list = activity.findViewById(R.id.recyclerview);
        // The open list picks up the new call without being reopened.
        waitFor(() -> numbers(list).equals(List.of("5551234 IN")));
    }

    @Test
    public void outgoingCallIsSavedAsOutgoing() throws Exception {
        pacedMicrophone();
        call("5550000", true, 100);
        List<RecordCall> calls = DatabaseHandle.getInstance().search(0, "5550000");
        // The search finds exactly one saved call for the number.
        assertEquals(1, calls.size());
    }

    @Test
    public void callToAStarCodeIsNotRecorded() throws Exception {
        pacedMicrophone();
        call("*123#", false, 100);
        // A number like *123# leaves no row, no end screen and no notice.
        assertTrue(DatabaseHandle.getInstance().search(null, null).isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(newRecordingNotice());
    }

    @Test
    public void failedRecorderStartSavesNothing() throws Exception {
        pacedMicrophone();
        // A plain file named UCRE takes the folder's path, so the recorder can't start. The user
        // gets the record_impossible toast and nothing is saved.
        new File(FileHelper.getFilePath(), "UCRE").createNewFile(); // no folder can be made for the file
        call("5551234", false, 100);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.record_impossible), ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseHandle.getInstance().search(null, null).isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(newRecordingNotice());
    }

    @Test
    public void menuSwitchesRecordingAndTheLockScreenAndStartsTheCleaner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the SDKs' statics outlive a test
        for (Class<?> c : new Class<?>[]{ChargerMgr.class, CleanMgr.class, ChargerActivity.class}) {
            // Nulls the sInstance statics of the two managers and ChargerActivity so each SDK
            // builds afresh, and gives ChargerSdk an empty ConfigInfo.
            ReflectionHelpers.setStaticField(c, "sInstance", null);
        }
        ReflectionHelpers.setStaticField(ChargerSdk.class, "sConfigInfo", new ConfigInfo());
        pacedMicrophone();
        MainActivity activity = launch();
        Menu menu = shadowOf(activity).getOptionsMenu();
        // the Application's own inits ask the resources' server; this test's ask its own
        while (shadowOf(app).getNextStartedService() != null) {
        }
        // Port 0 lets the server take any free port, read back through port().
        ConfigServer server = ConfigServer.start(0, new File("stubs/configserver"));
        // Registering the SDK services sends their commands to them instead of RecordService.
        sdkServices.put(Charger.class.getName(), Robolectric.buildService(Charger.class).create());
        sdkServices.put(Cleaner.class.getName(), Robolectric.buildService(Cleaner.class).create());
        ChargerSdk.init(app, "http://localhost:" + server.port(), "pub", null);
        CleanerSdk.init(app, "http://localhost:" + server.port(), "pub", null);
        runCommands();
        // Waits until the config fetched from the local server turns the locker function on.
        waitFor(ChargerSdk::isLockerFunctionOpen);

        menu.performIdentifierAction(R.id.menu_lock_screen, 0);
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chargersdk_cbx_charging)).performClick();
        runCommands();
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(LockerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Boost starts CleanViewActivity once its command runs; cleaner settings starts
        // CleanSettingActivity directly.
        menu.performIdentifierAction(R.id.menu_boost, 0);
        runCommands();
        assertEquals(CleanViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.menu_cleaner_settings, 0);
        assertEquals(CleanSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Recording starts checked, and unchecking it leaves a whole call unrecorded.
        assertTrue(menu.findItem(R.id.menu_record_calls).isChecked());
        menu.performIdentifierAction(R.id.menu_record_calls, 0);
        call("5551234", false, 100);
        assertTrue(DatabaseHandle.getInstance().search(null, null).isEmpty());
        // A call begun while recording is off, then switched on mid-call, is still saved at
        // hang-up under the ringing number.
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550000"));
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null));
        menu.performIdentifierAction(R.id.menu_record_calls, 0);
        runCommands();
        Thread.sleep(300);
        broadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        assertEquals("5550000", DatabaseHandle.getInstance().search(null, null).get(0).getRemark());
        // Destroys the SDK services and stops the local server.
        sdkServices.values().forEach(ServiceController::destroy);
        server.stop();
    }
}
