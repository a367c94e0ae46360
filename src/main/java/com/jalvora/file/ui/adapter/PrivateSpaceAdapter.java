/*
 * Binds private-space entries to rows whose content depends on the type string. Images and videos
 * get a Glide thumbnail from the path, and audio gets name, modified time and play time. "word"
 * entries get a suffix-based icon plus name, time and size, and any other type binds nothing.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.entitys.PrivateSpaceEntity;
import com.jalvora.file.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PrivateSpaceAdapter extends BaseRecylerAdapter<PrivateSpaceEntity> {
    private Context context;

    public PrivateSpaceAdapter(Context context, List<PrivateSpaceEntity> mDatas, int mlayoutId) {
        super(context, mDatas, mlayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        // Each type test calls equals on the literal, so a null type matches no branch and the row
        // is left as it was.
        String type = mDatas.get(i).getType();
        if ("bitmap".equals(type) || "video".equals(type)) {
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(i).getPath(), options);
            // Hides the selection mark, since this adapter keeps no selection state.
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        } else if ("audio".equals(type)) {
            holder.setText(R.id.ad_name, mDatas.get(i).getName());
            holder.setText(R.id.ad_artist, mDatas.get(i).getLastModified());
            holder.setText(R.id.ad_duration, mDatas.get(i).getPlayTime());
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        } else if ("word".equals(type)) {
            // Suffix checks run in order, are case-sensitive and need no dot, so "a.DOCX" falls
            // through to ic_zfile_other and any path ending in "txt" gets the text icon.
            if (mDatas.get(i).getPath().endsWith("xlsx")) {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_excel);
            } else if (mDatas.get(i).getPath().endsWith("docx")) {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_word);
            } else if (mDatas.get(i).getPath().endsWith("pptx")) {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_ppt);
            } else if (mDatas.get(i).getPath().endsWith("pdf")) {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_pdf);
            } else if (mDatas.get(i).getPath().endsWith("txt")) {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_txt);
            } else {
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_other);
            }
            holder.setText(R.id.tv_name, mDatas.get(i).getName());
            // Size goes through bytes2kb and follows the modified time after two spaces.
            holder.setText(R.id.tv_01, mDatas.get(i).getLastModified() + "  " + VTBStringUtils.bytes2kb(mDatas.get(i).getSize()));
        }
    }
}
