/*
 * Each showPop call builds a fresh adapter over a copy of the list and colors the row whose key
 * matches the selected entity in the accent color. It sizes the popup to the anchor's width and
 * shows it as a dropdown below the anchor. The RecyclerView and its layout manager are set up once
 * in the constructor and reused across calls.
 */
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices under an anchor view, the current one marked; a tap reports the choice and
 * closes the popup.
 */
public class SingleSelectedPop extends PopupWindowBase {
    private final RecyclerView recycler;

    public SingleSelectedPop(Context context) {
        super(context, R.layout.common_pop_single_selected);
        recycler = getContentView().findViewById(R.id.recycler_single_selected);
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, BaseAdapterOnClick onClick) {
        // A copy, so later changes to the caller's list do not reach a popup already shown.
        BaseRecylerAdapter<SingleSelectedEntity> adapter = new BaseRecylerAdapter<SingleSelectedEntity>(context, new ArrayList<>(list), R.layout.common_item_single_selected) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                String key = mDatas.get(position).getKey();
                // Rows match by key equality, not identity, so a separately built selected entity
                // still marks its row; a null selected marks none.
                boolean isSelected = selected != null && key.equals(selected.getKey());
                holder.setText(R.id.tv_single_selected, key);
                ((TextView) holder.getView(R.id.tv_single_selected)).setTextColor(ContextCompat.getColor(context,
                        isSelected ? R.color.common_accent : R.color.common_text));
            }
        };
        adapter.setOnItemClickLitener((view, position, item) -> {
            // Dismissed first, so the popup is already closed when the callback runs.
            dismiss();
            onClick.baseOnClick(view, position, item);
        });
        recycler.setAdapter(adapter);
        // The anchor must already be laid out: an unmeasured view reports width 0.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }
}
