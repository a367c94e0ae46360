/*
 * Asks the user for a name in a dialog that takes 90% of the screen width and cannot be cancelled.
 * Yes with non-empty text closes the dialog and passes the text to the callback, and No closes it
 * and calls onNo. Back presses and outside touches do nothing, so the two buttons are the only way
 * the dialog closes by itself.
 */
package com.jalvora.file.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.cswxj.hlcslgj.R;

/**
 * @description: 文件名输入窗
 */
public class FileNameInputDialog extends AppCompatDialog {

    private FileNameCallback callback;
    EditText tvEdit;

    public FileNameInputDialog(@NonNull Context context, @NonNull FileNameCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filename_input);

        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            final DisplayMetrics d = getContext().getResources().getDisplayMetrics();
            // Only the width changes, to 90% of the display width: 1080 px gives 972 px.
            layoutParams.width = (int) (d.widthPixels * 0.9);
            window.setAttributes(layoutParams);
        }

        tvEdit = findViewById(R.id.et_filename);
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String etTitle = tvEdit.getText().toString();
                // Empty text leaves the dialog open and shows a toast. Text made only of spaces
                // passes, because isEmpty checks only for length zero.
                if (TextUtils.isEmpty(etTitle)) {
                    Toast.makeText(getContext(), "请输入标题", Toast.LENGTH_LONG).show();
                    return;
                }
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                callback.onNameConfirmed(etTitle);
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * @description: 文件名输入结果回调
     */
    public interface FileNameCallback {
        void onNameConfirmed(String etTitle);
        void onNo();
    }
}
