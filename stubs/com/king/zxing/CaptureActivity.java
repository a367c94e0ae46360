package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ZXingLite scanner's CaptureActivity (com.king.zxing, not served here; it needs
 * a camera through CameraX): a plain screen that scans nothing and, on back, finishes with
 * RESULT_CANCELED. A scan result would come back as CameraScan.SCAN_RESULT with RESULT_OK.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("No camera scanner in this build");
        setContentView(text);
    }
}
