/*
 * Runs the sending side of a local Wi-Fi file transfer. The image, video and audio tap targets
 * each pass a storage-permission prompt and a one-item gallery pick, which stores the chosen path
 * in filePath. startScan then opens a QR scanner, and connectWifi turns the scanned text into an
 * SSID and passphrase and joins that network. Once it is up, connectServer submits a
 * FileSenderTask to a shared executor, and the task's listener pushes progress onto the UI thread
 * into the single progress dialog built in initView. cm and callback keep the network request
 * alive until a new scan or onDestroy releases it.
 */
package com.jalvora.file.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalvora.file.databinding.FraMain02Binding;
import com.jalvora.file.utils.GlideEngine2;
import com.jalvora.file.utils.VTBStringUtils;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.welnovel.filetransmission.ui.mime.transfer.TransferAppActivity;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreConstants;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.Future;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    private String TAG = "---------------------";
    /**
     * Only the most recent send is held here and in taskFuture, because each connectServer call
     * overwrites both; onDestroy uses them to cancel that send.
     */
    private FileSenderTask task;
    private Future taskFuture;
    private ProgressDialog dialog;//进度对话框
    /**
     * Written by any of the three picker results, checked for emptiness in startScan before the
     * scanner opens, and read again in connectServer to build the File that is sent.
     */
    private String filePath;
    /**
     * The dialog's title and progress are changed through this builder, not through the dialog, so
     * the listener below works only on the builder and calls dialog.show() once per send.
     */
    private ProgressDialog.Builder builder;
    private ConnectivityManager cm;//wifi管理连接
    private WifiManager wifiManager;
    /**
     * Only assigned once a network is requested, so onDestroy null-checks it before unregistering.
     */
    private ConnectivityManager.NetworkCallback callback;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        // WifiManager is taken from the application context, so the Wi-Fi service reference is not
        // tied to the activity.
        wifiManager = (WifiManager) mContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        // One dialog is created here and reused for every send; showProgressAndStart resets it
        // each time.
        dialog = builder.create();
        builder.setOnClick(this);
        CoreManager.getInstance().attach(getActivity(),binding.container);
    }

    /**
     * 初始化发送文件最终结果回调监听
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {

        /**
         * 更新进度UI
         */
        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long now, int progress, double speed,
                                      long spend, double costTime, long fileCount) {
            // The sender task runs on an executor thread, so each callback re-posts its work to
            // the host activity's UI thread before touching the dialog.
            mContext.runOnUiThread(()-> updateProgress(progress));
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(()-> onFileReceived(fileTransfer));
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            mContext.runOnUiThread(()-> onComputeMd5());
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(()-> showProgressAndStart());
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            mContext.runOnUiThread(()-> onTransferError(e));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            mContext.runOnUiThread(()-> onTransferDone());
        }

        /**
         * 文件传送成功
         */
        private void onTransferDone() {
            // Every UI handler checks that the host activity is neither finishing nor destroyed,
            // because a transfer can still report progress after the screen is gone, and showing
            // or changing a dialog then would fail.
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                // A successful transfer forces the bar to 100 even if the last progress callback
                // reported less.
                builder.setProgress(100);
                builder.setTitle(getString(R.string.vbft_hint_05));
            }
        }

        /**
         * 更新Pogress
         *
         * @param progress p
         */
        private void updateProgress(int progress) {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                builder.setProgress(progress);
            }
        }

        /**
         * 文件传送过程中异常
         *
         * @param e e
         */
        private void onTransferError(Exception e) {
            // The exception is only logged; the user sees the failure title set below.
            Log.e("fileTransfer--->", e.toString());
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                builder.setTitle(getString(R.string.vbft_hint_06));
                // A failure also fills the bar to 100, so the dialog always ends full and only the
                // title tells success from failure.
                builder.setProgress(100);
            }
        }

        /**
         * 显示进度条并Start
         */
        private void showProgressAndStart() {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                builder.setTitle(getString(R.string.vbft_hint_04));
                // Progress goes back to 0 because the same dialog may still show 100 from an
                // earlier send.
                builder.setProgress(0);
                dialog.show();
            }
        }

        /**
         * 开始计算文件MD5,此时不更新界面
         */
        private void onComputeMd5() {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {

            }
        }

        /**
         * 接收文件方收到文件
         *
         * @param fileTransfer file
         */
        private void onFileReceived(FileTransfer fileTransfer) {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                Log.e("fileReceive--->", fileTransfer.toString());
            }
        }
    };

    @Override
    public void bindEvent() {
        // Every tap target in the layout goes to onClickCallback, which picks the action by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 启动二维码读取回调
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled scan, or one that returns no Intent, is ignored, and filePath
                    // keeps the chosen file. The launcher is a field initializer because
                    // registerForActivityResult has to be called before the fragment is created.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        wifiManager.startScan();
                        // The scanned text is passed through as it is; connectWifi splits it into
                        // the network name and key.
                        String scanResult = CameraScan.parseScanResult(result.getData());
                        connectWifi(scanResult);
                    }
                }
            });

    /**
     * 发送图片文件
     */
    private void clickBitmap() {
        // If the permission is refused, requestResult gets false and nothing else happens. If it
        // is granted, the picker allows one image, hides the camera entry, and on a pick hands
        // over to startScan. The video and audio methods below follow the same path and differ
        // only in the MIME type passed to openGallery.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            //图片选择
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // With the maximum selection set to one, the first
                                            // entry is the only pick. It is turned into a file
                                            // path before the scanner is started.
                                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            startScan();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 发送视频文件
     */
    private void clickVideo() {
        // Same as clickBitmap, except the gallery shows videos.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            //视频选择
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            startScan();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 发送音频文件
     */
    private void clickAudio() {
        // Same as clickBitmap, except the gallery shows audio.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            //音频选择
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofAudio())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            startScan();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 启动二维码扫描页面
     */
    private void startScan() {
        // Camera and fine location are requested here on top of the storage permissions the
        // pickers already asked for. The scanner opens only when all of them are granted, Wi-Fi is
        // on and a file has been chosen.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            //判断手机WiFi是否打开
                            if (wifiManager.isWifiEnabled()) {
                                if (!StringUtils.isEmpty(filePath)) {
                                    wifiManager.startScan();
                                    //启动扫码页面
                                    Intent intent = new Intent(mContext, CaptureActivity.class);
                                    // The result comes back through scanLauncher, which continues
                                    // with connectWifi.
                                    scanLauncher.launch(intent);
                                } else {
                                    ToastUtils.showShort(getString(R.string.vbft_toast_03));
                                }
                            } else {
                                // When Wi-Fi is off the scanner is not opened. After
                                // WifiLManager.openWifi the user has to tap a send target again,
                                // because filePath is kept but nothing reruns startScan.
                                ToastUtils.showLong(getString(R.string.vbft_toast_06));
                                //打开手机WiFi
                                WifiLManager.openWifi(mContext);
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 连接扫码得到的WiFi,连接成功后开始发送
     *
     * @param wifiInfo wifi
     */
    private void connectWifi(String wifiInfo) {

        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo: --> received");
        // Index 0 is used as the SSID and index 1 as the WPA2 passphrase on both paths below.
        String[] arrays = WifiLManager.getSSidAndShareKey(wifiInfo);
        boolean isSuccess = false;
        // The configuration is built on every version but only used on the pre-Q path, where it
        // goes to addNetwork.
        WifiConfiguration wifiConfiguration = WifiLManager.createWifiConfig(arrays[0], arrays[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + arrays[0]);
        // A scan made earlier in this session gives up its network request first.
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            callback = null;
        }
        // From Android 10 on, an app joins a network through a NetworkRequest with a
        // WifiNetworkSpecifier, and the system asks the user to approve it. Older versions add and
        // enable a WifiConfiguration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(arrays[0]);
            specifierBuilder.setWpa2Passphrase(arrays[1]);
            WifiNetworkSpecifier specifier = specifierBuilder.build();
            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The request asks for a Wi-Fi transport that is unrestricted and trusted, and the
            // specifier narrows it to the scanned SSID and key.
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(specifier);
            NetworkRequest request = requestBuilder.build();
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process makes the sender's socket go over this Wi-Fi network
                        // instead of whatever network is the default.
                        cm.bindProcessToNetwork(network);
                        LinkProperties properties = cm.getLinkProperties(network);
                        // The first DNS server on the joined link is used as the receiver's
                        // address; a link that reports none fails the connection.
                        if (properties.getDnsServers().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.vbft_toast_02));
                            return;
                        }
                        InetAddress inetAddress = properties.getDnsServers().get(0);
                        connectServer(inetAddress.getHostAddress());
                        // The transfer is started before the superclass call, so the send is
                        // already running on the executor when this callback returns.
                        super.onAvailable(network);
                    }
                };
                // The request stays active until the callback is unregistered. That happens at the
                // next connectWifi call or in onDestroy, which also unbinds the process.
                cm.requestNetwork(request, callback);
            }
        } else {
            // addNetwork returns -1 when the configuration is rejected. In that case enableNetwork
            // is skipped, isSuccess stays false and the failure toast is shown.
            int networkId = wifiManager.addNetwork(wifiConfiguration);
            Log.e("-------------------", "addNetwork: -->" + networkId);
            if (networkId != -1) {
                // Passing true asks the system to prefer this network over the others it knows.
                isSuccess = wifiManager.enableNetwork(networkId, true);
            }
            Log.e("-------------------", "isSuccess--" + isSuccess);
            if (isSuccess) {
                // enableNetwork only starts the switch, so the receiver's address, the joined
                // network's gateway, is read once that network is up.
                cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The returned callback is stored so that later scans and onDestroy can unregister
                // it the same way as on the Q path.
                callback = WifiLManager.awaitGateway(cm, wifiManager, networkId, this::connectServer);
            } else {
                ToastUtils.showShort(getString(R.string.vbft_toast_02));
            }
        }
    }

    /**
     * 连接发送ServerSocket
     *
     * @param ip i
     */
    private void connectServer(String ip) {
        // The path chosen in the picker is checked again here. If the file no longer exists, no
        // task is started and no message is shown.
        File file = new File(filePath);

        if (file.exists()) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
            FileTransfer transfer = new FileTransfer(file);
            // The sender name comes from the default preferences key "username". If it was never
            // saved, "Unknown" is sent.
            transfer.setSenderName(pref.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + transfer);
            task = new FileSenderTask(transfer, ip, onTransferChangeListener);
            // The task is not run here; it goes to the shared executor, and its listener reports
            // back through onTransferChangeListener.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01://图片传输
                clickBitmap();
                break;
            case R.id.con_06://接收
                //检查Location
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    boolean isEnabled = isOPen(mContext);
                    if (!isEnabled) {
                        openGPS(mContext);
                        return;
                    }
                }
                //检查WRITE_EXTERNAL_STORAGE权限
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储和定位权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {
                                    skipAct(ReceiverActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION);

                break;
            case R.id.con_03://音频传输
                clickAudio();
                break;
            case R.id.con_02://视频传输
                clickVideo();
                break;
            case R.id.con_05://应用传输
                // App transfer needs no permission or location check here; the activity is opened
                // directly.
                skipAct(TransferAppActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // After cancelling the future, both references are cleared. The network callback is
        // released and the process unbound whether or not a send task was started.
        if (task != null && taskFuture != null) {
            // cancel(true) interrupts the sender thread if it is running. A task that has already
            // finished is not affected.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Passing null undoes the binding made in onAvailable, so the process goes back to the
            // default network.
            cm.bindProcessToNetwork(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().resume(getActivity(), CoreConstants.RESUME_TYPE);
    }

    /**
     * 检测GPS或网络定位是否打开
     *
     * @param mContext context
     * @return 任一定位方式打开时为true
     */
    public static final boolean isOPen(Context mContext) {
        // Returns true if either provider is on. For example, with GPS off and network location
        // on, gpsProvider is false, networkProvider is true and the method returns true.
        LocationManager lm = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = lm
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsProvider || networkProvider) {
            return true;
        }
        return false;

    }

    public void openGPS(Context context) {
        // The toast text asks the user to grant the missing permission, but the intent opens the
        // system location settings with request code 3000.
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3000);
    }
}
