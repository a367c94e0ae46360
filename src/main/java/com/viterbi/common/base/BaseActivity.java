package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Base of every screen: sets a data-binding layout, then runs initView and bindEvent; clicks on
 * views given this activity as listener reach onClickCallback.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VB binding;
    protected AppCompatActivity mContext;
    protected P presenter;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before subclasses call setDataBindingLayout from their onCreate, so initView can
        // already use mContext.
        mContext = this;
    }

    /**
     * A layout without a binding class (no data-binding tag) leaves binding null.
     */
    protected void setDataBindingLayout(int layoutId) {
        // The layout is set before initView. bindEvent runs after initView, so listeners can rely
        // on views and adapters created there.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    protected void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // Extras come only from bundle; nothing else is added to the Intent.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showLoadingDialog() {
        // The dialog is built once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.common_dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // No dialog is shown once the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hook for screens that react to the network coming and going; nothing by default.
     */
    public void networkstateChange(boolean isConnected) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
