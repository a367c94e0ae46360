package com.viterbi.common.utils;

import android.media.MediaMetadataRetriever;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VTBStringBaseUtils {

    /**
     * Duration in milliseconds read from the file's metadata, 0 when it cannot be read.
     */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata may return null. parseLong then throws, and the method returns 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Released even on failure; a failing release is ignored so it cannot replace the
                // result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The text re-decoded as UTF-8, so it carries no unpaired characters.
     */
    public static String toUtf8(String text) {
        // An unpaired surrogate encodes as '?', so it comes back as '?'.
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String formatTime2(long millis) {
        // E.g. 3,725,000 ms is 3725 s, giving "01:02:05". 59,999 ms gives "00:59". Leftover
        // milliseconds are dropped.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
