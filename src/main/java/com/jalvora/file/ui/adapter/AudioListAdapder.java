/*
 * Audio list that shows title, last-modified time and duration, and treats each entry's showEdit
 * flag as its selection state; setSe flips that flag and keeps seCount as a running count of
 * selected entries.
 */
package com.jalvora.file.ui.adapter;

import android.content.Context;

import com.cswxj.hlcslgj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {
    private Context context;
    public AudioListAdapder(Context context, List<AudioItemBaseEntity> mDatas, int mlayoutId) {
        super(context, mDatas, mlayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        holder.setText(R.id.ad_name, mDatas.get(i).getTitle());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(i).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(i).getDuration());
        if (mDatas.get(i).isShowEdit())  //判断是否选中
        {
            holder.setImageResource(R.id.iv_se, R.mipmap.vbst_ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.vbst_ic_se_un);
        }

    }


    /**
     * Running count changed only by setSe and never recomputed from the list, so a caller that
     * changes flags some other way must correct it with setSeCount.
     */
    private int seCount=0;

    public int getSeCount() {
        return seCount;
    }

    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }

    /**
     * 设置是否选中
     * @param position 要操作的位置
     */
    public void setSe(int position) {
        mDatas.get(position).setShowEdit(!mDatas.get(position).isShowEdit());
        notifyItemChanged(position);
        if(mDatas.get(position).isShowEdit())
        {
            seCount++;
        }
        else
        {
            // Floor at zero: an entry already selected before counting began, unselected from a
            // count of 0, would give -1, which is clamped back to 0.
            seCount--;
            if(seCount<0)
            {
                seCount=0;
            }
        }
    }

}
