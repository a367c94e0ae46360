/*
 * Receive screen. initView starts a FileReceiverTask on the shared pool and asks for a local-only
 * hotspot. When the hotspot starts, its name and key become Wi-Fi QR text drawn as a bitmap. The
 * receiver task calls onTransferChangeListener from its worker thread. Each handler that touches
 * the dialog or tvTips does so in a runnable posted to the main thread, and that runnable does
 * nothing once the activity is finishing or destroyed. The hotspot callback already runs on the
 * main looper. onDestroy closes the server socket, interrupts the task, gives up the hotspot and
 * dismisses the dialog.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileReceiverTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Receive side: opens a local-only hotspot, shows its name and key as a QR code for the sender to
 * scan, and takes file after file on the transfer port into the app's "receive" folder until it
 * closes. The layout has no binding class, so binding stays null.
 */
public class ReceiverActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> {
    private static final String TAG = "ReceiverActivity";

    private ImageView ivQr;
    private TextView tvTips;
    private ProgressDialog dialog;
    private ProgressDialog.Builder builder;
    private FileReceiverTask task;
    private Future taskFuture;
    private WifiManager.LocalOnlyHotspotReservation reservation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbft_activity_receiver);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbft_title_receiver));
        ivQr = findViewById(R.id.iv_qr);
        tvTips = findViewById(R.id.tv_tips);
        // create inflates the dialog's views into the builder, so setTitle and setProgress are
        // usable only from here on.
        dialog = (builder = new ProgressDialog.Builder(mContext)).create();
        builder.setOnClick(this);

        // Listening starts at once: the server socket is bound to every interface, the hotspot's too.
        task = new FileReceiverTask(new File(VtbFileUtil.getBaseFilePath(mContext, "receive")), onTransferChangeListener);
        // The Future is kept so onDestroy can interrupt the task.
        taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);

        // The application context keeps the system service from holding on to this activity.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The main-looper Handler delivers onStarted and onFailed on the UI thread, so they can
        // touch views directly.
        wifiManager.startLocalOnlyHotspot(hotspotCallback, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    private final WifiManager.LocalOnlyHotspotCallback hotspotCallback = new WifiManager.LocalOnlyHotspotCallback() {
        @Override
        public void onStarted(WifiManager.LocalOnlyHotspotReservation hotspotReservation) {
            // Stored before the check so onDestroy can close it later.
            reservation = hotspotReservation;
            // The hotspot may start after the screen has been left. onDestroy may then already
            // have seen a null reservation, so it is released here at once.
            if (isFinishing() || isDestroyed()) {
                reservation.close();
                return;
            }
            String ssid;
            String key;
            // SoftApConfiguration replaced getWifiConfiguration from Android 11 (R).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SoftApConfiguration config = reservation.getSoftApConfiguration();
                ssid = config.getSsid();
                key = config.getPassphrase();
            } else {
                WifiConfiguration config = reservation.getWifiConfiguration();
                ssid = config.SSID;
                key = config.preSharedKey;
            }
            // getWifiQrText escapes special characters, so a name or key containing ; or : still
            // parses on the sender.
            showQrCode(WifiLManager.getWifiQrText(ssid, key));
        }

        @Override
        public void onFailed(int reason) {
            // reason is one of LocalOnlyHotspotCallback's ERROR_ codes.
            Log.e(TAG, "local-only hotspot failed: " + reason);
            tvTips.setText(R.string.vbft_toast_01);
            ToastUtils.showShort(getString(R.string.vbft_toast_01));
        }
    };

    private void showQrCode(String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 keeps non-ASCII network names intact. A margin of 1 module leaves a thin quiet
        // zone.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // 480 × 480 is requested. Width and height are read back rather than assumed.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: pixel (x, y) sits at index y × width + x, which is what
                    // createBitmap expects.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 takes each int as one full-colour pixel.
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            ivQr.setImageBitmap(bitmap);
            tvTips.setText(R.string.vbft_hint_01);
        } catch (WriterException e) {
            Log.e(TAG, "QR code not made", e);
        }
    }

    /**
     * Called on the receiving thread; every UI change is posted to the main thread.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            Log.i(TAG, "receiving " + fileTransfer);
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed())
                    return;
                builder.setTitle(getString(R.string.vbft_hint_04));
                // The same dialog is reused for every file, so the bar starts again at 0.
                builder.setProgress(0);
                dialog.show();
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long transferred, int progress, double speed,
                                      long elapsed, double averageSpeed, long remainingTime) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed())
                    return;
                builder.setProgress(progress);
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed())
                    return;
                builder.setProgress(100);
                builder.setTitle(getString(R.string.vbft_hint_05));
                // The receiver rewrote filePath to the saved location, so this shows where the
                // file now lives.
                tvTips.setText(fileTransfer.getFilePath());
            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> {
                // Logged before the check so failures after leaving the screen still show in the
                // log. The check is inside the runnable because it runs later than the call.
                Log.e(TAG, "receive failed", e);
                if (isFinishing() || isDestroyed())
                    return;
                builder.setTitle(getString(R.string.vbft_hint_06));
                // The bar is filled so the failure dialog reads as finished rather than stalled.
                builder.setProgress(100);
                dialog.show();
            });
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the wait for a sender and frees the port before the screen goes.
        task.cancel();
        // Interrupting alone would not end the blocked accept(). task.cancel closes the socket for
        // that, and this stops a copy in progress between chunks.
        taskFuture.cancel(true);
        if (reservation != null) {
            reservation.close();
        }
        // Dismissing avoids leaking the dialog's window past the activity.
        dialog.dismiss();
        super.onDestroy();
    }
}
