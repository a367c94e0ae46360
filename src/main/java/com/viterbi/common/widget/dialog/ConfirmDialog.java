/*
 * Builds a dialog from common_dialog_confirm with no window title bar, fills in the title and
 * content, and routes both buttons to the listener.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * A question with confirm and cancel; backing out of the dialog counts as cancel.
 */
public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(@NonNull Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        // A null or empty title hides the title view, so the content sits at the top.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            // Confirm dismisses rather than cancels, so the cancel listener stays silent and only
            // confirm() runs.
            dismiss();
            listener.confirm();
        });
        // cancel() fires the OnCancelListener set below, the same path back presses take, so
        // listener.cancel() runs once per close.
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> cancel());
        setOnCancelListener(dialog -> listener.cancel());
    }
}
