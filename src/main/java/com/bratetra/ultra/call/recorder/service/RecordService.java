/*
 * Runs in the foreground while calls are handled and records call audio into a file through
 * AudioRecordRecorder. Each start intent carries an int commandType. The incoming number, call
 * start and call end commands move the call state held in phoneNumber, onCall and recording. The
 * enable and disable commands turn into the start or stop recording states only when that state
 * allows it. Stopping goes through stopAndReleaseRecorder, which saves a history row or deletes
 * the file, then notifies and broadcasts ACTION_UPDATEUI so RecordFragment reloads.
 */
package com.bratetra.ultra.call.recorder.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bratetra.ultra.call.recorder.CallEndActivity;
import com.bratetra.ultra.call.recorder.FileHelper;
import com.bratetra.ultra.call.recorder.MainActivity;
import com.bratetra.ultra.call.recorder.R;
import com.bratetra.ultra.call.recorder.database.DatabaseHandle;
import com.bratetra.ultra.call.recorder.database.RecordCall;
import com.bratetra.ultra.call.recorder.fragment.RecordFragment;
import com.bratetra.ultra.call.recorder.utils.recorder.AudioRecordRecorder;

public class RecordService extends Service implements MediaRecorder.OnErrorListener {
    /**
     * Channel used by both the foreground notification and the new-recording notification;
     * startService creates it on Android O and later.
     */
    public static  String NOTIFY_CHANNEL_ID="ucr";
    /* The audio recorder */
    private AudioRecordRecorder recorder = null;
    /* Name of the file to record to */
    private String fileName;
    /* Phone number */
    private String phoneNumber = null;
    /* Start time of the recording */
    private long startTime;
    /* True if an incoming or outgoing call is in progress */
    private boolean onCall = false;
    /** true if the recorder has been started, false otherwise */
    private boolean recording = false;
    /** true if the silent mode is active */
    private boolean silentMode = false;

    /**
     * Command values for the commandType extra. 6 and 7 are never handled directly: when their
     * conditions hold they are rewritten to 4 or 5, which the dispatch chain handles, and
     * otherwise they stay 6 or 7, match no branch and do nothing.
     */
    private static final int INCOMING_NUMBER = 1;
    private static final int CALL_START = 2;
    private static final int CALL_END = 3;
    private static final int RECORDING_ENABLED = 6;
    private static final int RECORDING_DISABLED = 7;
    private static final int STATE_INCOMING_NUMBER = 1;
    private static final int STATE_CALL_START = 2;
    private static final int STATE_CALL_END = 3;
    private static final int STATE_START_RECORDING = 4;
    private static final int STATE_STOP_RECORDING = 5;

    /** true if the service is running in foreground */
    private boolean onForeground = false;
    /**The type of call(outgoing or incoming)*/
    private String type="";
    public static AudioManager audioManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The service is starting, due to a call to startService()
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("Call recorder1: ", "RecordService onStartCommand");

