/*
 * Builds a dialog from common_dialog_permissions with no window title bar. It forwards agree,
 * refuse and the two document-link taps to a Callback.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

import com.viterbi.common.R;

/**
 * First-launch dialog asking the user to agree to the user agreement and the privacy policy,
 * whose links stay in the dialog.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        // Back and outside taps do nothing, so the dialog closes only through agree or refuse.
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        // The link taps do not dismiss, so after reading a document the user returns to the same
        // dialog to decide.
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
    }
}
