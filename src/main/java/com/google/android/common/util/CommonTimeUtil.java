package com.google.android.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonTimeUtil {
    /**
     * Today's local date as yyyy-MM-dd, the key that daily counters are reset by.
     */
    public static String dateNow() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
