/*
 * Runs real transfers inside one Robolectric process, from the main screen's second tab and from
 * TransferAppActivity to a running ReceiverActivity. startReceiver completes the receiver's
 * local-only hotspot by hand and decodes its QR code with ZXing. pick feeds a file to the tab's
 * picker listener. scan returns the QR text as the scanner's result, then fakes the joined network
 * so the new network callback fires. Sending runs alongside the test, so await alternates short
 * sleeps with idling the main looper. Before Android 10, the Build.VERSION override switches the
 * sender to the DHCP-gateway path.
 */
package com.welnovel.filetransmission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.jalvora.file.ui.mime.main.fra.TwoMainFragment;
import com.king.zxing.CameraScan;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.welnovel.filetransmission.ui.mime.transfer.TransferAppActivity;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Files go from the sender's screens to a running ReceiverActivity over loopback. The
 * joined network's first DNS server (the receiver's address) is 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiTransferTest {
    /**
     * The SSID and key contain ';', ':' and a backslash, all of which mean something in WIFI: QR
     * text. The first test checks that getSSidAndShareKey returns them unchanged after the round
     * trip.
     */
    private static final String SSID = "AndroidShare_9;a:b", KEY = "pa\\ss;w0rd:1";
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Set by startReceiver. It stays null in tests that start no receiver, and is nulled when a
     * test destroys the receiver itself, so tearDown won't destroy it twice.
     */
    private ActivityController<ReceiverActivity> receiver;

    @Before
    public void setUp() {
        // Grants camera, location and storage up front for every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // StatFs on external storage now reports 16777216 blocks, a quarter of them free and
        // available, instead of no space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
    }

    @After
    public void tearDown() {
        if (receiver != null) {
            receiver.pause().stop().destroy(); // frees the transfer port
        }
    }

    @Test
    public void tab2SendsPickedFileToReceiver() throws Exception {
        // File contents differ per size because writeFile seeds its random bytes with the size.
        File photo = writeFile("photo.jpg", 300_000);
        MainActivity main = openTab2().get();
        TwoMainFragment tab = tab2(main);

        // Wi-Fi off: a toast, Wi-Fi is switched on, no scanner.
        wifi.setWifiEnabled(false);
        pick(tab, photo);
        // vbft_toast_06 is the Wi-Fi-off toast, and the same tap turns Wi-Fi back on.
        assertEquals(app.getString(R.string.vbft_toast_06), ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.isWifiEnabled());

        // The receiver starts only after the Wi-Fi-off attempt, so that attempt had nothing to
        // reach.
        String qr = startReceiver();
        assertArrayEquals(new String[]{SSID, KEY}, WifiLManager.getSSidAndShareKey(qr));
        pick(tab, photo);
        scan(main, qr);
        // The tab's sender dialog is read from its private "dialog" field.
        File got = awaitReceived(field(tab, "dialog"), photo.getName());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(got.toPath()));

        // The same open receiver takes the next sender too.
        File second = writeFile("second.jpg", 200_000);
        pick(tab, second);
        scan(main, qr);
        got = awaitReceived(field(tab, "dialog"), second.getName());
        assertArrayEquals(Files.readAllBytes(second.toPath()), Files.readAllBytes(got.toPath()));
        // The second scan gave up the first one's network request.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void appScreenSendsApkCopyAndFailsWithNoReceiver() throws Exception {
        // The APK file that the installed Notes app points to.
        File apk = writeFile("base.apk", 200_000);
        TransferAppActivity screen = openAppScreen(apk).get();

        // A copy cut short by an earlier send is made again.
        File copy = new File(VtbFileUtil.getBaseFilePath(app, "dearxy", false), "com.example.notesv.apk");
        // A 1000-byte file under the copy's name (package name plus .apk) in the app's dearxy
        // folder. The received file must still match the full 200000-byte APK.
        Files.write(copy.toPath(), new byte[1000]);
        String qr = startReceiver();
        screen.findViewById(R.id.iv_title_right).performClick();
        scan(screen, qr);
        // The same dialog object is kept so the later failure can be read from it.
        Dialog dialog = field(screen, "dialog");
        File got = awaitReceived(dialog, "com.example.notesv.apk");
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(got.toPath()));

        // Nothing listens on the port any more: the send ends in vbft_hint_06.
        receiver.pause().stop().destroy();
        receiver = null;
        screen.findViewById(R.id.iv_title_right).performClick();
        scan(screen, qr);
        // On failure only the dialog title changes, since there is no received file to wait for.
        await(() -> title(dialog).equals(app.getString(R.string.vbft_hint_06)));
    }

    @Test
    public void beforeAndroid10TheFileGoesToTheJoinedNetworksGateway() throws Exception {
        File photo = writeFile("photo.jpg", 100_000);
        MainActivity main = openTab2().get();
        TwoMainFragment tab = tab2(main);
        String qr = startReceiver();
        pick(tab, photo);
        // networkId 0 for the first scan and 1 for the second: the test expects each scan to add
        // one more network on the shadow WifiManager.
        scanBeforeAndroid10(main, qr, 0);
        File got = awaitReceived(field(tab, "dialog"), photo.getName());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(got.toPath()));

        File apk = writeFile("base.apk", 100_000);
        TransferAppActivity screen = openAppScreen(apk).get();
        screen.findViewById(R.id.iv_title_right).performClick();
        scanBeforeAndroid10(screen, qr, 1);
        got = awaitReceived(field(screen, "dialog"), "com.example.notesv.apk");
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(got.toPath()));
    }

    /** Scans on Android 9: the phone joins the network it added (networkId), whose gateway is the receiver. */
    private void scanBeforeAndroid10(Activity screen, String qr, int networkId) throws Exception {
        shadowOf(wifi).setDhcpInfo(null); // no network joined before the scan
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is read at run time, so it is overwritten with P (Android 9) for the scan. The
        // finally block restores it even if the scan throws, so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            scan(screen, qr, () -> {
                // Runs after the scan result is handed over and before the network callback fires.
                // The connection then reports the added network's id and a DHCP gateway, which
                // this path uses as the receiver's address.
                shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setNetworkId(networkId).build());
                DhcpInfo dhcp = new DhcpInfo();
                // DhcpInfo holds addresses as little-endian ints, so the bytes 7F 00 00 01 are
                // read from the low end.
                dhcp.gateway = 0x0100007F; // 127.0.0.1
                shadowOf(wifi).setDhcpInfo(dhcp);
            });
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void closingAScreenWhoseScanSentNothingReleasesTheNetwork() throws Exception {
        File photo = writeFile("photo.jpg", 1000);
        ActivityController<MainActivity> main = openTab2();
        pick(tab2(main.get()), photo);
        // With the picked file deleted, the scan joins a network but there is nothing to send,
        // which is the case this test covers.
        photo.delete();
        // A made-up network. Its text need not match any receiver because no send happens.
        scan(main.get(), "WIFI:T:WPA;S:peer;P:secret12;;");
        // The scan left exactly one network request registered. Destroying the screen must
        // unregister it and leave the process bound to no network.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        main.pause().stop().destroy();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
        assertNull(cm.getBoundNetworkForProcess());

        ActivityController<TransferAppActivity> apps = openAppScreen(writeFile("base.apk", 1000));
        apps.get().findViewById(R.id.iv_title_right).performClick();
        // With the APK copy deleted before the scan, this screen too has nothing to send.
        new File(VtbFileUtil.getBaseFilePath(app, "dearxy", false), "com.example.notesv.apk").delete();
        scan(apps.get(), "WIFI:T:WPA;S:peer;P:secret12;;");
        apps.pause().stop().destroy();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
        assertNull(cm.getBoundNetworkForProcess());
    }

    /** Installs an app "Notes" whose APK is apk, opens the app screen and selects it. */
    private ActivityController<TransferAppActivity> openAppScreen(File apk) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        info.applicationInfo.sourceDir = apk.getPath();
        // The shadow package manager now lists a "Notes" package whose sourceDir is the given
        // file, so the app screen can show it and read that path as its APK.
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityController<TransferAppActivity> screen = Robolectric.buildActivity(TransferAppActivity.class).setup();
        ViewGroup grid = screen.get().findViewById(R.id.recycler);
        // The cell may not exist right after setup, so the test waits until item finds it.
        await(() -> item(grid, "Notes") != null);
        item(grid, "Notes").performClick();
        return screen;
    }

    private File writeFile(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes the bytes repeatable per size and different between
        // sizes, so a byte comparison catches a mixed-up or truncated file.
        new Random(size).nextBytes(bytes);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Opens the main screen on tab 2. */
    private static ActivityController<MainActivity> openTab2() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // rb_two switches to the second tab. Its fragment may attach later, so the test waits
        // until one with a view exists.
        main.get().findViewById(R.id.rb_two).performClick();
        await(() -> tab2(main.get()) != null);
        return main;
    }

    private static TwoMainFragment tab2(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A TwoMainFragment without a view cannot be searched for views yet, so it is skipped.
            if (f instanceof TwoMainFragment && f.getView() != null) {
                return (TwoMainFragment) f;
            }
        }
        return null;
    }

    /** Taps con_01 and returns the file through the listener the tab gave the picker. */
    private static void pick(TwoMainFragment tab, File file) throws Exception {
        // The picker drops quick repeat taps, timed by a static that outlives each test's clock.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // con_01 opens the picker with the tab's result listener on the shared selector config.
        // Calling onResult then does what the picker would do when a file is chosen.
        tab.requireView().findViewById(R.id.con_01).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Starts the receiver, lets its hotspot come up and reads its QR code. */
    private String startReceiver() throws Exception {
        receiver = Robolectric.buildActivity(ReceiverActivity.class).setup();
        SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid(SSID)
                .setPassphrase(KEY, SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        // The test calls the receiver's private hotspotCallback itself with a reservation built
        // from SSID and KEY, as if the hotspot had started.
        WifiManager.LocalOnlyHotspotCallback hotspot = field(receiver.get(), "hotspotCallback");
        hotspot.onStarted(wifi.new LocalOnlyHotspotReservation(config));
        // The class's NATIVE graphics mode gives this bitmap real pixels, which the decoding below
        // needs.
        Bitmap qr = ((BitmapDrawable) ((ImageView) receiver.get().findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the QR pixels as ARGB ints for ZXing's luminance source. HybridBinarizer turns
        // them into black and white before QRCodeReader reads the text.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    private void scan(Activity screen, String text) throws Exception {
        scan(screen, text, () -> { });
    }

    /** Returns the scanned text to the scanner the screen started, joins, then brings the requested network up. */
    private void scan(Activity screen, String text, Runnable join) throws Exception {
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen must have started the zxing CaptureActivity for a result; its intent is
        // reused to deliver the scanned text.
        assertEquals("com.king.zxing.CaptureActivity", scanner.getComponent().getClassName());
        // Callbacks registered before the result are remembered, so only the one the scan itself
        // requests gets onAvailable, and callbacks left by earlier screens are untouched.
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(shadowOf(cm).getNetworkCallbacks());
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
        // join runs between the scan result and onAvailable, so the pre-Android-10 path can set
        // connection and DHCP state first.
        join.run();
        Network network = ShadowNetwork.newInstance(1);
        LinkProperties link = new LinkProperties();
        link.addDnsServer(InetAddress.getByName("127.0.0.1"));
        // The link properties are registered before the callbacks run, so a lookup made from
        // onAvailable finds them.
        shadowOf(cm).setLinkProperties(network, link);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (!before.contains(callback)) {
                callback.onAvailable(network);
            }
        }
    }

    /** Waits until the receiver shows the saved file's path and the sender's dialog says vbft_hint_05. */
    private File awaitReceived(Dialog sender, String name) throws Exception {
        TextView tips = receiver.get().findViewById(R.id.tv_tips);
        // The tips text ends with "/" plus the name once the receiver has saved the file. It holds
        // the full saved path, which is returned as the File.
        await(() -> tips.getText().toString().endsWith("/" + name)
                && title(sender).equals(app.getString(R.string.vbft_hint_05)));
        // After a successful send the sender's dialog stays open, showing vbft_hint_05.
        assertTrue(sender.isShowing());
        return new File(tips.getText().toString());
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    private static View item(ViewGroup grid, String label) {
        // Lays the grid out at a fixed size so its cells exist. It returns null while no cell has
        // the label, which openAppScreen's wait relies on.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_name);
            if (label.equals(name.getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The 30 s timeout uses wall-clock time because sending runs in real time. Each round
        // sleeps 5 ms, then advances the main looper 20 ms so posted UI updates run.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Looks only at fields declared on the owner's runtime class, not inherited ones. The
        // result is cast unchecked to whatever type the caller assigns it to.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
