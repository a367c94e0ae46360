package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A BaseActivity whose layout includes view_toolbar: title, back and an optional right icon.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    /**
     * Call only after the content view is set; otherwise findViewById returns null and this
     * throws.
     */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
    }

    /**
     * The background goes on the title's direct parent.
     */
    protected void setToolBarBg(Drawable background) {
        ((View) findViewById(R.id.tv_title).getParent()).setBackground(background);
    }

    /**
     * The icon's starting visibility comes from the layout; this only shows it.
     */
    protected void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    /**
     * The right icon's click goes to onClickCallback with the id iv_title_right.
     */
    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }
}
