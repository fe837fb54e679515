package com.bratetra.ultra.call.recorder;

/**
 * Where the recordings live: the folder getFilePath() + "/UCRE".
 */
public class FileHelper {

    /** The app's files folder, whose "UCRE" folder holds the recordings. */
    public static String getFilePath() {
        return RecorderApplication.getContext().getFilesDir().getPath();
    }
}
