/*
 * Turns epoch milliseconds into date-time text in the default locale and time zone.
 */
package com.jalvora.file.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** The current time in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(long time) {
        // For example, 0 gives 1970-01-01 00:00:00 on a UTC device.
        return formatDateTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(long time, String pattern) {
        // A new formatter on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
