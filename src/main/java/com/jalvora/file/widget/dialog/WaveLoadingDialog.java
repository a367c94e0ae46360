/*
 * Shows a full-width progress dialog with a transparent background around a wave view.
 * updateProgress sets the percent label and the wave level. setResult stores an outcome (0, 1 or
 * 2) and rewrites the title, tips and button for it. The dialog listens to its own dismissal and
 * reports the stored outcome to a WaveDismissListener. The button with id btn closes it. Both
 * updateProgress and setResult use the binding, which is only created in onCreate, so call them
 * after the dialog has first been shown.
 */
package com.jalvora.file.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.VbaDialogWaveLoadingBinding;

import java.text.MessageFormat;

/**
 * @description: 水波纹对话框
 */
public class WaveLoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    
    /**
     * Null until onCreate has run.
     */
    private VbaDialogWaveLoadingBinding binding;
    /**
     * 0 默认; 1 操作成功; 2 操作失败
     */
    int result = 0;
    private final Context context;
    /**
     * Optional; while it is null, a dismissal reports nothing.
     */
    private WaveDismissListener dismissListener;
    
    public WaveLoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Registered here, so a caller's own setOnDismissListener, made before show, stays.
        setOnDismissListener(this);
    }

    public void setDismissListener(WaveDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Bound through data binding in onCreate. Only the view with id btn dismisses the dialog;
     * clicks from other views are ignored.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.btn) {
            dismiss();
        }
    }
    
    public void updateProgress(int progress) {
        // A progress of 42 gives the title "42%" and a wave level of 42.
        binding.waveLoadingView.setCenterTitle(MessageFormat.format("{0}%", progress));
        binding.waveLoadingView.setProgressValue(progress);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before the decor view is installed, otherwise the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Uses the full screen width. Together with the zero decor padding and the transparent
        // background, this lets the layout reach both edges.
        wl.width = ScreenUtils.getScreenWidth();
        window.setAttributes(wl);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_wave_loading, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        // With cancelling off, back and outside touches do not close the dialog; only the button
        // or a dismiss call in code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    
    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Passes the result last given to setResult, or 0 if it was never called.
        if (null != dismissListener) {
            dismissListener.onDialogDismissed(dialog, result);
        }
    }
    
    public void setResult(final int result) {
        this.result = result;
        // Resets the button colour first, so going from result 2 to 1 removes the red.
        binding.btn.setTextColor(ContextCompat.getColor(context, R.color.colorMainTone));
        // Any other value, including 0, only stores the result and resets the colour; the texts
        // stay as they were.
        if (result == 1) {
            binding.tvTitle.setText(context.getString(R.string.vba_hint_40));
            binding.tvTips.setText("");
            binding.btn.setText(String.format(context.getString(R.string.vba_alert_title_success),
                    context.getString(R.string.vba_hint_41)));
        } else if (result == 2) {
            binding.tvTitle.setText(String.format(context.getString(R.string.vba_toast_warn_error_10),
                    context.getString(R.string.vba_hint_41)));
            binding.tvTips.setText(context.getString(R.string.vba_hint_42));
            binding.btn.setText(String.format(context.getString(R.string.vba_toast_warn_error_10),
                    context.getString(R.string.vba_hint_41)));
            // A failure also turns the button text red.
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.md_red_500));
        }
    }
    
    /**
     * @description: 监听水波纹对话框的关闭
     */
    public interface WaveDismissListener {
        void onDialogDismissed(DialogInterface dialog, int dialogResult);
    }
}
