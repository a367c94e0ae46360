/*
 * Static shortcut that builds a ConfirmDialog and shows it at once, without keeping a reference to
 * it.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    /**
     * Shows a ConfirmDialog; title may be empty.
     */
    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
