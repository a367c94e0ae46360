package com.viterbi.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBDateTimeUtil {

    /**
     * Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss" in the device's zone.
     */
    public static String formatDateTime(long time) {
        // A new formatter each call, since SimpleDateFormat is not thread-safe. 0 in a UTC zone
        // gives "1970-01-01 00:00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
