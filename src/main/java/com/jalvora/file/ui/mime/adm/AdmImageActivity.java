/*
 * Shows one MediaStore table, images or videos according to the launching extra, in a three-column
 * grid. showList reads the table's file paths, newest added first, and replaces the adapter's
 * data. The edit toggle switches the adapter into selection mode and shows the delete bar. delete
 * asks for confirmation, removes each selected file from MediaStore and from disk, and then
 * reloads the list.
 */
package com.jalvora.file.ui.mime.adm;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.VbstActivityAdmImageBinding;
import com.jalvora.file.entitys.ImageEntity;
import com.jalvora.file.ui.adapter.ImageAdmAdapter;
import com.jalvora.file.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's images or videos (extra "type": "image" or "video"), newest first; in edit mode
 * taps select items and the delete bar removes the selected ones after confirm.
 */
public class AdmImageActivity extends BaseActivity<VbstActivityAdmImageBinding, BasePresenter> {
    private List<ImageEntity> listAda;
    private ImageAdmAdapter adapter;
    /**
     * Toggled by tv_edit and mirrored into the adapter, the edit label and the delete bar's
     * visibility.
     */
    private boolean isEdit;
    /**
     * Chosen once in initView and reused by every showList, so the reload after a delete reads the
     * same table.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_adm_image);
    }

    @Override
    public void initView() {
        // Any value other than "video", including a missing extra, falls back to images.
        boolean video = "video".equals(getIntent().getStringExtra("type"));
        uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        binding.tvBack.setText(video ? "视频" : "图片");
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        adapter = new ImageAdmAdapter(mContext, listAda, R.layout.vbst_item_image_adm);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ImageEntity>() {
            @Override
            public void onItemClick(View view, int position, ImageEntity entity) {
                // Every tap goes to the adapter's selection, whatever isEdit is.
                adapter.setSe(position);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_edit) {
            isEdit = !isEdit;
            adapter.setIsEdit(isEdit);
            binding.tvEdit.setText(isEdit ? R.string.adm_edit_done : R.string.adm_edit);
            binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.tv_delete) {
            delete();
        }
    }

    private void delete() {
        // Checking the adapter's count first keeps the confirm dialog from opening with nothing to
        // delete. The toast is the only feedback in that case.
        if (adapter.getSeCount() == 0) {
            ToastUtils.showShort("请先选择要删除的文件");
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除选中的文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Walks the whole backing list and acts on each entry flagged as selected. The
                // reload afterward decides what the grid shows.
                for (ImageEntity entity : listAda) {
                    if (entity.isSe()) {
                        VTBStringUtils.deleteImage(mContext, entity.getPath());
                        // Also deletes the file directly by path, in addition to whatever the
                        // MediaStore helper removes.
                        new File(entity.getPath()).delete();
                    }
                }
                // Resets the selection count, since the reload replaces the entries that carried
                // the flags.
                adapter.setSeCount(0);
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Reads the DATA paths of the media table; a missing provider shows the empty message.
     */
    private void showList() {
        List<ImageEntity> list = new ArrayList<>();
        // Only the DATA column is read. The DATE_ADDED DESC order puts the newest items first.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A query returns a null cursor when the provider is unavailable. The list then stays
        // empty, so the empty message shows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageEntity entity = new ImageEntity();
                entity.setPath(cursor.getString(0));
                list.add(entity);
            }
            cursor.close();
        }
        adapter.addAllAndClear(list);
        binding.tvError.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
