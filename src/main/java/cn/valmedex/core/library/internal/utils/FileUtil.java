package cn.valmedex.core.library.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * Today's local date as yyyyMMdd; appended to the keys of the daily counters.
     */
    public static String getTodayData() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
