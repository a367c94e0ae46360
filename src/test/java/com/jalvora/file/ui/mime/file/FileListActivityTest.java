/*
 * Checks the file browser opened from tab 1's files shortcut, with all-files access set directly
 * through the app-ops shadow. With access allowed, the test moves into a folder and back, opens a
 * file through a chooser, and backs out until the screen finishes. With access refused, it goes
 * through both confirm dialogs to the settings page, returns a cancelled result and checks that
 * nothing else starts. fresh runs before each test to mount storage and clear static FileProvider
 * and database state.
 */
package com.jalvora.file.ui.mime.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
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

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** Tab 1's "files" shortcut: with all-files access the browser opens, refused access opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    /**
     * Root of the shadow external storage; the browser starts here and its path label is compared
     * against it.
     */
    private final File root = Environment.getExternalStorageDirectory();

    /** Drops the DB and FileProvider roots that earlier tests left in static fields. */
    @Before
    public void fresh() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(root, 16777216, 4194304, 4194304);
        // Clearing the cache makes FileProvider resolve its roots again against this test's
        // storage directory.
        Field c = FileProvider.class.getDeclaredField("sCache");
        c.setAccessible(true);
        ((Map<?, ?>) c.get(null)).clear();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Closes any instance a previous test left before dropping it, so this test opens its own
        // database.
        if (f.get(null) != null) ((DatabaseManager) f.get(null)).close();
        f.set(null, null);
    }

    @Test
    public void browsesIntoAFolderAndBackAndOpensAFile() throws Exception {
        // Allowed access lets the shortcut open the browser directly, with no dialogs.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        File dir = new File(root, "Docs");
        dir.mkdirs();
        new File(dir, "note.txt").createNewFile();
        MainActivity main = tapFilesShortcut();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Built from the intent MainActivity started, since Robolectric does not launch it.
        Activity list = Robolectric.buildActivity(FileListActivity.class, next).setup().get();
        TextView path = list.findViewById(R.id.tv_path);
        // The label always shows the directory being listed: the storage root at first.
        assertEquals(root.getPath(), path.getText().toString());
        click(row(list, "Docs"));
        assertEquals(dir.getPath(), path.getText().toString());
        // Back inside a folder goes up one level rather than closing the screen.
        click(list.findViewById(R.id.tv_back));
        assertEquals(root.getPath(), path.getText().toString());
        click(row(list, "Docs"));
        // Tapping a file starts a chooser around an ACTION_VIEW of the file's FileProvider URI.
        click(row(list, "note.txt"));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.cswxj.hlcslgj.fileProvider/external/Docs/note.txt", view.getDataString());
        click(list.findViewById(R.id.tv_back));
        // From Docs, the first back returns to the root and the second, at the root, finishes the
        // activity.
        click(list.findViewById(R.id.tv_back));
        assertTrue(list.isFinishing());
    }

    @Test
    public void refusedAllFilesAccessOpensNothing() {
        // Refused access makes the shortcut ask for it instead of opening the browser.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = tapFilesShortcut();
        // Confirms the first dialog the tap shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        // XXPermissionManager's own confirm popup, then the system settings page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Cancelling on the settings page stands for the user leaving without granting access.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // Nothing starts after the cancel, so the browser stays closed.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the manage-external-storage op for this app's own uid and package, the pair the app
        // checks.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static MainActivity tapFilesShortcut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The tap goes only to the OneMainFragment; iv_01 is the files shortcut.
            if (f instanceof OneMainFragment) click(f.requireView().findViewById(R.id.iv_01));
        }
        return main;
    }

    private static android.view.View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(tv.getText().toString())) return rv.getChildAt(i);
        }
        // Fails with the missing name rather than returning null, so a wrong listing is reported
        // clearly.
        throw new AssertionError("no row " + name);
    }

    private static void click(android.view.View v) {
        v.performClick();
        // Idling after each tap lets posted list reloads and activity starts happen before the
        // next check.
        ShadowLooper.idleMainLooper();
    }
}
