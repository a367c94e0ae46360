/*
 * Shows one saved conversion record full screen and lets the user delete or share it.
 * startActivity stores the whole FormatHistoryEntity under the "path" extra, and initView reads it
 * back and loads its path with Glide. Delete asks for confirmation, removes the record through the
 * DAO and closes the screen. Share passes the record's path to VtbShareUtils with the app's file
 * provider authority.
 */
package com.jalvora.file.ui.mime.format;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.ActivityBitmapShowBinding;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class BitmapShowActivity extends BaseActivity<ActivityBitmapShowBinding, BasePresenter> {
    private FormatHistoryEntity entity;

    private void delete(FormatHistoryEntity item) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除此文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The screen closes right after the row is removed, so the deleted record is never
                // left on display.
                DatabaseManager.getInstance(mContext).getFormatHistoryDao().delete(item);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }


    private void share(FormatHistoryEntity item) {
        // The authority must match the FileProvider the app declares, or a content URI cannot be
        // built for the path.
        VtbShareUtils.shareFile(mContext, "com.cswxj.hlcslgj.fileProvider", item.getPath());
    }

    public static void startActivity(Context context, FormatHistoryEntity item) {
        Intent intent = new Intent(context, BitmapShowActivity.class);
        // Despite the key name, the extra holds the entity itself; initView casts
        // getSerializableExtra back to FormatHistoryEntity, so the two must stay in step.
        intent.putExtra("path", item);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        entity = (FormatHistoryEntity) getIntent().getSerializableExtra("path");
        // entity is used without a null check; launching without the extra fails here.
        Glide.with(mContext).load(entity.getPath()).into(binding.ivJump);
        I1I_2.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_01:
                delete(entity);
                break;
            case R.id.tv_02:
                share(entity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bitmap_show);
    }
}
