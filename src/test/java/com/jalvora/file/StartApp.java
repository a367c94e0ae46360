/*
 * Boots the app the way the launcher would and saves a picture of each screen it reaches. The test
 * builds the launcher activity from the package's launch intent and captures the privacy dialog
 * over it. It then taps agree and builds whichever activity the launcher started next. save
 * renders a decor view, and optionally a dialog, into a fixed-size PNG, and activityClass turns
 * each intent's component name into the class Robolectric builds.
 */
package com.jalvora.file;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.cswxj.hlcslgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as Android would, from the manifest's launcher intent,
 * agrees to the first-launch privacy dialog, follows the splash to the main screen and saves a PNG
 * of each screen under target/screens/. Run it by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A phone's storage: 64 GiB in 4 KiB blocks, a quarter of it free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes the path, then total, free and available block counts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
        // Comes from the manifest's launcher entry, so the test follows whatever activity is
        // declared there rather than naming one.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start and resume, so its onCreate work,
        // including scheduling the privacy dialog, has run.
        Activity launcher = Robolectric.buildActivity(activityClass(launch.getComponent()), launch).setup().get();
        // Idles the main looper so anything posted during startup, such as showing the dialog,
        // runs before getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(launcher.getWindow().getDecorView(), privacy.getWindow().getDecorView(), "01_launcher_privacy");
        // Agreeing is what lets the launcher move on; the idle after it runs the posted start of
        // the next screen.
        privacy.findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The launcher must close itself after handing over, or back would return to it.
        assertTrue(launcher.isFinishing());
        // Built from the started intent itself so any extras the launcher put in reach the next
        // screen.
        Activity main = Robolectric.buildActivity(activityClass(next.getComponent()), next).setup().get();
        ShadowLooper.idleMainLooper();
        save(main.getWindow().getDecorView(), null, "02_main");
        System.out.println("Started " + launch.getComponent().getClassName() + " -> "
                + next.getComponent().getClassName() + "; screens in target/screens/");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) throws ClassNotFoundException {
        // The cast is not checked at run time; a missing class surfaces as ClassNotFoundException
        // and fails the test.
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    /** Draws the screen and, when a dialog is showing, the dialog centred over it. */
    private static void save(View root, View dialog, String name) throws Exception {
        // A fixed portrait phone size, so pictures from different runs line up.
        int width = 1080, height = 2280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            // Measured AT_MOST so the dialog keeps its wrap size, capped at 90% of the width: 1080
            // * 9 / 10 = 972 px.
            dialog.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            // Laid out at the origin; the translate below moves it into place.
            dialog.layout(0, 0, dialog.getMeasuredWidth(), dialog.getMeasuredHeight());
            // Dims the already drawn screen with translucent black, as a real dialog backdrop
            // would.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 972 px wide dialog starts at (1080 - 972) / 2 = 54 px from the
            // left.
            canvas.translate((width - dialog.getMeasuredWidth()) / 2f, (height - dialog.getMeasuredHeight()) / 2f);
            dialog.draw(canvas);
        }
        // Relative to the working directory, which for the Maven run is the project root.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
