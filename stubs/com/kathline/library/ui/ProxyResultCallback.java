package com.kathline.library.ui;

import android.content.Intent;

/**
 * Stand-in for the ZFile picker library's ProxyResultCallback (com.kathline.library, not served
 * here): receives the result of a request started through ProxyFragment.
 */
public interface ProxyResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
