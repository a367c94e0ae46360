/*
 * Document list with multi-select. Rows are bound like the document list, and iv_more shows a
 * checked or unchecked mark depending on whether the row's position is in seSet; setSe toggles a
 * position and redraws that row.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;

import com.cswxj.hlcslgj.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WordSeAdapter extends BaseRecylerAdapter<ZFileBean> {

    public WordSeAdapter(Context context, List<ZFileBean> mDatas, int mlayoutId) {
        super(context, mDatas, mlayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        if (mDatas.get(i).getFilePath().endsWith("xlsx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_excel);
        } else if (mDatas.get(i).getFilePath().endsWith("docx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_word);
        } else if (mDatas.get(i).getFilePath().endsWith("pptx")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_ppt);
        } else if (mDatas.get(i).getFilePath().endsWith("pdf")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_pdf);
        } else if (mDatas.get(i).getFilePath().endsWith("txt")) {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_txt);
        } else {
            holder.setImageResource(R.id.iv_icon, R.drawable.ic_zfile_other);
        }
        holder.setText(R.id.tv_name, mDatas.get(i).getFileName());
        holder.setText(R.id.tv_01, mDatas.get(i).getDate() + "    " + mDatas.get(i).getSize());
        // The mark is redrawn on every bind, so recycled views always reflect the current set.
        if (seSet.contains(i)) {
            holder.setImageResource(R.id.iv_more, R.mipmap.vbst_ic_se);
        } else {
            holder.setImageResource(R.id.iv_more, R.mipmap.vbst_ic_se_un);
        }
    }

    /**
     * Selection is keyed by list position, not by bean, so it refers to whatever item sits at that
     * index; getSe returns this same set, so changes made through it change what convert draws.
     */
    private Set<Integer> seSet = new HashSet<>();

    public Set<Integer> getSe() {
        return seSet;
    }

    /**
     * 设置是否选中
     *
     * @param position 要操作的位置
     */
    public void setSe(int position) {
        if (seSet.contains(position)) {
            // position is boxed to Integer, so remove matches the stored value: setSe(3) on an
            // empty set gives {3} and a checked row 3, and a second setSe(3) gives an empty set
            // again.
            seSet.remove(position);
        } else {
            seSet.add(position);
        }
        notifyItemChanged(position);
    }
}
