/*
 * Binds file beans to document rows: an icon, the file name, and a line joining the bean's date
 * and size strings.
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

/**
 * Document list; the icon is picked by the suffix of getFilePath() and the more button passes the clicked
 * bean to the caller.
 */
public class WordAdmAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public WordAdmAdapter(Context context, List<ZFileBean> mDatas, int mlayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mlayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Suffix tests are ordered and case-sensitive with no leading dot: "plan.xlsx" gets the
        // Excel icon, "Plan.PDF" gets ic_zfile_other. getFilePath must not return null, since
        // endsWith is called on it directly.
        if (mDatas.get(position).getFilePath().endsWith("xlsx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_excel);
        } else if (mDatas.get(position).getFilePath().endsWith("docx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_word);
        } else if (mDatas.get(position).getFilePath().endsWith("pptx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_ppt);
        } else if (mDatas.get(position).getFilePath().endsWith("pdf")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_pdf);
        } else if (mDatas.get(position).getFilePath().endsWith("txt")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_txt);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_other);
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        // Date and size are joined with four spaces and shown exactly as the bean returns them.
        holder.setText(R.id.tv_01, mDatas.get(position).getDate() + "    " + mDatas.get(position).getSize());

        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so the adapter must be built with a non-null onClick;
                // the position is the one captured at bind time.
                onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }


}
