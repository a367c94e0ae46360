/*
 * A pick list built once in initView. loadFiles supplies the candidate files, which are sorted by
 * last-modified time, newest first, and wrapped as ZFileBean rows. Row taps toggle selection in
 * the adapter. The title bar's right icon reads the selected positions, puts them in ascending
 * order and returns the matching paths. WordSeListActivity overrides only getTitleRes and
 * loadFiles.
 */
package com.jalvora.file.ui.mime.se;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivitySeListBinding;
import com.jalvora.file.ui.adapter.WordSeAdapter;
import com.jalvora.file.utils.VTBStringUtils;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VTBDateTimeUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * Lists the device's audio files, newest first, for multi-select; the title bar's right icon
 * returns the picked paths, in list order, as the String list extra "audioList" with RESULT_OK.
 */
public class AudioSeListActivity extends WrapperBaseActivity<ActivitySeListBinding, BasePresenter> {
    /**
     * Given to the adapter as its backing list and indexed by position when returning results.
     * Rows and list entries must therefore stay in the same order.
     */
    private List<ZFileBean> list;
    private WordSeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_se_list);
    }

    @Override
    public void initView() {
        initToolBar(getString(getTitleRes()));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.vbft_aa_xz);
        list = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new WordSeAdapter(mContext, list, R.layout.item_word);
        binding.recycler.setAdapter(adapter);
        List<File> files = loadFiles();
        // Sorting here rather than in the query gives every loadFiles override the same order. For
        // example, files modified at 300 and 100 become [300, 100].
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            list.add(new ZFileBean(file.getName(), true, file.getPath(),
                    VTBDateTimeUtil.formatDateTime(file.lastModified()), VTBStringUtils.getFileSize(file.length())));
        }
        // The list was filled after the adapter was attached, so the adapter is told once to
        // redraw everything.
        adapter.notifyDataSetChanged();
    }

    protected int getTitleRes() {
        return R.string.pwd_title_se_audio;
    }

    /** The audio files MediaStore knows that still exist. */
    protected List<File> loadFiles() {
        List<File> files = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Paths that no longer point to a regular file, such as deleted files still
                // indexed, are dropped.
                File file = new File(cursor.getString(0));
                if (file.isFile()) {
                    files.add(file);
                }
            }
            cursor.close();
        }
        return files;
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        // Taps only toggle selection; this screen never opens a file.
        adapter.setOnItemClickLitener((view, position, item) -> adapter.setSe(position));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_right) {
            ArrayList<String> paths = new ArrayList<>();
            // The TreeSet sorts the selected positions and drops repeats, so picks come back in
            // list order. For example, taps on row 4 and then row 1 return row 1's path before row
            // 4's.
            for (int i : new TreeSet<>(adapter.getSe())) {
                paths.add(list.get(i).getFilePath());
            }
            // With nothing selected, an empty list still comes back with RESULT_OK.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("audioList", paths));
            finish();
        }
    }
}
