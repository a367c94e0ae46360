/*
 * Gates entry behind a stored password. The user types into a fixed-length password field, and
 * when the field reports the entry complete, the text is compared with the value saved under the
 * "passWord" preference key. A match finishes with RESULT_OK so the caller can go on; a miss shows
 * the warning text and a toast, then clears the field for another try. The forgot link opens
 * PasswordResetActivity through a result launcher, and a successful reset there also finishes this
 * screen with RESULT_OK.
 */
package com.jalvora.file.ui.mime.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityPasswordInputBinding;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;

public class PasswordInputActivity extends BaseActivity<ActivityPasswordInputBinding, BasePresenter> {

    /**
     * Only an OK result that carries a data Intent counts. PasswordResetActivity returns an empty
     * Intent on success, so a reset passes through as if the password had been typed, while back
     * or cancel there leaves this screen open.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    });


    /**
     * Compares the stored string exactly with the entry. Clearing the field on a miss restarts
     * input, so the next completed entry runs this check again.
     */
    private void checkPassWord(String pwd) {
        String passWord = SharedPreferencesUtil.getString(mContext, "passWord");
        if (passWord.equals(pwd)) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("密码错误,请重输");
            binding.MNPasswordEditText.setText("");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The check runs only when the entry is complete, not on each keystroke, so a partial
        // entry never shows the warning.
        binding.MNPasswordEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String psw, boolean isComplete) {
                //当密码算输入完成回调
                if (isComplete)
                    checkPassWord(psw);
            }
        });
    }

    @Override
    public void initView() {
        I1I_2.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_02) {
            finish();
        } else if (id == R.id.tv_forget) {
            Intent intent = new Intent(mContext, PasswordResetActivity.class);
            launcher.launch(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_password_input);
    }
}
