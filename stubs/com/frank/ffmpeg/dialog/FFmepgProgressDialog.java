package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the FFmpeg wrapper's progress dialog (com.frank.ffmpeg, not served here): a title
 * and a percentage; the builder keeps updating the dialog it created.
 */
public class FFmepgProgressDialog extends Dialog {
    private final TextView titleView;
    private final TextView progressView;

    private FFmepgProgressDialog(Context context) {
        super(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        progressView = new TextView(context);
        progressView.setText("0%");
        layout.addView(titleView);
        layout.addView(progressView);
        setContentView(layout);
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;
        private String title = "";
        private int progress;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            if (dialog != null) {
                dialog.titleView.setText(title);
            }
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            if (dialog != null) {
                dialog.progressView.setText(progress + "%");
            }
            return this;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            dialog.titleView.setText(title);
            dialog.progressView.setText(progress + "%");
            return dialog;
        }
    }
}
