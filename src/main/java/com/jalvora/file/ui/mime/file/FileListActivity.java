/*
 * Browses folders from a fixed start folder. showList records the current path, shows it, and
 * replaces the adapter data with the entries the library's default loader returns for that path.
 * An item tap opens a file through ZFileUtil, or descends into a folder with another showList.
 * Back, from the hardware key or from tv_back via onBackPressed, climbs to the parent until the
 * current folder equals the start folder, then leaves. Each row shows the name, date and size,
 * with an icon that showIcon picks per entry.
 */
package com.jalvora.file.ui.mime.file;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityFileListBinding;
import com.jalvora.file.ui.mime.file.picker.GlideImageLoader;
import com.jalvora.file.ui.mime.file.picker.IntentHelper;
import com.jalvora.file.ui.mime.file.picker.TextFileTypeListener;
import com.kathline.library.common.FileType;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.listener.ZFileDefaultLoadListener;
import com.kathline.library.util.ZFileHelp;
import com.kathline.library.util.ZFileUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses the folders and files under the "fileStartPath" extra (external storage when empty): a
 * folder tap enters it, back goes up to the start folder, a file tap opens it.
 */
public class FileListActivity extends BaseActivity<ActivityFileListBinding, BasePresenter> {
    /**
     * Compared with contains, which is case-sensitive, against the suffix string exactly as
     * ZFileHelp returns it.
     */
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    /**
     * Maps a suffix to the library's file-type handler. A null result lets showIcon fall through
     * to the image and generic cases.
     */
    private final TextFileTypeListener typeListener = new TextFileTypeListener();
    private final GlideImageLoader imageLoader = new GlideImageLoader();
    /**
     * showList checks this list after refilling the adapter to decide whether the empty message
     * shows.
     */
    private final List<ZFileBean> listAda = new ArrayList<>();
    private BaseRecylerAdapter<ZFileBean> adapter;
    private String rootPath;
    private String currentPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_list);
    }

    @Override
    public void initView() {
        rootPath = getIntent().getStringExtra("fileStartPath");
        if (TextUtils.isEmpty(rootPath)) {
            // A missing extra and an empty one both fall back to external storage.
            rootPath = IntentHelper.getExternalStoragePath();
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        adapter = new BaseRecylerAdapter<ZFileBean>(mContext, listAda, R.layout.item_file_list) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                ZFileBean bean = mDatas.get(position);
                holder.setText(R.id.tv_name, bean.getFileName());
                // Date and size are joined with four spaces into one secondary line.
                holder.setText(R.id.tv_01, bean.getDate() + "    " + bean.getSize());
                showIcon(bean, holder.getImageView(R.id.iv_icon));
            }
        };
        binding.recycler.setAdapter(adapter);
        showList(rootPath);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                // Anything that is not a file is treated as a folder and opened in place,
                // replacing the list.
                if (bean.isFile()) {
                    ZFileUtil.openFile(bean.getFilePath(), view);
                } else {
                    showList(bean.getFilePath());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    /**
     * Goes up one folder; at the start folder it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Compared as File objects, so "/a/b" and "/a/b/" count as the same folder. File.equals
        // compares normalized path strings without resolving links.
        if (new File(currentPath).equals(new File(rootPath))) {
            super.onBackPressed();
        } else {
            // Moves one level up and reloads, so each back undoes one folder tap.
            showList(new File(currentPath).getParent());
        }
    }

    private void showList(String path) {
        // Set before loading, so onBackPressed always works from the folder on screen.
        currentPath = path;
        binding.tvPath.setText(path);
        adapter.addAllAndClear(new ZFileDefaultLoadListener().getFileList(path));
        binding.tvError.setVisibility(listAda.isEmpty() ? View.VISIBLE : View.GONE);
        // Resets the scroll, so a newly entered folder starts at its top instead of keeping the
        // previous offset.
        binding.recycler.scrollToPosition(0);
    }

    /**
     * Folders get the folder icon, text types their own, images a thumbnail, the rest the generic
     * icon.
     */
    private void showIcon(ZFileBean bean, ImageView iv) {
        // The suffix is taken from the full path, not from the display name.
        String suffix = ZFileHelp.getFileTypeBySuffix(bean.getFilePath());
        FileType type = typeListener.getFileType(suffix);
        // The folder check runs first, so a folder whose name ends like a known suffix still gets
        // the folder icon.
        if (!bean.isFile()) {
            iv.setImageResource(R.drawable.ic_zfile_folder);
        } else if (type != null) {
            type.loadingFile(bean.getFilePath(), iv);
        } else if (IMAGES.contains(suffix)) {
            // The thumbnail is loaded from the file itself through the Glide-based loader.
            imageLoader.loadImage(iv, new File(bean.getFilePath()));
        } else {
            iv.setImageResource(R.drawable.ic_zfile_other);
        }
    }
}
