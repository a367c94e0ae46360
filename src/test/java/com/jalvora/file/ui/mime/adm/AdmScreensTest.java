package com.jalvora.file.ui.mime.adm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.jalvora.file.ui.mime.main.fra.OneMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The screens behind tab 1's images, documents and apps shortcuts, and the zip records. */
@RunWith(RobolectricTestRunner.class)
public class AdmScreensTest {
    /**
     * All files the tests create are placed under this directory, which the app sees as external
     * storage.
     */
    private final File root = Environment.getExternalStorageDirectory();

    /** Drops the DB and FileProvider roots that earlier tests left in static fields. */
    @Before
    public void fresh() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage stats for the mounted directory: total, free and available counts of 4 KiB
        // blocks.
        ShadowStatFs.registerStats(root, 16777216, 4194304, 4194304);
        // FileProvider caches its parsed roots per authority in this static map. Clearing it makes
        // the next use reread them against this test's storage directory.
        Field c = FileProvider.class.getDeclaredField("sCache");
        c.setAccessible(true);
        ((Map<?, ?>) c.get(null)).clear();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The first test finds no instance; later ones close the previous connection before
        // dropping the reference.
        if (f.get(null) != null) ((DatabaseManager) f.get(null)).close();
        f.set(null, null);
    }

    @Test
    public void deletesTheSelectedImagesAfterConfirm() throws Exception {
        // The image screen reads the media store, so storage permissions are granted up front
        // rather than through a request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registered under the media authority, so resolver calls on MediaStore URIs from both the
        // app and image() reach MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        // date_added 1 and 2 make b.jpg the newer image, which the list shows first.
        File older = image("DCIM/a.jpg", 1), newer = image("DCIM/b.jpg", 2);
        Activity adm = open(R.id.iv_02);
        RecyclerView rv = adm.findViewById(R.id.recycler);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Edit mode with nothing selected: delete only shows a toast, and each row shows its
        // selection marker.
        click(adm.findViewById(R.id.tv_edit));
        click(adm.findViewById(R.id.tv_delete));
        assertEquals("请先选择要删除的文件", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.iv_se).getVisibility());
        // Selecting the first row, the newer image, then deleting and confirming removes only that
        // file and its row.
        click(rv.getChildAt(0));
        click(adm.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void sharesAndDeletesADocument() throws Exception {
        File doc = file("Documents/plan.docx");
        Activity adm = open(R.id.iv_05);
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND.
        menu(adm, "plan.docx", R.id.tv_share);
        Intent send = shadowOf(adm).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The segment after the authority names the provider root for external storage, followed
        // by the path relative to it.
        assertEquals(Uri.parse("content://com.cswxj.hlcslgj.fileProvider/external/Documents/plan.docx"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        menu(adm, "plan.docx", R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        assertFalse(doc.exists());
        // No row with that name means the list was refreshed after the delete.
        assertNull(row(adm, "plan.docx"));
    }

    @Test
    public void extractsAZipBesideItAndOpensTheRecordedArchive() throws Exception {
        File zip = file("Download/pack.zip");
        // One entry in a subfolder, sub/a.txt holding hello, so extraction must also create
        // directories.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("sub/a.txt"));
            out.write("hello".getBytes());
        }
        // Plain text under a .zip name, so extracting it fails.
        Files.write(file("Download/broken.zip").toPath(), "not an archive".getBytes());
        Activity adm = open(R.id.iv_05);
        menu(adm, "pack.zip", R.id.tv_zip);
        // Extracted beside the archive, into a folder named after it without the extension:
        // Download/pack.
        assertEquals("hello", new String(Files.readAllBytes(new File(root, "Download/pack/sub/a.txt").toPath())));
        menu(adm, "broken.zip", R.id.tv_zip);
        assertEquals("解压失败", ShadowToast.getTextOfLatestToast());
        // Only the successful extraction is recorded; the failed one adds no row.
        assertEquals(1, DatabaseManager.getInstance(adm).getZipRecordDao().getAll().size());
        click(adm.findViewById(R.id.tv_record));
        Intent next = shadowOf(adm).getNextStartedActivity();
        Activity records = Robolectric.buildActivity(ZipRecordActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // A record's more button starts a chooser. The content URI in its inner intent must open
        // to the archive's exact bytes.
        click(row(records, "pack.zip").findViewById(R.id.iv_more));
        Intent view = shadowOf(records).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream in = records.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(zip.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void listsUserAppsAndOpensTheirDetails() {
        // A user app with no flags and a system app with FLAG_SYSTEM; the apps screen lists only
        // the first.
        install("org.example.notes", "Notes", 0);
        install("org.example.system", "SystemThing", ApplicationInfo.FLAG_SYSTEM);
        Activity adm = open(R.id.iv_06);
        assertNull(row(adm, "SystemThing"));
        // Tapping more opens the system details page for that package, addressed as
        // package:<name>.
        click(row(adm, "Notes").findViewById(R.id.iv_more));
        Intent details = shadowOf(adm).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:org.example.notes", details.getDataString());
    }

    private static void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // A plain label, so the app list can show it without any resources of that package.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private File file(String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // Creates an empty file; if it already exists the false return is ignored and the file is
        // reused.
        f.createNewFile();
        return f;
    }

    private File image(String path, long added) throws Exception {
        File f = file(path);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, f.getPath());
        row.put(MediaStore.MediaColumns.DATE_ADDED, added);
        // The row holds the file's path and date_added. Inserting through the resolver reaches
        // MediaRows' images table.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return f;
    }

    /** Taps a shortcut of tab 1 and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    private static Activity open(int shortcut) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the OneMainFragment gets the tap. If no such fragment is attached, next is null
            // and the test fails below.
            if (f instanceof OneMainFragment) click(f.requireView().findViewById(shortcut));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        try {
            // The cast is unchecked; ClassNotFoundException is wrapped because open declares no
            // checked exceptions.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, next).setup().get();
            ShadowLooper.idleMainLooper();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a row's menu and taps one of its items. */
    private static void menu(Activity a, String name, int item) {
        click(row(a, name).findViewById(R.id.iv_more));
        // The popup menu is its own window, taken as the one added most recently, so the item is
        // looked up in the last window view.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        click(windows.get(windows.size() - 1).findViewById(item));
    }

    private static View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        // Only attached children are searched, so a row scrolled out of view counts as missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(tv.getText().toString())) return rv.getChildAt(i);
        }
        // Null rather than a failure, so tests can assert a row is gone.
        return null;
    }

    private static void click(View v) {
        v.performClick();
        // Runs work the click posted, such as a list refresh or a dialog, before the caller checks
        // anything.
        ShadowLooper.idleMainLooper();
    }

    /** The media provider: an images and a video table of the columns the app reads. */
    public static class MediaRows extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives only as long as this provider.
            db = SQLiteDatabase.create(null);
            for (String t : new String[]{"images", "video"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER, bucket_display_name TEXT)");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and sort order pass through unchanged, so the app's own ORDER
            // BY on date_added decides the list order.
            return db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection URI with the new row id appended, such as .../images/media/1,
            // which delete later accepts.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes by the id in the last path segment and ignores the given selection. A
            // collection URI ends in media and so deletes nothing.
            return db.delete(uri.getPathSegments().get(1), "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
