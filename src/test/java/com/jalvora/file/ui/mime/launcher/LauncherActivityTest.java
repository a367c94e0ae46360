/*
 * Robolectric tests for LauncherActivity's first-launch privacy dialog and for a later launch that
 * skips it. launch() builds the activity and runs the main looper, so the dialog or redirect
 * queued during start-up has happened before any check. click() taps a view in the dialog and
 * returns the intent that tap started. The agreement flag read through SharedPreferencesUtil is
 * the shared state: it must stay false until tv_agree is tapped, and laterLaunch stores it first.
 */
package com.jalvora.file.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** First launch privacy dialog (agree, decline, the two links) and the later launch. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private LauncherActivity launch() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Running the main looper after setup lets work queued during start-up finish, such as
        // showing the dialog or starting MainActivity.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static Intent click(Activity a, Dialog d, int id) {
        d.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns from the queue, so each click
        // yields only what that tap started, or null when it started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstLaunch_linksOpenPages_agreeStoresAndGoesToMain() {
        LauncherActivity a = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        Intent page = click(a, d, R.id.tv_xieyi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), page.getStringExtra("type"));
        page = click(a, d, R.id.tv_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), page.getStringExtra("type"));
        // Opening both pages must not record agreement; only tv_agree sets the flag.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));

        Intent next = click(a, d, R.id.tv_agree);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void decline_finishesEveryActivity() {
        LauncherActivity a = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        // The agreement page is built from the intent that tv_xieyi started, so tv_refuse has a
        // second live activity to finish.
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                click(a, d, R.id.tv_xieyi)).setup().get();
        // A null result shows that declining starts no activity.
        assertNull(click(a, d, R.id.tv_refuse));
        assertTrue(a.isFinishing());
        assertTrue(page.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void laterLaunch_skipsDialog() {
        // With agreement already stored, start-up must go straight to MainActivity without showing
        // a dialog.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity a = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
