package com.bratetra.ultra.call.recorder;

import android.content.Context;

import com.bratetra.ultra.call.recorder.database.RecordCall;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the recordings live (the folder getFilePath() + "/UCRE"), and the call being recorded
 * until it is saved or deleted.
 */
public class FileHelper {
    private static RecordCall sPending;

    /** The app's files folder, whose "UCRE" folder holds the recordings. */
    public static String getFilePath() {
        return RecorderApplication.getContext().getFilesDir().getPath();
    }

    /**
     * A new file in the recordings folder for a call with phoneNumber, whose type is
     * RecordCall.TYPE_INCOMING or TYPE_OUTGOING as a string; remembered until getRecordCall.
     */
    public static synchronized String getFilename(String phoneNumber, String type, Context context) {
        File dir = new File(getFilePath(), "UCRE");
        dir.mkdirs();
        Date now = new Date();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now);
        File file = new File(dir, "call_" + stamp + ".wav");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, "call_" + stamp + "_" + i + ".wav");
        }
        int callType = String.valueOf(RecordCall.TYPE_INCOMING).equals(type) ? RecordCall.TYPE_INCOMING : RecordCall.TYPE_OUTGOING;
        sPending = new RecordCall(file.getName(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now),
                phoneNumber, callType);
        return file.getPath();
    }

    /** The call just recorded, or null when none is pending. */
    public static synchronized RecordCall getRecordCall() {
        RecordCall r = sPending;
        sPending = null;
        return r;
    }

    public static synchronized void deleteFile(String path) {
        sPending = null;
        if (path != null) {
            new File(path).delete();
        }
    }
}