        // Every command, a restart included, first puts the service in the foreground;
        // startService does this only once per foreground cycle.
        startService();
        if (intent != null) {
            silentMode=intent.getBooleanExtra("silentMode",false);
            int commandType=intent.getIntExtra("commandType",0);
            Log.d("LogMain",commandType+"");
            // An intent without a commandType extra reads as 0 and only keeps the service in the
            // foreground.
            if(commandType == 0) {
                // ignore service restart
            }
            else {
                if(commandType == RECORDING_ENABLED) {
                    Log.d("Call recorder1: ", "RecordService RECORDING_ENABLED");
                    // Recording may start on request only during a call with a known number, with
                    // silent mode off and nothing already recording.
                    if (!silentMode && phoneNumber != null && onCall && !recording) {
                        commandType = STATE_START_RECORDING;
                    }
                }
                else if(commandType == RECORDING_DISABLED) {
                    Log.d("Call recorder1: ", "RecordService RECORDING_DISABLED");
                    if (onCall && phoneNumber != null && recording) {
                        commandType = STATE_STOP_RECORDING;
                    }
                }
                if(commandType == INCOMING_NUMBER) {
                    Log.d("Call recorder1: ", "RecordService STATE_INCOMING_NUMBER");
                    // The first number of a call is kept; later intents cannot overwrite it until
                    // CALL_END clears it.
                    if (phoneNumber == null) {
                        phoneNumber = intent.getStringExtra("phoneNumber");
                    }
                    Log.d("LogMainphone",phoneNumber+"/m");

                    // The number's first character is read, so it must be non-empty here; numbers
                    // starting with '*' are also excluded from recording at call start.
                    if (!silentMode && phoneNumber != null && phoneNumber.charAt(0)!='*') {
                        startService();
                    }
                    /*Get the type of call*/
                    type=intent.getStringExtra("type");
                }
                else if(commandType == CALL_START) {
                    Log.d("Call recorder1: ", "RecordService STATE_CALL_START");
                    if (phoneNumber == null) {
                        phoneNumber = intent.getStringExtra("phoneNumber");
                    }
                    // onCall is set before the check, so a call start with no number still marks
                    // the call active, and a later RECORDING_ENABLED can start recording once
                    // INCOMING_NUMBER has supplied one.
                    onCall = true;
                    Log.d("LogMain",silentMode+" "+phoneNumber+" "+recording+" /,m");
                    if (!silentMode && phoneNumber != null && onCall && !recording && phoneNumber.charAt(0)!='*') {
                        Log.d("Call recorder1: ", "RecordService STATE_CALL_START1");
                        startRecording(intent);
                    }
                }
                else if(commandType == CALL_END) {
                    Log.d("Call recorder1: ", "RecordService STATE_CALL_END");
                    onCall = false;
                    phoneNumber=null;
                    // The recorder is stopped before recording is cleared: stopAndReleaseRecorder
                    // reads recording to tell a finished recording from a failed start, and
                    // clearing it first would delete the file instead of saving it.
                    stopAndReleaseRecorder();
                    recording = false;
                }
                else if(commandType == STATE_START_RECORDING) {
                    Log.d("Call recorder1: ", "RecordService STATE_START_RECORDING");
                    if (!silentMode && phoneNumber != null && onCall) {
                        startRecording(intent);
                    }
                }
                else if(commandType == STATE_STOP_RECORDING) {
                    Log.d("Call recorder1: ", "RecordService STATE_STOP_RECORDING");
                    // Same order as CALL_END; onCall and phoneNumber stay set, so a later enable
                    // command can record the rest of the call.
                    stopAndReleaseRecorder();
                    recording = false;
                }
            }
        }
        // The return value is the base Service default, which decides whether and how the system
        // restarts the service.
        return super.onStartCommand( intent, flags, startId);
    }

    /**
     * Used when starting fails. recording is still false then, so stopAndReleaseRecorder treats
     * any recorder as failed and deletes the file. The deleteFile call here covers the case where
     * no recorder was created and stopAndReleaseRecorder returns early.
     */
    private void terminateAndEraseFile() {
        Log.d("Call recorder1: ", "RecordService terminateAndEraseFile");
        stopAndReleaseRecorder();
        recording = false;
        deleteFile();
    }

    /**
     * Leaves the foreground, removing the ongoing notification, and resets onForeground so a later
     * startService would enter it again.
     */
    private void stopService() {
        Log.d("Call recorder1: ", "RecordService stopService");
        stopForeground(true);
        onForeground = false;
        stopSelf();
    }

    /**
     * Clears fileName after deleting, so the field no longer names a removed file.
     */
    private void deleteFile() {
        Log.d("Call recorder1: ", "RecordService deleteFile");
        FileHelper.deleteFile(fileName);
        fileName = null;
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {

    }


    /**
     * Stops the current recorder at most once. The recorder is cleared even on failure, so a
     * second call returns early. A failed start or stop deletes the file; a successful stop of a
     * started recording adds a history row, notifies and opens CallEndActivity.
     */
    private void stopAndReleaseRecorder() {
        // istore becomes true only if recordStop returns normally and recording was true
        // beforehand; with recording false it stays false even when the stop succeeds.
        boolean istore=false;
        // A recorder whose start failed holds no recording, whatever its stop does.
        boolean error = !recording;
        // With no recorder nothing else happens: no history row, no notification and no broadcast.
        if(recorder == null) {
            return;
        }
        Log.d("Call recorder1: ", "RecordService stopAndReleaseRecorder");
        try {
            recorder.recordStop();
            istore=!error;

        } catch (IllegalStateException e) {
            Log.e("Call recorder1: ", "IllegalStateException");
            e.printStackTrace();
            error = true;
        }
        catch (RuntimeException e) {
            Log.e("Call recorder1: ", "RuntimeException");
            error = true;
        }
        catch (Exception e) {
            Log.e("Call recorder1: ", "Exception");
            e.printStackTrace();
            error = true;
        }
        recorder = null;

        if (error) {
            deleteFile();
        }
        else {  // successful recording
            DatabaseHandle db = DatabaseHandle.getInstance();
            // FileHelper.getRecordCall supplies the row; when it returns null the file stays on
            // disk but no history row is added.
            RecordCall r = FileHelper.getRecordCall();
            if(r != null) {
                db.addHistory(r);
            }
        }
        if(istore){
            showNoti();
            // CallEndActivity gets startTime, the moment the start attempt finished, not when the
            // call began; NEW_TASK is needed because a service has no activity task to start into.
            Intent intent=new Intent(this, CallEndActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("RECORD_START_TIME", startTime);
            startActivity(intent);
        }
        /*Update UI*/
        Intent intent_update = new Intent();
        // The broadcast goes out for saved and failed recordings alike, so the list reloads after
        // any stop of an existing recorder.
        intent_update.setAction(RecordFragment.ACTION_UPDATEUI);
        sendBroadcast(intent_update);
    }

    /**
     * The service is ending due to a call to stopService()
     */
    @Override
    public void onDestroy() {
        Log.d("Call recorder1: ", "RecordService onDestroy");
        // Stopping first saves a recording still running at destruction, just like a normal stop.
        stopAndReleaseRecorder();
        stopService();

        super.onDestroy();
    }

    /**
     * Builds the file name from the number and call type, then creates, initialises and starts the
     * recorder. recording turns true only after recordStart returns. Any exception in these steps
     * leads to terminateAndEraseFile, and the toast reports which outcome happened. startTime is
     * set in both cases, after the attempt.
     */
    private void startRecording(Intent intent) {
        boolean error = false;
        Log.d("Call recorder1: ", "RecordService startRecording");
        try {
            fileName = FileHelper.getFilename(phoneNumber, type, this);
            recorder = new AudioRecordRecorder(fileName);
                recorder.initRecorder();
                recorder.recordStart();
                recording = true;

        }
        catch (Exception e) {
            error = true;
            e.printStackTrace();
        }

        if (error) {
            terminateAndEraseFile();
        }
        if (recording) {
         Toast.makeText(this, getString(R.string.receiver_start_call), Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, getString(R.string.record_impossible), Toast.LENGTH_LONG).show();
        }
        startTime = System.currentTimeMillis();
    }

    private void startService() {
        // Enters the foreground at most once per cycle. The notification opens MainActivity,
        // bringing an existing instance to the front, and it is ongoing and cannot be cleared.
        if(! onForeground) {  // not yet running in foreground
            Log.d("Call recorder1: ", "RecordService startService");
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(),
                    0, notificationIntent, 0);
            // Notification channels exist only from Android O, so the channel is created there
            // before the notification that names it is posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel=new NotificationChannel(NOTIFY_CHANNEL_ID,getString(R.string.notification_title),
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getBaseContext(),NOTIFY_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle(
                    getString(R.string.notification_title))
                    .setTicker(getString(R.string.notification_ticker))
                    .setContentText(getString(R.string.notification_text))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent).setOngoing(true).build();
            notification.flags = Notification.FLAG_NO_CLEAR;
            // The foreground id differs from the id 1 used by showNoti, so the recording notice
            // never replaces this ongoing one.
            startForeground(1337, notification);
            onForeground = true;

        }
    }

    /**
     * Posts a tappable notice that opens MainActivity. It always uses id 1, so a new recording
     * replaces the previous notice instead of adding another. It relies on the channel that
     * startService creates.
     */
    public void showNoti(){
        NotificationCompat.Builder b=new NotificationCompat.Builder(this,NOTIFY_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("New Recording")
                .setContentText("A phone Call has been Recorded");


        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this.getBaseContext(),
                0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        b.setContentIntent(contentIntent);
        ((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).notify(1,b.build());
    }
}
