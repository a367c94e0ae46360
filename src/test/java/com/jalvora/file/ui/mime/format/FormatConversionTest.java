/*
 * Runs tab 3's audio, image and video conversions end to end and checks the files they produce and
 * the history rows they add. Input media are made with the same ffmpeg the app bundles, run
 * through ffmpeg(). The platform's media shadows are then told what those files hold, because
 * Robolectric cannot read real media. tab3 lazily builds MainActivity once per test, and the app's
 * pickers and result intents are fed back by hand through pick and receiveResult. Conversions run
 * off the main thread, so await polls with the main looper idled until the screen finishes or
 * shows its toast. resetDatabase runs before and after each test to clear the database singleton.
 */
package com.jalvora.file.ui.mime.format;

import static android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.dao.FormatHistoryDao;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tab 3's conversions on small files made with the real ffmpeg, and the conversion history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormatConversionTest {
    /**
     * main is built on first use by tab3; dir is the app's external files folder named test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;
    private Activity main;

    /**
     * Runs before and after each test, so no test inherits a database instance, open or closed,
     * from another.
     */
    @Before
    @After
    public void resetDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DatabaseManager) field.get(null)).close();
        }
        field.set(null, null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Resolved after mounting storage; the directory holds inputs that are not in the media
        // store.
        dir = app.getExternalFilesDir("test");
    }

    @Test
    public void audioConvertsToTheChosenFormatButNotToItsOwn() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "tone.wav");
        values.put(MediaStore.Audio.Media.DURATION, 3000);
        // The audio list reads the media store, so the tone needs a row there with a name and a
        // 3000 ms duration.
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        File tone;
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            // The file goes where the row's _data path says, so the listed item points at real
            // audio.
            tone = new File(row.getString(0));
        }
        tone.getParentFile().mkdirs();
        // Writes a 3 second 440 Hz sine wave through ffmpeg's lavfi source; the .wav name picks
        // the container.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", tone.getPath());
        // The platform's player reports the tone's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tab3().getView().findViewById(R.id.con_01).performClick();
        // The audio picker is started for a result, so its answer has to be handed back to
        // MainActivity by hand.
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(AudioListActivity.class, pick.intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list fills in asynchronously, so the test waits for exactly one row.
        await(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals(tone.getName(), text(row(recycler, 0), R.id.ad_name));
        row(recycler, 0).performClick();
        list.findViewById(R.id.tv_confirm).performClick();
        // Passing the picker's result back makes MainActivity start the conversion screen with the
        // file path and a formatted duration: 3000 ms gives 00:03.
        shadowOf(main).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(tone.getPath() + " 00:03", next.getStringExtra("path") + " " + next.getStringExtra("duration"));

        Activity screen = Robolectric.buildActivity(TransformationActivity.class, next).setup().get();
        File out = new File(VtbFileUtil.getBaseFilePath(app, "dearxy"));
        // tv_02 selects the format the tone already has. Saving is refused with a warning toast,
        // and nothing is written to the output folder.
        screen.findViewById(R.id.tv_02).performClick();
        confirm(screen, R.id.tv_save);
        assertEquals(app.getString(R.string.vba_toast_warn_error_08), ShadowToast.getTextOfLatestToast());
        assertEquals(0, out.list().length);
        // tv_01 selects mp3. After the save the screen finishes, and exactly one new .mp3 exists
        // whose stream ffmpeg reports as mp3.
        screen.findViewById(R.id.tv_01).performClick();
        confirm(screen, R.id.tv_save);
        await(screen::isFinishing);
        File[] made = out.listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName().endsWith(".mp3") && ffmpeg("-i", made[0].getPath()).contains("Audio: mp3"));
        // The newest history row must be an audio row for the file just made.
        assertHistory("audio", made[0].getPath());
    }

    @Test
    public void audioThatFfmpegCannotReadFailsAndIsNotRecorded() throws Exception {
        File broken = new File(dir, "broken.wav");
        Files.write(broken.toPath(), "not audio".getBytes(StandardCharsets.US_ASCII));
        // Opened directly with the extras MainActivity would pass, so no picker is involved.
        Activity screen = Robolectric.buildActivity(TransformationActivity.class, new Intent(app, TransformationActivity.class)
                .putExtra("path", broken.getPath()).putExtra("duration", "00:03")).setup().get();
        screen.findViewById(R.id.tv_01).performClick();
        confirm(screen, R.id.tv_save);
        // The expected failure toast is the format string filled with the conversion title.
        String failed = String.format(app.getString(R.string.vba_toast_warn_error_04), app.getString(R.string.vba_text_format_conversion));
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // A failed conversion keeps the screen open and adds no history row.
        assertFalse(screen.isFinishing());
        assertTrue(dao().queryLimit(10).isEmpty());
    }

    @Test
    public void imageSavesAsJpegAndWebp() throws Exception {
        File png = new File(dir, "pic.png");
        // A 16x16 solid red PNG, enough for the encoders to produce a real file.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapPicker(R.id.con_02);
        pick(png, "image/png");
        Activity screen = Robolectric.buildActivity(BitmapFormatConversionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Two saves, first with tv_04 and then with tv_02, each after its confirm; each adds a
        // bitmap history row.
        screen.findViewById(R.id.tv_04).performClick();
        confirm(screen, R.id.tv_save);
        screen.findViewById(R.id.tv_02).performClick();
        confirm(screen, R.id.tv_save);
        Set<String> saved = new TreeSet<>();
        for (FormatHistoryEntity entity : dao().queryLimit(10)) {
            byte[] b = Files.readAllBytes(new File(entity.getPath()).toPath());
            // The regex drops everything up to the last dot, so a.webp gives webp. JPEG is
            // detected by its leading FF D8 bytes. For WebP, bytes 8 to 11 of the RIFF header read
            // WEBP.
            saved.add(entity.getType() + " " + entity.getName().replaceAll(".*\\.", "") + " "
                    + (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 ? "JPEG" : new String(b, 8, 4, StandardCharsets.US_ASCII)));
        }
        // Sets make the check independent of which save came first.
        assertEquals(new TreeSet<>(Arrays.asList("bitmap jpg JPEG", "bitmap webp WEBP")), saved);
    }

    @Test
    public void videoReadsItsSettingsAndReencodesToTheChosenOnes() throws Exception {
        File clip = new File(dir, "clip.mp4");
        // A 1 second 160x120 H.264 clip at 15 fps in the yuv420p pixel format.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=1", "-c:v", "libx264", "-pix_fmt", "yuv420p", clip.getPath());
        String probe = ffmpeg("-i", clip.getPath());
        // Reads the bitrate ffmpeg prints in kb/s, e.g. bitrate: 37 kb/s gives 37.
        Matcher kbps = Pattern.compile("bitrate: (\\d+) kb/s").matcher(probe);
        assertTrue(probe, kbps.find());
        // The platform's retriever and extractor report what the file holds.
        DataSource source = DataSource.toDataSource(clip.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, "120");
        // The retriever reports bits per second, so three zeros turn 37 kb/s into 37000.
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_BITRATE, kbps.group(1) + "000");
        MediaFormat track = MediaFormat.createVideoFormat("video/avc", 160, 120);
        track.setInteger(MediaFormat.KEY_FRAME_RATE, 15);
        // The frame rate is stored as an integer here; the next test stores it as a float.
        ShadowMediaExtractor.addTrack(source, track, new byte[0]);
        tapPicker(R.id.con_03);
        pick(clip, "video/mp4");
        IntentForResult start = shadowOf(main).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(Format2Activity.class, start.intent).setup().get();
        // The screen starts with the source's own size, frame rate, bitrate in kbs and container.
        assertEquals("160x120 15 " + kbps.group(1) + "kbs mp4", settings(screen));
        // Each setting opens a single-choice popup. These four choices give 640x480, 20 fps, 500
        // and mkv.
        choose(screen, R.id.con_02, 0);
        choose(screen, R.id.con_03, 0);
        choose(screen, R.id.con_04, 0);
        choose(screen, R.id.con_05, 1);
        assertEquals("640x480 20 500 mkv", settings(screen));
        // The new file's path comes back in the result intent. ffmpeg must read it as Matroska
        // with H.264 video at the chosen size and frame rate.
        confirm(screen, R.id.tv_confirm);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("path");
        String made = ffmpeg("-i", path);
        assertTrue(made, path.startsWith(VtbFileUtil.getBaseFilePath(app, "dearxy")) && path.endsWith(".mkv")
                && made.contains("matroska") && made.contains("Video: h264") && made.contains("640x480") && made.contains("20 fps"));
        // The history row is written only when MainActivity receives the OK result.
        shadowOf(main).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertHistory("video", path);
    }

    @Test
    public void videoWithoutBitrateAndWithAFloatFrameRateOpensAndAFailedEncodeIsNotSaved() throws Exception {
        // Text under a video name: the metadata below lets the screen open, but the encode fails.
        File clip = new File(dir, "bad.mp4");
        Files.write(clip.toPath(), "not a video".getBytes(StandardCharsets.US_ASCII));
        DataSource source = DataSource.toDataSource(clip.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, METADATA_KEY_VIDEO_HEIGHT, "120");
        MediaFormat track = MediaFormat.createVideoFormat("video/avc", 160, 120);
        // A float frame rate and no bitrate must still open the screen. The bitrate field is left
        // empty, so the settings line has two spaces.
        track.setFloat(MediaFormat.KEY_FRAME_RATE, 15f);
        ShadowMediaExtractor.addTrack(source, track, new byte[0]);
        tapPicker(R.id.con_03);
        pick(clip, "video/mp4");
        ActivityController<Format2Activity> controller = Robolectric.buildActivity(Format2Activity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup();
        Activity screen = controller.get();
        assertEquals("160x120 15  mp4", settings(screen));
        // A failed encode shows the failure toast, keeps the screen open and leaves the result
        // cancelled.
        confirm(screen, R.id.tv_confirm);
        String failed = String.format(app.getString(R.string.vbv_toast_warn_error_04), app.getString(R.string.vbv_title_format));
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // Closing the screen while the video plays stops the progress timer.
        screen.findViewById(R.id.ic_play).performClick();
        View progress = screen.findViewById(R.id.video_progress);
        // The progress view keeps its timer in a private field, read by reflection to see whether
        // playback started it.
        Field timer = progress.getClass().getDeclaredField("progressTimer");
        timer.setAccessible(true);
        assertTrue(timer.get(progress) != null);
        // Stepping the controller through pause, stop and destroy must release the timer.
        controller.pause().stop().destroy();
        assertNull(timer.get(progress));
    }

    @Test
    public void historyShowsNewestTenOpensBitmapsAndDeletesAfterConfirm() throws Exception {
        // Eleven rows with createTime 1000 to 1010 and names f0 to f10; only f9 is a bitmap.
        for (int i = 0; i < 11; i++) {
            FormatHistoryEntity entity = new FormatHistoryEntity();
            entity.setCreateTime(1000 + i);
            entity.setName("f" + i);
            entity.setPath(new File(dir, "f" + i).getPath());
            entity.setType(i == 9 ? "bitmap" : "audio");
            dao().insert(entity);
        }
        RecyclerView tabList = tab3().getView().findViewById(R.id.recycler);
        // The tab lists only the newest ten, f10 down to f1.
        assertEquals(10, tabList.getAdapter().getItemCount());
        row(tabList, 0).findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        // Tapping delete only asks; all eleven rows remain until the dialog is confirmed.
        assertEquals(11, dao().queryLimit(20).size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // With f10 gone, f9 is first and ten rows remain.
        assertEquals("f9 10", text(row(tabList, 0), R.id.ad_name) + " " + dao().queryLimit(20).size());

        tab3().getView().findViewById(R.id.iv_more).performClick();
        Activity history = Robolectric.buildActivity(FormatHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler);
        // The full history also shows ten rows, from f9 down to f0.
        assertEquals("10 f9 f0", list.getAdapter().getItemCount() + " " + text(row(list, 0), R.id.ad_name)
                + " " + text(row(list, 9), R.id.ad_name));
        row(list, 0).performClick();
        Intent show = shadowOf(history).getNextStartedActivity();
        // The whole entity travels as the path extra; f9 is a bitmap, so it opens in
        // BitmapShowActivity.
        assertEquals("f9", ((FormatHistoryEntity) show.getSerializableExtra("path")).getName());
        assertTrue(Robolectric.buildActivity(BitmapShowActivity.class, show).setup().get().findViewById(R.id.iv_jump).isShown());
    }

    private Fragment tab3() {
        // JUnit creates a new instance for each test, so MainActivity is built at most once per
        // test, after storage stats and permissions are set.
        if (main == null) {
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
        }
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.jalvora.file.ui.mime.main.fra.ThreeMainFragment) {
                return fragment;
            }
        }
        // Fails when no ThreeMainFragment is attached.
        throw new AssertionError("no tab 3");
    }

    private FormatHistoryDao dao() {
        // Goes through getInstance each time, so it works again after resetDatabase has cleared
        // the singleton.
        return DatabaseManager.getInstance(app).getFormatHistoryDao();
    }

    private void assertHistory(String type, String path) {
        // Checks only the newest row, the one the conversion just added.
        FormatHistoryEntity entity = dao().queryLimit(10).get(0);
        assertEquals(type + " " + path, entity.getType() + " " + entity.getPath());
    }

    /**
     * Taps id on tab 3 as a user would, a while after any earlier tap: the picker drops taps within
     * 600 ms of its last one, which it keeps in a static that outlives each test's clock.
     */
    private void tapPicker(int id) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With the stored time set to 0 and the clock moved on by a second, the gap is at least
        // 1000 ms, past the 600 ms window.
        last.set(null, 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tab3().getView().findViewById(id).performClick();
    }

    /** Returns the picked file through the listener the screen gave the picker. */
    private static void pick(File file, String mimeType) {
        // Idles first so the screen's picker setup, including its result listener, has run.
        ShadowLooper.idleMainLooper();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(file.getPath(), mimeType))));
    }

    /** Taps id, then the confirm dialog's confirm button. */
    private static void confirm(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Runs work the confirm posted, such as starting a conversion or showing a toast.
        ShadowLooper.idleMainLooper();
    }

    private void choose(Activity screen, int id, int position) {
        screen.findViewById(id).performClick();
        // The tap opens a popup whose single-choice list is searched for the row at that position.
        row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_single_selected), position).performClick();
    }

    private static String settings(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Joins size, frame rate, bitrate and format with single spaces, so an empty field leaves
        // two spaces in a row.
        return text(root, R.id.tv_02) + " " + text(root, R.id.tv_03) + " " + text(root, R.id.tv_04) + " " + text(root, R.id.tv_05);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds view holders only during layout. A 4000 px tall layout gives every
        // position the tests ask for a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Idles the main looper until done holds (the screens run ffmpeg on an io thread), at most 60 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1200 passes of 50 ms give the 60 s cap. Idling each pass runs results posted back from
        // the io thread.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        // A final idle and check, so a condition that never holds fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** Runs the real ffmpeg with -y and args and returns its output. */
    private static String ffmpeg(String... args) {
        StringBuilder out = new StringBuilder();
        String[] argv = new String[args.length + 2];
        argv[0] = "ffmpeg";
        // -y lets ffmpeg overwrite an existing output file instead of stopping to ask.
        argv[1] = "-y";
        System.arraycopy(args, 0, argv, 2, args.length);
        // Only the printed messages are kept. A probe with just -i prints the stream details the
        // tests search, so the result code is not checked.
        new FFmpegHandler(null).executeSync(argv, new OnHandleListener() {
            public void onBegin() {
            }

            public void onMsg(String msg) {
                out.append(msg).append('\n');
            }

            public void onProgress(int progress, int duration) {
            }

            public void onEnd(int resultCode, String resultMsg) {
            }
        });
        return out.toString();
    }
}
