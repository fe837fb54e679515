package com.bratetra.ultra.call.recorder.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.bratetra.ultra.call.recorder.SpConstants;
import com.bratetra.ultra.call.recorder.database.RecordCall;
import com.bratetra.ultra.call.recorder.service.RecordService;

/**
 * Turns the phone's call broadcasts into RecordService commands: a ringing call or an outgoing
 * number gives 1 (number known, with the call's type), off-hook gives 2 (call answered) and idle
 * gives 3 (call ended). An empty number is never sent. Every command carries silentMode, the
 * "Record calls" preference (on by default) turned round.
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent command = new Intent(context, RecordService.class);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            command.putExtra("commandType", 1);
            command.putExtra("type", String.valueOf(RecordCall.TYPE_OUTGOING));
            putNumber(command, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                command.putExtra("commandType", 1);
                command.putExtra("type", String.valueOf(RecordCall.TYPE_INCOMING));
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                command.putExtra("commandType", 2);
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                command.putExtra("commandType", 3);
            } else {
                return;
            }
            putNumber(command, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        } else {
            return;
        }
        send(context, command);
    }

    public static boolean isRecordingOn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SpConstants.RECORD_CALLS, true);
    }

    /** Keeps the preference and sends 6 (recording enabled) or 7 (disabled) for a call in progress. */
    public static void setRecordingOn(Context context, boolean on) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SpConstants.RECORD_CALLS, on).apply();
        send(context, new Intent(context, RecordService.class).putExtra("commandType", on ? 6 : 7));
    }

    private static void send(Context context, Intent command) {
        command.putExtra("silentMode", !isRecordingOn(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(command);
        } else {
            context.startService(command);
        }
    }

    private static void putNumber(Intent command, String number) {
        if (number != null && !number.isEmpty()) {
            command.putExtra("phoneNumber", number);
        }
    }
}
