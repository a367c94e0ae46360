package com.king.zxing;

import android.content.Intent;

/**
 * Stand-in for the ZXingLite scanner's CameraScan (com.king.zxing, not served here): the result
 * extra a scan comes back in, and reading it.
 */
public final class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private CameraScan() {
    }

    /** The scanned text, or null when the intent carries none. */
    public static String parseScanResult(Intent data) {
        return data == null ? null : data.getStringExtra(SCAN_RESULT);
    }
}
