/*
 * Non-cancellable dialog whose views are held by its Builder. create inflates
 * vbft_dialog_progress, keeps the title, percentage and bar views, and wires the confirm button to
 * dismiss the dialog and then pass the click on. setTitle and setProgress change those saved
 * views, so they work only after create and act on the dialog created last. Like any view change,
 * they belong on the main thread.
 */
package com.welnovel.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnovel.filetransmission.R;

/**
 * Transfer progress: a title, a bar with its percentage and a confirm button that closes the
 * dialog. The Builder keeps the views, so title and progress can be set before and while it shows.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View.OnClickListener onClickListener;
        private TextView tvTitle;
        private TextView tvProgress;
        private ProgressBar progressBar;

        public Builder(Context context) {
            this.context = context;
        }

        public ProgressDialog create() {
            ProgressDialog dialog = new ProgressDialog(context);
            // With a null parent no layout params are attached; the width is set on the window
            // below.
            View view = LayoutInflater.from(context).inflate(R.layout.vbft_dialog_progress, null);
            tvTitle = view.findViewById(R.id.tv_title);
            tvProgress = view.findViewById(R.id.tv_progress);
            progressBar = view.findViewById(R.id.progress_bar);
            view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            // This must come before setContentView, or the window rejects the feature request.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // A transparent window lets the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80 percent of the screen width: for example, 1080 px gives 864 px.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The back key and taps outside do not close it; only the confirm button does.
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Also told about the confirm button's click, after the dialog has closed.
         */
        public Builder setOnClick(View.OnClickListener onClickListener) {
            // Can be set before or after create, because the button reads this field at click
            // time.
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setProgress(int progress) {
            progressBar.setProgress(progress);
            // For example, 42 shows as "42%" beside the bar.
            tvProgress.setText(progress + "%");
            return this;
        }
    }
}
