/*
 * Robolectric tests for the first tab's folder grid and storage card. launch() inserts
 * FolderEntity rows through the dao, mounts storage with known StatFs figures, then builds
 * MainActivity. It keeps the controller so the storage test can take the activity through its
 * lifecycle again. row() reaches a grid item for clicks and its menu. menu() chooses a popup
 * entry. idle() lets delayed main-looper work finish before the test checks the dao or the views.
 */
package com.jalvora.file.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.dao.FolderDao;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.jalvora.file.ui.mime.password.PasswordInputActivity;
import com.jalvora.file.ui.mime.password.PasswordSetActivity;
import com.jalvora.file.ui.mime.password.PrivateSpaceActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Tab 1: the folders grid (taps, password paths, row menu) and the storage card. */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test, so this picks up the DatabaseManager opened
     * after the previous test's reset.
     */
    private final FolderDao dao = DatabaseManager.getInstance(app).getFolderDao();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View tab;

    @After
    public void resetDb() throws Exception {
        DatabaseManager.getInstance(app).close();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle() {
        // Advancing the clock 100 ms also runs tasks posted with short delays, not just work that
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Stores the folders (the first given is the newest), then opens the main screen. */
    private void launch(String... types) {
        // createTime falls by one per argument: launch("public", "privacy") stores public0 at 100
        // and privacy1 at 99. The tests expect public0 at row 0, so the grid lists higher times
        // first.
        for (int i = 0; i < types.length; i++) {
            FolderEntity f = new FolderEntity();
            f.setType(types[i]);
            // The name is the type plus its index, so each row can be recognised in the intents.
            f.setName(types[i] + i);
            f.setCreateTime(100 - i);
            dao.insert(f);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        tab = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition only finds items that have been laid out, which
        // launch's idle call ensures.
        return ((RecyclerView) tab.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tapFolders_publicOpens_privateAsksForNewPasswordThenOpens() {
        launch("public", "privacy");
        row(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateSpaceActivity.class.getName(), open.getComponent().getClassName());
        // A public folder opens PrivateSpaceActivity at once, carrying the folder as the
        // serializable "data" extra.
        assertEquals("public0", ((FolderEntity) open.getSerializableExtra("data")).getName());

        row(1).performClick();
        // With no password stored, a private folder first starts PasswordSetActivity for a result.
        ShadowActivity.IntentForResult set = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PasswordSetActivity.class.getName(), set.intent.getComponent().getClassName());
        // Sending RESULT_OK back makes the fragment go on to open the folder.
        shadowOf(main).receiveResult(set.intent, Activity.RESULT_OK, new Intent());
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateSpaceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("privacy1", ((FolderEntity) open.getSerializableExtra("data")).getName());
    }

    @Test
    public void tapPrivateFolder_withStoredPassword_asksForIt() {
        // A stored "passWord" value sends private folders to PasswordInputActivity instead.
        SharedPreferencesUtil.putString(app, "passWord", "1234");
        launch("privacy");
        row(0).performClick();
        assertEquals(PasswordInputActivity.class.getName(), started());
    }

    private void menu(int choice) {
        row(0).findViewById(R.id.iv_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(choice).performClick();
        idle();
    }

    @Test
    public void rowMenu_encryptRenameDelete() {
        launch("public");
        // tv_01 changes the folder's type to privacy.
        menu(R.id.tv_01);
        assertEquals("privacy", dao.queryAll().get(0).getType());

        // tv_02 opens the rename dialog, which reuses et_filename and tv_yes.
        menu(R.id.tv_02);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_filename)).setText("Work");
        d.findViewById(R.id.tv_yes).performClick();
        idle();
        assertEquals("Work", dao.queryAll().get(0).getName());
        // Both the stored row and the shown name must change.
        assertEquals("Work", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());

        menu(R.id.textView4);
        // textView4 only asks for confirmation; the row stays until tv_dialog_confirm is tapped.
        assertEquals(1, dao.queryAll().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertTrue(dao.queryAll().isEmpty());
        // Deleting the last folder brings the warning back.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_warn).getVisibility());
    }

    @Test
    public void storageCard_usedTotalAndRemainingPercent() throws Exception {
        // No folders are stored; only the storage card is checked.
        launch();
        // 64 GiB in 4 KiB blocks, 16 GiB available: 48 GiB used, 25 % remaining.
        assertEquals("内存48GB/64GB", ((TextView) tab.findViewById(R.id.tv_count)).getText().toString());
        View progress = tab.findViewById(R.id.progress);
        // The progress view's value is read from its private "progress" field by reflection.
        Field p = progress.getClass().getDeclaredField("progress");
        p.setAccessible(true);
        assertEquals(25, p.getInt(progress));

        // Back with the storage unmounted: no size, and nothing counts as used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // The card is expected to show the unmounted state only after this trip back to resumed.
        controller.pause().stop().restart().start().resume();
        assertEquals("内存0B/0B", ((TextView) tab.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(100, p.getInt(progress));
    }
}
