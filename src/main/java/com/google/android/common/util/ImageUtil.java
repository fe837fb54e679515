package com.google.android.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtil {
    /**
     * The image in the file, or null for no path, a missing or undecodable file, or one too big
     * for memory.
     */
    public static Bitmap decodeFile(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
