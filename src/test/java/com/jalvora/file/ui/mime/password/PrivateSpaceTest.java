/*
 * Checks the private-space screen for folder 1, named "Secret". Its four tabs list that folder's
 * database rows of their own type, newest first. A tapped row is removed after a confirm dialog,
 * and files picked for a tab become new rows. Tests seed rows through the DAO, open the screen
 * with open(), find a tab's fragment by its "type" argument, and read the rendered list with
 * shown(). Images and videos return through the picker library's result listener, called directly;
 * audio and documents go through the app's own selection screens, whose result is handed back by
 * hand.
 */
package com.jalvora.file.ui.mime.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.google.android.material.tabs.TabLayout;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.entitys.PrivateSpaceEntity;
import com.jalvora.file.ui.mime.se.AudioSeListActivity;
import com.jalvora.file.ui.mime.se.WordSeListActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;

    /**
     * Runs both before and after each test. The DatabaseManager singleton is closed and its static
     * field nulled through reflection, so the next getInstance builds a new one instead of reusing
     * one from another test.
     */
    @Before
    @After
    public void resetDb() throws Exception {
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) != null) {
            ((DatabaseManager) f.get(null)).close();
            f.set(null, null);
        }
    }

    private List<PrivateSpaceEntity> rows(String type) {
        // Reads folder 1's rows straight from the DAO, so assertions about stored data don't
        // depend on what the screen shows.
        return DatabaseManager.getInstance(app).getPrivateSpaceDao().getByTypeAndFolder(type, 1L);
    }

    private void row(String type, long folder, String name, long time) {
        // createTime is what the tabs sort on: a row at 2000 is listed above one at 1000. The path
        // is built from the name.
        PrivateSpaceEntity e = new PrivateSpaceEntity();
        e.setType(type);
        e.setFolder_id(folder);
        e.setName(name);
        e.setPath("/x/" + name);
        e.setCreateTime(time);
        DatabaseManager.getInstance(app).getPrivateSpaceDao().insert(e);
    }

    private void open() {
        FolderEntity folder = new FolderEntity();
        folder.set_id(1L);
        folder.setName("Secret");
        // The folder goes in as the "data" extra. Its id 1 selects which rows the tabs load, and
        // its name becomes the title on tv_back.
        activity = Robolectric.buildActivity(PrivateSpaceActivity.class,
                new Intent(app, PrivateSpaceActivity.class).putExtra("data", folder)).setup().get();
        // Lets work posted to the main thread during setup run before the test asserts anything.
        ShadowLooper.idleMainLooper();
    }

    private View tab(String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their "type" argument, not their position. An unknown type
            // fails the test with the type as the message.
            if (f instanceof PrivateSpaceFragment && type.equals(f.getArguments().getString("type"))) {
                return f.requireView();
            }
        }
        throw new AssertionError(type);
    }

    /** The texts of the given view id in the tab's (or screen's) list rows, top to bottom. */
    private static List<String> shown(View root, int id) {
        RecyclerView list = root.findViewById(R.id.recycler);
        // Measures and lays out the list at a fixed 1080 by 2000 px so it creates child views for
        // its rows. Only rows that fit in that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The id differs by tab: word rows use tv_name, audio rows use ad_name.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsTheFolderRowsOfEachTabNewestFirst() {
        // Four rows, but only three are in folder 1. other.txt in folder 2 has the newest time and
        // must not appear. song.mp3's 1500 falls between the two word rows' times, so any mixing
        // of types would show up in the order.
        row("word", 1, "old.txt", 1000);
        row("word", 1, "new.pdf", 2000);
        row("word", 2, "other.txt", 3000);
        row("audio", 1, "song.mp3", 1500);
        open();
        assertEquals("Secret", ((TextView) activity.findViewById(R.id.tv_back)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are read from each tab's custom view, which is where the screen puts the
            // text.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals(Arrays.asList("图片", "视频", "音频", "文档"), titles);
        assertEquals(Arrays.asList("new.pdf", "old.txt"), shown(tab("word"), R.id.tv_name));
        assertEquals(Arrays.asList("song.mp3"), shown(tab("audio"), R.id.ad_name));
        // bitmap has no rows. It is checked through the adapter count because an empty list lays
        // out no children.
        assertEquals(0, ((RecyclerView) tab("bitmap").findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void removesATappedRowAfterConfirm() {
        row("word", 1, "old.txt", 1000);
        row("word", 1, "new.pdf", 2000);
        open();
        // Lays out the list so getChildAt(0) exists. Child 0 is new.pdf, the newest row.
        shown(tab("word"), R.id.tv_name);
        ((RecyclerView) tab("word").findViewById(R.id.recycler)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // new.pdf is gone from the DAO, and the laid-out list now shows only old.txt.
        assertEquals("old.txt", rows("word").get(0).getName());
        assertEquals(1, rows("word").size());
        assertEquals(Arrays.asList("old.txt"), shown(tab("word"), R.id.tv_name));
    }

    private static File file(String path, int size, int durationMs) throws Exception {
        // Writes a zero-filled file of the given size under external storage. Its duration is
        // registered with ShadowMediaPlayer because Robolectric's MediaPlayer reads no real media,
        // and the play time the screen stores comes from that duration.
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return f;
    }

    private void grantStorage() {
        // Mounted storage plus read and write grants, for tests that touch files under external
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void addsPickedImagesAndVideosAsRows() throws Exception {
        grantStorage();
        File image = file("DCIM/a.jpg", 300, 0);
        File video = file("DCIM/b.mp4", 700, 65000);
        open();
        for (File picked : new File[]{image, video}) {
            // Both kinds go through the same steps; only the tab type and the expected picker mode
            // differ.
            String type = picked == image ? "bitmap" : "video";
            int mode = picked == image ? SelectMimeType.ofImage() : SelectMimeType.ofVideo();
            // DoubleUtils keeps its last click time in a static field that survives from test to
            // test. The field is zeroed and the clock moved on a second, or the add tap could be
            // dropped as a double click.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            tab(type).findViewById(R.id.iv_add).performClick();
            assertEquals(PictureSelectorSupporterActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The picker library holds its settings in a singleton config. The test reads the mode
            // and the nine-item limit from it, then calls its result listener as the picker would.
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            assertEquals(Arrays.asList(mode, 9), Arrays.asList(config.chooseMode, config.maxSelectNum));
            LocalMedia media = new LocalMedia();
            media.setPath(picked.getPath());
            config.onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
            // get(0) is the one new row of this type. Its size equals the file's byte count, 300
            // for the image or 700 for the video.
            PrivateSpaceEntity e = rows(type).get(0);
            assertEquals(picked.getName(), e.getName());
            assertEquals(picked.length(), e.getSize());
            assertTrue(e.getCreateTime() > 0 && !e.getLastModified().isEmpty());
            assertEquals(1, ((RecyclerView) tab(type).findViewById(R.id.recycler)).getAdapter().getItemCount());
        }
        // Only the video gets a play time. 65000 ms is 65 s, which is 1 min 5 s, so it is
        // formatted as 00:01:05; the image keeps null.
        assertEquals(null, rows("bitmap").get(0).getPlayTime());
        assertEquals("00:01:05", rows("video").get(0).getPlayTime());
    }

    /** Opens the selection screen the tab starts, taps the row of the file, confirms, returns the result. */
    private void pickInScreen(String type, Class<?> screen, File picked) {
        tab(type).findViewById(R.id.iv_add).performClick();
        // iv_add starts the selection screen for a result. Building that screen from the captured
        // intent gives it the same extras.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity se = Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup().get();
        // The selection screen must list exactly the picked file. For documents this means
        // photo.jpg, written beside d.docx, is left out.
        assertEquals(Arrays.asList(picked.getName()), shown(se.findViewById(android.R.id.content), R.id.tv_name));
        RecyclerView list = se.findViewById(R.id.recycler);
        // Tapping the row selects it and iv_title_right confirms. Both screens return the chosen
        // paths under "audioList".
        list.getChildAt(0).performClick();
        se.findViewById(R.id.iv_title_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(se).getResultCode());
        Intent data = shadowOf(se).getResultIntent();
        assertEquals(Arrays.asList(picked.getPath()), data.getStringArrayListExtra("audioList"));
        // Hands the selection screen's result to the private-space screen, which then stores the
        // row.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);
    }

    @Test
    public void addsAudioAndDocumentsPickedInTheSelectionScreens() throws Exception {
        grantStorage();
        // The song as MediaStore knows it: a row inserted through the resolver, whose file is then written.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "s.mp3");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // The resolver assigns a DATA path to the new MediaStore row. Reading it back gives the
        // exact path at which the file has to exist for the audio screen to list it.
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        String data;
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            data = c.getString(0);
        }
        // DATA is an absolute path, but file() takes a path relative to external storage, so the
        // storage root's length is cut off the front.
        File song = file(data.substring(Environment.getExternalStorageDirectory().getPath().length()), 500, 125000);
        // 1536 bytes is exactly 1.5 KB (1536 / 1024), which the row's size text is checked against
        // below.
        File doc = file("Documents/d.docx", 1536, 0);
        // A non-document file in the same folder, which the word selection screen must not list.
        file("Documents/photo.jpg", 10, 0);
        open();
        pickInScreen("audio", AudioSeListActivity.class, song);
        pickInScreen("word", WordSeListActivity.class, doc);
        PrivateSpaceEntity a = rows("audio").get(0);
        // 125000 ms is 2 min 5 s, so the play time is 00:02:05. The size is the 500 bytes written.
        assertEquals(Arrays.asList(song.getName(), 500L, "00:02:05"), Arrays.asList(a.getName(), a.getSize(), a.getPlayTime()));
        PrivateSpaceEntity d = rows("word").get(0);
        assertEquals(Arrays.asList("d.docx", 1536L, null), Arrays.asList(d.getName(), d.getSize(), d.getPlayTime()));
        assertEquals(Arrays.asList("d.docx"), shown(tab("word"), R.id.tv_name));
        // tv_01 ends with two spaces and the size; the text before that is not checked.
        assertTrue(shown(tab("word"), R.id.tv_01).get(0).endsWith("  1.5KB"));
    }
}
