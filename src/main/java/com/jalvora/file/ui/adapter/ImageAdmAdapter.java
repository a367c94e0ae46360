/*
 * Grid of images loaded from their paths, with an edit mode in which each cell shows a selection
 * mark. setIsEdit switches the mode for all rows, setSe toggles one item's selection only while in
 * edit mode, and seCount tracks how many items are selected.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.entitys.ImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdmAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;
    /**
     * Defaults to false, so selection marks stay hidden and setSe does nothing until
     * setIsEdit(true) is called.
     */
    private boolean isEdit;

    public ImageAdmAdapter(Context context, List<ImageEntity> mDatas, int mlayoutId) {
        super(context, mDatas, mlayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(i).getPath(), options);
        if (isEdit) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(i).isSe()) {
                holder.setImageResource(R.id.iv_se, R.mipmap.vbst_ic_se);
            } else {
                holder.setImageResource(R.id.iv_se, R.mipmap.vbst_ic_se_un);
            }
        } else {
            // Outside edit mode the mark is GONE and takes no space; the item's isSe flag is kept
            // but not shown.
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }


    /**
     * Running count changed only by setSe; leaving edit mode resets neither it nor the items'
     * flags, so callers use setSeCount for that.
     */
    private int seCount = 0;

    public int getSeCount() {
        return seCount;
    }

    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }

    /**
     * 设置是否是编辑状态
     *
     * @param isEdit
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Refreshes the whole list, because every row's mark visibility depends on this flag.
        notifyDataSetChanged();
    }

    /**
     * 设置是否选中
     *
     * @param position 要操作的位置
     */
    public void setSe(int position) {
        if (!isEdit) {
            return;
        }
        mDatas.get(position).setSe(!mDatas.get(position).isSe());
        notifyItemChanged(position);
        if (mDatas.get(position).isSe()) {
            seCount++;
        } else {
            seCount--;
            // Floor at zero, as when an item that was already selected is toggled off from a count
            // of 0.
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }
}
