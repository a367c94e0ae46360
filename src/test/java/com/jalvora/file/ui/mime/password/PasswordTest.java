/*
 * Drives the three password screens under Robolectric and checks what each one writes to the
 * "vtb_common" shared preferences and how it finishes. type and fill stand in for the keyboard,
 * and each fill call is one submit attempt that ends with a tap on tv_ok. The first test walks the
 * set screen through four rejected submits before a valid one. The second checks the input box
 * against a stored password. The third follows the forget link to the reset screen and passes its
 * result back to the input screen.
 */
package com.jalvora.file.ui.mime.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cswxj.hlcslgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * Every test seeds or reads this store. The first test asserts it is still empty after the
     * rejected submits, so that test depends on starting with no keys.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("vtb_common", Context.MODE_PRIVATE);

    /**
     * Clears the box, then appends one character at a time, the way typing does. Listeners that
     * react to each change therefore see every step, not one final value.
     */
    private static void type(Activity a, int id, String text) {
        EditText box = a.findViewById(id);
        box.setText("");
        for (char c : text.toCharArray()) {
            box.append(String.valueOf(c));
        }
    }

    /**
     * A null question leaves et_03 as it is. The reset screen needs this because its question box
     * comes prefilled, while an empty string clears the box.
     */
    private static void fill(Activity a, String pwd1, String pwd2, String question, String answer) {
        type(a, R.id.et_01, pwd1);
        type(a, R.id.et_02, pwd2);
        if (question != null) {
            type(a, R.id.et_03, question);
        }
        type(a, R.id.et_04, answer);
        a.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void setPasswordStoresItOnlyWhenValid() {
        Activity a = Robolectric.buildActivity(PasswordSetActivity.class).setup().get();
        // HideReturnsTransformationMethod is the visible-text mode, so one tap on iv_show reveals
        // et_01.
        a.findViewById(R.id.iv_show).performClick();
        assertTrue(((EditText) a.findViewById(R.id.et_01)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // Each rejected fill below differs from the later valid one in a single field: a
        // three-character password, a mismatched repeat, an empty question, then an empty answer.
        // Each case leaves its own toast.
        fill(a, "123", "123", "pet", "cat");
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "123457", "pet", "cat");
        assertEquals("两次密码不同,请重新输入", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "123456", "", "cat");
        assertEquals("请先输入密保问题", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "123456", "pet", "");
        assertEquals("请先输入密保答案", ShadowToast.getTextOfLatestToast());
        // None of the four rejections stored a key or closed the screen.
        assertTrue(prefs.getAll().isEmpty() && !a.isFinishing());
        // The clear button empties question and answer after a confirm.
        a.findViewById(R.id.iv_01).performClick();
        // The confirm button lives in a dialog, so it is found through the latest shown dialog
        // rather than through the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.et_03)).getText().toString());
        // Only a fully valid submit writes all three keys, sets RESULT_OK and finishes.
        fill(a, "123456", "123456", "pet", "cat");
        assertEquals("123456", prefs.getString("passWord", null));
        assertEquals("pet", prefs.getString("wenti", null));
        assertEquals("cat", prefs.getString("daan", null));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void enterPasswordChecksTheStoredOne() {
        // The password is stored before the screen is built, so it exists whenever the screen
        // reads it.
        prefs.edit().putString("passWord", "123456").commit();
        Activity a = Robolectric.buildActivity(PasswordInputActivity.class).setup().get();
        // There is no tv_ok tap: filling the box triggers the check. A wrong value shows tv_warn
        // and a toast, and empties the box for another try.
        type(a, R.id.MNPasswordEditText, "654321");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_warn).getVisibility());
        assertEquals("密码错误,请重输", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) a.findViewById(R.id.MNPasswordEditText)).getText().toString());
        assertTrue(!a.isFinishing());
        type(a, R.id.MNPasswordEditText, "123456");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordResetsWithTheAnswer() {
        // The reset screen reads the question and answer from the same keys the set screen writes.
        prefs.edit().putString("passWord", "123456").putString("wenti", "pet").putString("daan", "cat").commit();
        Activity input = Robolectric.buildActivity(PasswordInputActivity.class).setup().get();
        input.findViewById(R.id.tv_forget).performClick();
        // The forget link starts the reset screen for a result. The captured intent is reused to
        // build that screen, so it gets whatever extras the input screen put in.
        Intent started = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(PasswordResetActivity.class.getName(), started.getComponent().getClassName());
        Activity reset = Robolectric.buildActivity(PasswordResetActivity.class, started).setup().get();
        assertEquals("pet", ((TextView) reset.findViewById(R.id.et_03)).getText().toString());
        // null keeps the prefilled question. The wrong answer "dog" leaves the stored password at
        // 123456 and the screen open.
        fill(reset, "111111", "111111", null, "dog");
        assertEquals("密保答案不同,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", prefs.getString("passWord", null));
        assertTrue(!reset.isFinishing());
        fill(reset, "111111", "111111", null, "cat");
        assertEquals("111111", prefs.getString("passWord", null));
        assertTrue(reset.isFinishing());
        // Robolectric does not carry results between separately built activities, so the reset
        // screen's result is delivered to the input screen by hand. The input screen then finishes
        // with RESULT_OK as well.
        shadowOf(input).receiveResult(started, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertTrue(input.isFinishing());
    }
}
