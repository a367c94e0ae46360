/*
 * Shows folders with an icon chosen by type, the name and the creation date; the menu button
 * forwards the tap and position to an optional callback.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class FolderAdapter extends BaseRecylerAdapter<FolderEntity> {
    BaseAdapterOnClick onClick;

    public FolderAdapter(Context context, List<FolderEntity> mDatas, int mlayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mlayoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Only the exact type "public" gets aa_ic20; any other type, including null, gets aa_ic21,
        // because equals is called on the literal.
        if ("public".equals(mDatas.get(position).getType())) {
            holder.setImageResource(R.id.iv_res, R.mipmap
                    .aa_ic20);
        } else {
            holder.setImageResource(R.id.iv_res, R.mipmap
                    .aa_ic21);
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Formats createTime with the pattern "yyyy-MM-dd", so only the date shows.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime(), "yyyy-MM-dd"));
        holder.getView(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback means taps are ignored; the item argument is always an empty
                // string, so receivers must look up the folder by position.
                if (onClick != null) {
                    onClick.baseOnClick(v, position, "");
                }
            }
        });
    }
}
