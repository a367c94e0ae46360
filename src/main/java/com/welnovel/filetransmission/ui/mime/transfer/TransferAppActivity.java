/*
 * Lets the user pick an installed app, copies its APK into app storage, and sends it to a receiver
 * whose Wi-Fi details come from a scanned QR code. initView loads the app list on an io thread
 * into listAda and the adapter. Tapping the toolbar's right image prepares filePath and calls
 * startScan, which checks permissions and then opens the scanner. The scan result goes to
 * connectWifi, which joins the network and passes the receiver's address to connectServer, whose
 * FileSenderTask drives the progress dialog through onTransferChangeListener. Fields cm and
 * callback hold the pending network request so that a later scan or onDestroy can release it.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CameraScan;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.databinding.VbftActivityApkBinding;
import com.jalvora.file.entitys.AppInfo;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.ui.adapter.AppAdm2Adapter;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.FileUtil;
import com.jalvora.file.utils.VTBStringUtils;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class TransferAppActivity extends WrapperBaseActivity<VbftActivityApkBinding, BasePresenter> {

    /**
     * The same list instance is handed to the adapter in initView, so showList refills it in place
     * and the adapter's selected index points into it.
     */
    private List<AppInfo> listAda;
    private AppAdm2Adapter adapter;
    private WifiManager wifiManager;
    /**
     * Path of the APK copy to send. onClickCallback sets it, startScan checks that it is non-empty
     * and connectServer opens it.
     */
    private String filePath;

    /**
     * The running sender and its Future from the shared executor, kept so onDestroy can cancel the
     * transfer.
     */
    private FileSenderTask task;
    private Future taskFuture;

    /**
     * Created from builder in initView; the transfer listener changes title and progress through
     * builder while this dialog is shown.
     */
    private ProgressDialog dialog;
    private ProgressDialog.Builder builder;

    /**
     * Set by connectWifi on both the Android 10+ and older paths. An earlier request is
     * unregistered before a new one is made, and whatever remains is released in onDestroy.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;

    private String TAG = "---------------------";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbft_activity_apk);
    }


    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. Only an OK result
     * that carries data is handled, so a cancelled scan does nothing.
     */
    private ActivityResultLauncher<Intent> scanResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        wifiManager.startScan();
                        // The scanner's decoded text, which connectWifi splits into network name
                        // and passphrase.
                        String wifiInfo = CameraScan.parseScanResult(result.getData());
                        connectWifi(wifiInfo);
                    }
                }
            });

    /**
     * Called from a network callback, not the UI thread, with the receiver's IP as a string. If
     * the file at filePath no longer exists nothing is sent and no message is shown. The sender
     * name comes from the default preferences key "username", falling back to "Unknown".
     */
    private void connectServer(String host) {
        File file = new File(filePath);
        if (file.exists()) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            FileTransfer fileTransfer = new FileTransfer(file);
            fileTransfer.setSenderName(mPrefs.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + fileTransfer);
            task = new FileSenderTask(fileTransfer, host, onTransferChangeListener);
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }


    /**
     * FileSenderTask calls these from its executor thread, so each one posts to the UI thread.
     * Each posted block then drops the update if the activity is finishing or destroyed, because
     * builder and dialog belong to this activity.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> {
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;
                builder.setTitle(getString(R.string.vbft_hint_04));
                // Resets the bar so a second send does not open at the previous 100.
                builder.setProgress(0);
                dialog.show();
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long transferred, int progress, double speed, long elapsed, double averageSpeed,
                                      long remainingTime) {
            mContext.runOnUiThread(() -> {
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;
                builder.setProgress(progress);
            });
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> {
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;

            });
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> {
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;
                Log.e("fileReceive--->", fileTransfer.toString());
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            mContext.runOnUiThread(() -> {
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;
                // Success and failure both fill the bar to 100; only the title tells the user
                // which outcome happened.
                builder.setProgress(100);
                builder.setTitle(getString(R.string.vbft_hint_05));

            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception exception) {
            mContext.runOnUiThread(() -> {
                // Logged before the finishing check, so the exception is recorded even when the
                // activity is already gone.
                Log.e("fileTransfer--->", exception.toString());
                if (mContext.isFinishing() || mContext.isDestroyed())
                    return;
                builder.setTitle(getString(R.string.vbft_hint_06));
                builder.setProgress(100);
            });
        }
    };


    /**
     * The first element of the split scan text is used as the network name and the second as the
     * passphrase. On Android 10 and later the network is requested with a WPA2 specifier; earlier
     * versions add a configuration and enable it. Both paths end by calling connectServer once the
     * joined network is usable.
     */
    private void connectWifi(String wifiInfo) {
        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo received");
        String[] wifiInfoArray = WifiLManager.getSSidAndShareKey(wifiInfo);
        // Only the pre-Android 10 branch below reads this configuration.
        WifiConfiguration wifiConfig = WifiLManager.createWifiConfig(wifiInfoArray[0], wifiInfoArray[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + wifiInfoArray[0]);
        // A scan made earlier in this activity gives up its network request first.
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            callback = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ no longer allows adding networks directly, so request one by specifier
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(wifiInfoArray[0]);
            specifierBuilder.setWpa2Passphrase(wifiInfoArray[1]);
            WifiNetworkSpecifier wifiNetworkSpecifier = specifierBuilder.build();
            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            // The request asks for a Wi-Fi transport that is neither restricted nor untrusted,
            // tied to the scanned network by the specifier.
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
            NetworkRequest networkRequest = requestBuilder.build();

            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // A network obtained through a specifier is not the default network, so
                        // this binding routes this process's sockets over it. Without it the
                        // sender's socket could leave over another network, such as mobile data.
                        cm.bindProcessToNetwork(network);
                        // This callback runs on a ConnectivityManager thread rather than the UI
                        // thread.
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        // The first DNS server on the link is used as the receiver's address. This
                        // assumes the hotspot host advertises itself as DNS; a link with none fails
                        // the connection.
                        List<InetAddress> dnsServers = linkProperties.getDnsServers();
                        if (dnsServers.isEmpty()) {
                            ToastUtils.showShort(getString(R.string.vbft_toast_02));
                            return;
                        }
                        InetAddress inetAddress = dnsServers.get(0);
                        String ip = inetAddress.getHostAddress();
                        connectServer(ip);
                        super.onAvailable(network);
                    }
                };
                // The callback stays registered after the connection is made; it is released by
                // the next connectWifi call or by onDestroy.
                cm.requestNetwork(networkRequest, callback);
            }
        } else {
            // Legacy path: the returned id is the saved network's id, or -1 if adding failed.
            int addNetwork = wifiManager.addNetwork(wifiConfig);
            Log.e("-------------------", "addNetwork: -->" + addNetwork);
            boolean isSuccess = false;
            // addNetwork returns -1 on failure. Any other id is enabled with disableOthers=true,
            // which forces a switch to it.
            if (addNetwork != -1) {
                isSuccess = wifiManager.enableNetwork(addNetwork, true);
            }
            Log.e("-------------------", "isSuccess--" + isSuccess);
            if (isSuccess) {
                // enableNetwork only starts the switch, so the receiver's address, the joined
                // network's gateway, is read once that network is up.
                cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The callback returned by WifiLManager is stored in the shared field so that
                // onDestroy and later scans can unregister it. connectServer is passed in as the
                // step to run once the gateway address is known.
                callback = WifiLManager.awaitGateway(cm, wifiManager, addNetwork, this::connectServer);
            } else {
                ToastUtils.showShort(getString(R.string.vbft_toast_02));
            }
        }
    }


    /**
     * Copies the APK in 10 KB chunks through a buffered stream, overwriting any file already at
     * newAppPath. It returns newAppPath on success and an empty string on any exception; the
     * caller treats an empty result as a failed copy.
     */
    private String copyApk(String sourcePath, String newAppPath) {
        try {
            int byteRead = 0;
            FileOutputStream fs = new FileOutputStream(newAppPath);
            InputStream fis = new FileInputStream(sourcePath);
            byte[] buffer = new byte[10 * 1024];
            BufferedOutputStream bos = new BufferedOutputStream(fs);
            while ((byteRead = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, byteRead);
            }
            bos.flush();
            fis.close();
            bos.close();
            return newAppPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Walks every installed package in PackageManager order, giving each entry a running uid from
     * 0, a Bitmap icon, its label, its package and class names, its APK path and a formatted size
     * of that APK. Loading icons and sizes for each package is slow, which is why showList runs it
     * off the main thread.
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean is_sys) {
        ArrayList<AppInfo> lstAppInfo = new ArrayList<>();
        int i = 0;
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        for (PackageInfo pak : paklist) {
            AppInfo tmpInfo = new AppInfo();
            tmpInfo.setUid(i++);
            Bitmap bitmap = VTBStringUtils.drawableToBitmap(pak.applicationInfo.loadIcon(pManager));
            tmpInfo.setIcon(bitmap);
            tmpInfo.setLabel(pManager.getApplicationLabel(pak.applicationInfo).toString());
            tmpInfo.setPackage_name(pak.applicationInfo.packageName);
            tmpInfo.setClassname(pak.applicationInfo.name);
            tmpInfo.setSourceDir(pak.applicationInfo.sourceDir);
            File file = new File(pak.applicationInfo.sourceDir);
            String fileSize = VTBStringUtils.getFileSize(FileUtil.getFileOrFolderSize(file));
            tmpInfo.setSize(fileSize);
            // With is_sys true, system apps are skipped; with false, every package is kept.
            // Example: a system app with is_sys true gives false || false, so it is left out,
            // while a user app gives true and is added.
            if (!((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || !is_sys) {
                lstAppInfo.add(tmpInfo);
            }
        }
        return lstAppInfo;
    }


    /**
     * The loading dialog is hidden on both completion and error, so a failed load does not leave
     * it on screen. In either case the list keeps its previous contents.
     */
    private void showList() {
        showLoadingDialog();
        // The mapping runs on an io thread and the results are delivered on the main thread, where
        // listAda and the adapter may be touched.
        Observable.just(1).map(new Function<Integer, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(Integer integer) throws Throwable {
                        return getAllAppInfo(mContext, true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<AppInfo> appInfos) {
                        listAda.clear();
                        listAda.addAll(appInfos);
                        adapter.addAllAndClear(listAda);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                adapter.setSeIndex(position);
            }
        });

    }


    @Override
    public void initView() {
        // WifiManager is taken from the application context so the service does not hold on to
        // this activity.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The builder is kept as a field because the transfer listener updates the dialog through
        // it.
        dialog = (builder = new ProgressDialog.Builder(mContext)).create();
        builder.setOnClick(this);

        initToolBar("选择应用");
        setToolBarBg(null);
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.vbft_aa_xz);
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AppAdm2Adapter(mContext, listAda, R.layout.vbft_item_apk);
        binding.recycler.setAdapter(adapter);

        // Loading starts only after the adapter is attached, since onNext fills the adapter.
        showList();
        I1I_2.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            // Returning on an empty list guarantees that getSeIndex below points at a real entry.
            if (listAda.size() == 0)
                return;

            // The copy is cached per package under the "dearxy" folder, so a later send of the
            // same app skips the copy step while the copy is whole and newer than the app.
            String savePaths = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false) + "/" + listAda.get(adapter.getSeIndex()).getPackage_name() + "v.apk";
            File copy = new File(savePaths), source = new File(listAda.get(adapter.getSeIndex()).getSourceDir());
            // The cached copy is reused only if it exists, has the same length as the installed
            // APK and is not older than it. For example, a 5,000,000-byte copy made after the app
            // was last updated is sent as it is, while an app update that makes its APK newer
            // forces a fresh copy.
            if (copy.exists() && copy.length() == source.length() && copy.lastModified() >= source.lastModified()) {
                filePath = savePaths;
                startScan();
            } else {
                // When the copy fails, filePath becomes empty and no scan starts, so a later
                // attempt reaches startScan only after a new successful copy.
                String newAppPath = copyApk(listAda.get(adapter.getSeIndex()).getSourceDir(), savePaths);
                if (StringUtils.isEmpty(newAppPath)) {
                    filePath = newAppPath;
                } else {
                    filePath = newAppPath;
                    startScan();
                }
            }
        }
    }

    /**
     * Asks for storage, camera and fine location permissions, with a prompt shown first. After all
     * of them are granted, the scanner opens only when Wi-Fi is on and an APK path is ready. If
     * Wi-Fi is off, WifiLManager.openWifi is called and the user must tap again. If any permission
     * is refused, nothing happens.
     */
    private void startScan() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(TransferAppActivity.this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllSuccess) {
                if (isAllSuccess) {
                    if (wifiManager.isWifiEnabled()) {
                        if (!StringUtils.isEmpty(filePath)) {
                            wifiManager.startScan();
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            scanResultLauncher.launch(intent);
                        } else {
                            ToastUtils.showShort(getString(R.string.vbft_toast_03));
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.vbft_toast_06));
                        WifiLManager.openWifi(mContext);
                    }
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // The network callback is released whether or not a transfer was started.
        if (task != null && taskFuture != null) {
            // cancel(true) interrupts the sender's thread if the transfer is still running.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Clears the process binding set in onAvailable, so sockets go back to the default
            // network.
            cm.bindProcessToNetwork(null);
        }
    }


}
