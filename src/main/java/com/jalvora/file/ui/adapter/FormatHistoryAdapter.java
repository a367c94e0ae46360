/*
 * Lists history records with name and formatted creation time, plus either a fixed icon for audio
 * records or an image that Glide loads from the record's path. The menu button passes position and
 * record to an optional callback.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class FormatHistoryAdapter extends BaseRecylerAdapter<FormatHistoryEntity> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public FormatHistoryAdapter(Context context, List<FormatHistoryEntity> mDatas, int mlayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mlayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        // Only the exact type "audio" uses the fixed ic_27 icon; every other type, including null,
        // is loaded as an image from its path.
        if ("audio".equals(mDatas.get(position).getType())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.ic_27);
        } else {
            // Center-cropped, high-priority load that shows ic_base_error both while loading and
            // on failure, and caches both source and transformed images on disk
            // (DiskCacheStrategy.ALL).
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);
        }
        holder.getView(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the tap is ignored; otherwise the record at the position
                // captured at bind time is passed along.
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });
    }
}
