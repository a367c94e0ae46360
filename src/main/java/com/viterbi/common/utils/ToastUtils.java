package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/**
 * Toasts through the application context; calls from other threads are moved to the main thread.
 */
public class ToastUtils {

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        // Uses the application context, so the toast outlives a closing activity. Needs
        // VTBApplication's onCreate to have run.
        Runnable toast = () -> Toast.makeText(VTBApplication.getInstance(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            // Toast needs a Looper thread. Posting to the main looper lets worker threads call
            // this.
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
