/*
 * Lists archive file beans with one fixed icon, the file name, and date and size; the more button
 * hands position and bean to the callback.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cswxj.hlcslgj.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ZipAdmAdapter extends BaseRecylerAdapter<ZFileBean> {
    private BaseAdapterOnClick onClick;

    public ZipAdmAdapter(Context context, List<ZFileBean> mDatas, int mlayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mlayoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Same icon for every row, whatever the archive's actual format.
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_08);
        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        holder.setText(R.id.tv_01, mDatas.get(position).getDate() + "    " + mDatas.get(position).getSize());
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so the adapter needs a non-null callback; the
                // position is fixed at bind time.
                onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }
}
