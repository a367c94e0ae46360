/*
 * Robolectric tests for MainActivity. One test checks that the radio buttons and the ViewPager2
 * follow each other in both directions. The others check that the add flow writes a folder row
 * through DatabaseManager and refreshes the first tab. launch() mounts external storage and
 * registers StatFs figures for its directory before building the activity, so any start-up reads
 * of storage size get known values. addFolder goes through iv_add, the popup's tv_privacy entry
 * and the name dialog, then returns the dialog so a test can see whether it closed.
 */
package com.jalvora.file.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.entitys.FolderEntity;

import org.junit.After;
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

import java.lang.reflect.Field;
import java.util.List;

/** The tabs kept in step with the pager, and a new folder made from iv_add. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetDb() throws Exception {
        // Closing the database and clearing the private static instance field after each test
        // makes the next getInstance open a fresh database.
        DatabaseManager.getInstance(app).close();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The target is null because the field is static.
        f.set(null, null);
    }

    private MainActivity launch() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With 4 KiB blocks, these counts describe a 64 GiB volume with 16 GiB free and 16 GiB
        // available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void tabs_radioButtonsAndPagerInStep() {
        MainActivity a = launch();
        ViewPager2 pager = a.findViewById(R.id.main_page);
        RadioButton my = a.findViewById(R.id.rb_my);
        RadioButton two = a.findViewById(R.id.rb_two);
        // There are four pages, so index 3, the one rb_my selects, is the last.
        assertEquals(4, pager.getAdapter().getItemCount());
        my.performClick();
        assertEquals(3, pager.getCurrentItem());
        // Changing the page in code must move the checked state to rb_two, which shows the link
        // also runs from pager to buttons.
        pager.setCurrentItem(1);
        assertTrue(two.isChecked());
        assertFalse(my.isChecked());
    }

    /** iv_add, the privacy menu's choice, then the name dialog; returns the dialog. */
    private Dialog addFolder(MainActivity a, String name) {
        a.findViewById(R.id.iv_add).performClick();
        // The popup's content view is reached through the application shadow's latest PopupWindow,
        // not through the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_privacy).performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_filename)).setText(name);
        d.findViewById(R.id.tv_yes).performClick();
        ShadowLooper.idleMainLooper();
        return d;
    }

    @Test
    public void newFolder_storesRowAndRefreshesGrid() {
        MainActivity a = launch();
        // ViewPager2's FragmentStateAdapter tags page fragments as "f" plus the item id, so "f0"
        // is the first tab.
        View tab = a.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // iv_warn is visible while no folders are stored.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_warn).getVisibility());
        // A closed dialog means the name was accepted.
        assertFalse(addFolder(a, "Docs").isShowing());
        List<FolderEntity> rows = DatabaseManager.getInstance(app).getFolderDao().queryAll();
        assertEquals(1, rows.size());
        assertEquals("Docs", rows.get(0).getName());
        // The "privacy" type comes from choosing tv_privacy in the popup.
        assertEquals("privacy", rows.get(0).getType());
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_warn).getVisibility());
    }

    @Test
    public void newFolder_emptyName_toastAndNoRow() {
        MainActivity a = launch();
        // An empty name keeps the dialog open, shows a toast and writes no row.
        assertTrue(addFolder(a, "").isShowing());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseManager.getInstance(app).getFolderDao().queryAll().isEmpty());
    }
}
