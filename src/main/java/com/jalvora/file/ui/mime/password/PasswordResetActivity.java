/*
 * Lets the user replace the stored password by answering the security question saved at setup.
 * initView shows the question read from the "wenti" key. submit checks the new password, which
 * must be at least 6 characters after trimming and typed the same twice, then compares the trimmed
 * answer with the "daan" value. Only if every check passes does it write the new password under
 * "passWord" and finish with RESULT_OK. The iv_show icon switches both password fields between
 * masked and plain text.
 */
package com.jalvora.file.ui.mime.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityPasswordResetBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;

public class PasswordResetActivity extends BaseActivity<ActivityPasswordResetBinding, BasePresenter> {
    /**
     * The iv_show handler reads this flag to pick the next state, and the flag flips on each tap.
     */
    private boolean pwdIsShow = false;

    private void submit() {
        final String pwd01 = binding.et01.getText().toString().trim();
        final String pwd02 = binding.et02.getText().toString().trim();
        // Each check stops at the first failure with a toast, so nothing is saved unless all
        // checks pass. For example, "12345" is rejected for length, and "123456" against "123457"
        // is rejected as a mismatch.
        if (StringUtils.isEmpty(pwd01) || pwd01.length() < 6) {
            ToastUtils.showShort("请先输入密码");
            return;
        }
        if (!pwd01.equals(pwd02)) {
            ToastUtils.showShort("两次密码不同,请重新输入");
            return;
        }
        final String daan = binding.et04.getText().toString().trim();
        if (StringUtils.isEmpty(daan)) {
            ToastUtils.showShort("请先输入密保答案");
            return;
        }
        //验证密保答案
        boolean isData = daan.equals(SharedPreferencesUtil.getString(mContext, "daan"));
        if (!isData) {
            ToastUtils.showShort("密保答案不同,请重新输入");
            return;
        }
        // The answer must match exactly after trimming, case included. Only the password key is
        // overwritten; the question and answer stay as they were set up.
        SharedPreferencesUtil.putString(mContext, "passWord", pwd01);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_show) {
            if (pwdIsShow){
                binding.et01.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.et02.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivShow.setImageResource(R.mipmap.ic_14);
            }else {
                binding.et01.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.et02.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivShow.setImageResource(R.mipmap.ic_13);
            }
            // The flag flips after the new transformation is applied, so it names the state now
            // shown; postInvalidate asks both fields to redraw with it.
            pwdIsShow = !pwdIsShow ;
            binding.et01.postInvalidate();
            binding.et02.postInvalidate();
        } else if (id == R.id.tv_ok) {
            submit();
        }
    }

    @Override
    public void initView() {
        //展示密保问题
        final String wenti = SharedPreferencesUtil.getString(mContext, "wenti");
        binding.et03.setText(wenti);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_password_reset);
    }
}
