/*
 * Binds AppInfo items to rows showing icon, label and package name, and hands a tap on the row's
 * more button, with its position and AppInfo, to the supplied click callback.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AppAdmAdapter extends BaseRecylerAdapter<AppInfo> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public AppAdmAdapter(Context context, List<AppInfo> mDatas, int mlayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mlayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
        holder.setText(R.id.tv_01, mDatas.get(position).package_name);

        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }


}
