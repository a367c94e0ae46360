/*
 * Robolectric tests for the last page of MainActivity, the fragment tagged "f3". launch() builds
 * MainActivity with mounted storage, keeps the activity in main and returns that fragment's view.
 * Starts made by the fragment are read from the host activity's shadow. One test checks that the
 * personalised switch reads its state from CoreManager and writes back to it when clicked. The
 * other checks which page each row opens.
 */
package com.jalvora.file.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

/** The mine tab: the personalised switch and the rows opening their pages. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds the host activity, because starts made from the fragment are recorded on the
     * activity's shadow.
     */
    private MainActivity main;

    @After
    public void resetDb() throws Exception {
        // Closing the DatabaseManager singleton and clearing its static field gives the next test
        // a fresh database.
        DatabaseManager.getInstance(app).close();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private View launch() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // "f3" is the fragment for pager position 3, the fourth tab.
        return main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
    }

    @Test
    public void personalisedSwitch_keptThroughCoreManager() {
        // Storing false before launch means an unchecked switch proves the state came from
        // CoreManager.
        CoreManager.getInstance().setPersonalizedEnabled(app, false);
        CompoundButton gxh = launch().findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        // One click must turn the switch on and store true in CoreManager.
        gxh.performClick();
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(app));
    }

    private Intent open(View tab, int row) {
        tab.findViewById(row).performClick();
        // The returned intent is removed from the queue, so each call sees only what that row
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rows_openFeedbackAboutTermsPrivacy() {
        View tab = launch();
        assertEquals(FeedbackActivity.class.getName(), open(tab, R.id.ll_mine_message).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(tab, R.id.ll_mine_about_us).getComponent().getClassName());
        // The terms and privacy rows open the same activity and differ only in the "type" extra.
        Intent terms = open(tab, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), terms.getStringExtra("type"));
        Intent privacy = open(tab, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
    }
}
