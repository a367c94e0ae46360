/*
 * Creates the first password together with a security question and answer. submit checks the two
 * password fields the same way as the reset screen: trimmed, at least 6 characters, and both
 * equal. It also requires a non-empty question and answer, then writes all three values under the
 * public key constants and finishes with RESULT_OK. iv_01 opens a confirm dialog that clears the
 * question and answer fields, and iv_show switches both password fields between masked and plain
 * text.
 */
package com.jalvora.file.ui.mime.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityPasswordSetBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * 设置密码
 */
public class PasswordSetActivity extends BaseActivity<ActivityPasswordSetBinding, BasePresenter> {
    /**
     * These key values are the same literals that PasswordInputActivity and PasswordResetActivity
     * read. Changing one here without changing them there would break the lookup.
     */
    public static final String KEY_WENTI = "wenti";
    public static final String KEY_DAAN = "daan";
    public final static String KEY_PASSWORD = "passWord";
    public final static String KEY_RESETTING = "resetting";
    private boolean pwdIsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_password_set);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private void submit() {
        final String pwd01 = binding.et01.getText().toString().trim();
        final String pwd02 = binding.et02.getText().toString().trim();
        // Example: "  abc123 " trims to "abc123", which has six characters and passes; "abc12"
        // fails the length check and nothing is saved.
        if (StringUtils.isEmpty(pwd01) || pwd01.length() < 6) {
            ToastUtils.showShort("请先输入密码");
            return;
        }
        if (!pwd01.equals(pwd02)) {
            ToastUtils.showShort("两次密码不同,请重新输入");
            return;
        }
        final String wenTi = binding.et03.getText().toString().trim();
        final String daAn = binding.et04.getText().toString().trim();
        if (StringUtils.isEmpty(wenTi)) {
            ToastUtils.showShort("请先输入密保问题");
            return;
        }
        if (StringUtils.isEmpty(daAn)) {
            ToastUtils.showShort("请先输入密保答案");
            return;
        }
        // All three writes happen only after every check has passed, so a failed submit never
        // leaves a partial set of values.
        SharedPreferencesUtil.putString(mContext, KEY_PASSWORD, pwd01);
        SharedPreferencesUtil.putString(mContext, KEY_WENTI, wenTi);
        SharedPreferencesUtil.putString(mContext, KEY_DAAN, daAn);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_01) {
            // The fields are cleared only on confirm; cancel leaves both as they are. The password
            // fields are never touched here.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空问题和答案输入框", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    binding.et03.setText("");
                    binding.et04.setText("");
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_show) {
            // The flag is read before it flips, so a tap while it is false switches the fields to
            // plain text and shows ic_13.
            if (pwdIsShow) {
                binding.et01.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.et02.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivShow.setImageResource(R.mipmap.ic_14);
            } else {
                binding.et01.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.et02.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivShow.setImageResource(R.mipmap.ic_13);
            }
            pwdIsShow = !pwdIsShow;
            binding.et01.postInvalidate();
            binding.et02.postInvalidate();
        } else if (id == R.id.tv_ok) {
            submit();
        }
    }
}
