/*
 * Shows the stored zip records as file rows in a vertical list. initView builds listAda and
 * ZipAdmAdapter, then getPassRecord loads every ZipRecordEntity from the database, converts each
 * to a ZFileBean and fills both. Tapping a row's more icon opens that file, and the back text
 * finishes the activity.
 */
package com.jalvora.file.ui.mime.adm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cswxj.hlcslgj.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.ActivityAdmAppBinding;
import com.jalvora.file.entitys.ZipRecordEntity;
import com.jalvora.file.ui.adapter.ZipAdmAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ZipRecordActivity extends BaseActivity<ActivityAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<ZFileBean> listAda;
    private ZipAdmAdapter adapter;

    /**
     * Reads every record from the zip record DAO and converts each entity to a ZFileBean through
     * getBean. An exception during the read is swallowed, keeping only the beans gathered before
     * it.
     */
    private void getPassRecord() {
        List<ZFileBean> beanListTmp = new ArrayList<>();
        try {
            for (ZipRecordEntity zipRecordEntity : DatabaseManager.getInstance(mContext).getZipRecordDao().getAll()) {
                beanListTmp.add(zipRecordEntity.getBean());
            }
        } catch (Exception e) {
        }
        // An empty result, including one left by a failed read, shows the error text instead of
        // hiding it.
        if (beanListTmp.size() <= 0) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
        // listAda is cleared before refilling so that a repeated call does not duplicate entries.
        // It must hold the same order as the adapter, because click positions index into it.
        listAda.clear();
        listAda.addAll(beanListTmp);
        adapter.addAllAndClear(beanListTmp);
    }

    @Override
    public void baseOnClick(View v, int position, Object bean) {
        // Only the more icon reacts, opening the file found at that position in listAda.
        if (v.getId() == R.id.iv_more) {
            ZFileUtil.openFile(listAda.get(position).getFilePath(), v);

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.tvBack.setText("解压记录");
        // listAda must exist before the adapter is built from it, and getPassRecord runs only
        // after the adapter is set, since it fills both.
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ZipAdmAdapter(mContext, listAda, R.layout.item_word, this);
        binding.recycler.setAdapter(adapter);
        getPassRecord();
        CoreManager.getInstance().loadIntoContainer(this,binding.container);
        CoreManager.getInstance().loadForActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {// 返回
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDataBindingLayout(R.layout.activity_adm_app);
    }
}
