package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the maker's feedback server, which cannot be had here: a text field for feedback;
 * submitting needs some text, then thanks the user and closes, and the text is sent nowhere.
 */
public class FeedbackActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.common_activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.common_feedback));
    }

    @Override
    public void bindEvent() {
        // Submit is the only view routed to onClickCallback.
        findViewById(R.id.tv_feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_feedback_submit) {
            // Trimmed, so text made only of spaces counts as empty.
            String text = ((EditText) findViewById(R.id.et_feedback)).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(getString(R.string.common_feedback_empty));
                return;
            }
            ToastUtils.showShort(getString(R.string.common_feedback_done));
            finish();
        }
    }
}
