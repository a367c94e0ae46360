/*
 * Lists the ten records returned by queryLimit(10) from the format-history table. The list reloads
 * in initView and on every onResume, so rows deleted here or added elsewhere appear on return.
 * Each row's iv_menu opens a delete or share menu, and tapping a row whose type is "bitmap" opens
 * BitmapShowActivity. The field list is the one collection that both showList refills and the
 * adapter is built with. The screen reuses the audio-list layout and hides its confirm button.
 */
package com.jalvora.file.ui.mime.format;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.VbaActivityAudioListBinding;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.ui.adapter.FormatHistoryAdapter;
import com.jalvora.file.popup.FilePopupManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 *格式转换历史记录
 */
public class FormatHistoryActivity extends BaseActivity<VbaActivityAudioListBinding, BasePresenter> implements BaseAdapterOnClick{
    private FormatHistoryAdapter adapter;
    private FilePopupManager pop;
    private List<FormatHistoryEntity>list;
    /**
     * Deletion happens only after confirmation. The list is then queried again, so positions and
     * rows match the database.
     */
    private void delete(FormatHistoryEntity formatHistoryEntity){
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除此文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                DatabaseManager.getInstance(mContext).getFormatHistoryDao().delete(formatHistoryEntity);
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }
    private void share(FormatHistoryEntity formatHistoryEntity){
        // Shares the record's file through the FileProvider registered under this authority.
        VtbShareUtils.shareFile(mContext,"com.cswxj.hlcslgj.fileProvider",formatHistoryEntity.getPath());
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        // Only clicks on the row's menu icon are handled here. The row position is captured now
        // and used to look up the record once the user picks an action.
        if(view.getId()==R.id.iv_menu){
            pop.showDeleteShareMenu(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    // The popup result is compared by its string form, and any value other than
                    // "delete" or "share" is ignored.
                    String type=obj.toString();
                    if("delete".equals(type)){
                        delete(list.get(position));
                    }else if("share".equals(type)){
                        share(list.get(position));
                    }
                }
            });
        }
    }
    /**
     * Clears and refills the list in place, so the adapter keeps the same list object. The
     * empty-state text shows when the query returns no rows.
     */
    private void showList(){
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).getFormatHistoryDao().queryLimit(10));
        adapter.addAllAndClear(list);
        if(list==null||list.size()==0){
            binding.tvWarn.setVisibility(View.VISIBLE);
        }else{
            binding.tvWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId() == R.id.tv_back){
            finish();
        }
    }
    @Override
    public void initView() {
        pop=new FilePopupManager(mContext);
        // The shared layout's confirm button has no use on this screen.
        binding.tvConfirm.setVisibility(View.GONE);
        list=new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        // Passing this makes baseOnClick receive the clicks from views inside each row.
        adapter=new FormatHistoryAdapter(mContext,list, R.layout.item_format_history,this);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FormatHistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, FormatHistoryEntity dataEntity) {
                // Rows of any other type do nothing when tapped.
                if("bitmap".equals(dataEntity.getType())){
                    BitmapShowActivity.startActivity(mContext,dataEntity);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was on top.
        showList();
    }
}
