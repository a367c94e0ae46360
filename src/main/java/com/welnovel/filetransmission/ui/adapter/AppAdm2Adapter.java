/*
 * Binds each AppInfo's icon, label and size into a grid cell and marks the cell at seIndex as
 * selected. setSeIndex redraws the whole list, so both the old and the new mark update. An index
 * outside the list marks no cell.
 */
package com.welnovel.filetransmission.ui.adapter;

import android.content.Context;

import com.jalvora.file.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.welnovel.filetransmission.R;

import java.util.List;

/**
 * Installed apps in a grid; exactly one is selected, the first until another is tapped.
 */
public class AppAdm2Adapter extends BaseRecylerAdapter<AppInfo> {
    /**
     * 0 selects the first app from the start. On an empty list it marks nothing.
     */
    private int seIndex = 0;

    public AppAdm2Adapter(Context context, List<AppInfo> mDatas, int mlayoutId) {
        super(context, mDatas, mlayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppInfo info = mDatas.get(position);
        holder.setImageBitmap(R.id.iv_icon, info.getIcon());
        holder.setText(R.id.tv_name, info.getLabel());
        holder.setText(R.id.tv_size, info.getSize());
        holder.setImageResource(R.id.iv_se, position == seIndex ? R.drawable.vbft_ic_se : R.drawable.vbft_ic_se_un);
    }

    public int getSeIndex() {
        return seIndex;
    }

    public void setSeIndex(int seIndex) {
        this.seIndex = seIndex;
        // A full refresh is simpler than updating the old and the new position separately.
        notifyDataSetChanged();
    }
}
