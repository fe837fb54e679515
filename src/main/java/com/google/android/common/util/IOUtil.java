package com.google.android.common.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {
    /**
     * Closes c if it is not null, ignoring a failure to close.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            // nothing to do once reading is over
        }
    }
}
