package com.jalvora.file.ui.mime.adm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.ActivityAdmAppBinding;
import com.jalvora.file.databinding.PopWordDetailsBinding;
import com.jalvora.file.databinding.PopWordEditBinding;
import com.jalvora.file.databinding.PopZipEditBinding;
import com.jalvora.file.entitys.ZipRecordEntity;
import com.jalvora.file.ui.adapter.WordAdmAdapter;
import com.jalvora.file.ui.mime.file.picker.IntentHelper;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.listener.ZFileDefaultLoadListener;
import com.kathline.library.util.ZFileHelp;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * The documents (and zip archives) found under external storage; each row's menu deletes, shares,
 * shows details or, for a zip, extracts it beside itself and records the result. The title bar
 * opens the extraction records. AdmAudioActivity reuses it with the audio suffixes.
 */
public class AdmWordActivity extends BaseActivity<ActivityAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {
    private final String title;
    private final boolean showRecord;
    private final List<String> suffixes;
    private List<ZFileBean> listAda;
    private WordAdmAdapter adapter;

    /**
     * The system creates activities through the no-argument constructor. Subclasses reuse the
     * screen through the protected one.
     */
    public AdmWordActivity() {
        this("文档", true, "docx", "xlsx", "pptx", "pdf", "txt", "zip");
    }

    protected AdmWordActivity(String title, boolean showRecord, String... suffixes) {
        this.title = title;
        this.showRecord = showRecord;
        // contains compares exactly, so each suffix must match what getFileTypeBySuffix returns.
        this.suffixes = Arrays.asList(suffixes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_app);
    }

    @Override
    public void initView() {
        binding.tvBack.setText(title);
        binding.tvRecord.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new WordAdmAdapter(mContext, listAda, R.layout.item_word, this);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_record) {
            skipAct(ZipRecordActivity.class);
        }
    }

    @Override
    public void baseOnClick(View v, int position, Object o) {
        if (v.getId() == R.id.iv_more) {
            showMenu(v, (ZFileBean) o);
        }
    }

    private void showList() {
        List<ZFileBean> list = new ArrayList<>();
        // Walks all of external storage on the calling thread before the list shows.
        scan(IntentHelper.getExternalStoragePath(), list);
        adapter.addAllAndClear(list);
        binding.tvError.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects the files with a wanted suffix under dir, skipping hidden folders.
     */
    private void scan(String dir, List<ZFileBean> out) {
        // Recursive, once per folder level. Folders starting with a dot are not entered, but
        // dot-files with a wanted suffix are still listed.
        for (ZFileBean bean : new ZFileDefaultLoadListener().getFileList(dir)) {
            if (!bean.isFile()) {
                if (!bean.getFileName().startsWith(".")) {
                    scan(bean.getFilePath(), out);
                }
            } else if (suffixes.contains(ZFileHelp.getFileTypeBySuffix(bean.getFilePath()))) {
                out.add(bean);
            }
        }
    }

    /**
     * The row menu: the zip menu (with extract) for archives, the document menu otherwise.
     */
    private void showMenu(View anchor, ZFileBean bean) {
        // The zip suffix picks the menu layout. tv_zip is only expected in PopZipEditBinding.
        ViewBinding pop = "zip".equals(ZFileHelp.getFileTypeBySuffix(bean.getFilePath()))
                ? PopZipEditBinding.inflate(getLayoutInflater()) : PopWordEditBinding.inflate(getLayoutInflater());
        PopupWindow window = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener listener = v -> {
            window.dismiss();
            if (v.getId() == R.id.tv_delete) {
                delete(bean);
            } else if (v.getId() == R.id.tv_share) {
                VtbShareUtils.shareFile(mContext, "com.cswxj.hlcslgj.fileProvider", bean.getFilePath());
            } else if (v.getId() == R.id.tv_xx) {
                // The row icon is found through the anchor's parent, so iv_more and iv_icon must
                // share a parent in item_word.
                showDetails(bean, ((View) anchor.getParent()).findViewById(R.id.iv_icon));
            } else {
                // tv_zip is the only other id wired below, so it lands here.
                unzip(bean);
            }
        };
        // Ids missing from the inflated layout are skipped, so one loop serves both menus.
        for (int id : new int[]{R.id.tv_delete, R.id.tv_share, R.id.tv_xx, R.id.tv_zip}) {
            View item = pop.getRoot().findViewById(id);
            if (item != null) {
                item.setOnClickListener(listener);
            }
        }
        window.showAsDropDown(anchor);
    }

    private void showDetails(ZFileBean bean, ImageView rowIcon) {
        PopWordDetailsBinding details = PopWordDetailsBinding.inflate(getLayoutInflater());
        details.ivIcon.setImageDrawable(rowIcon.getDrawable());
        details.tvName02.setText(bean.getFileName());
        details.tv01.setText(ZFileHelp.getFileTypeBySuffix(bean.getFilePath()));
        details.tv02.setText(bean.getSize());
        details.tv03.setText(bean.getDate());
        details.tv04.setText(bean.getFilePath());
        PopupWindow window = new PopupWindow(details.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        details.ivMore.setOnClickListener(v -> window.dismiss());
        // Full width and centred over the activity root.
        window.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void delete(ZFileBean bean) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除此文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The list is rescanned whether or not the delete succeeded.
                new File(bean.getFilePath()).delete();
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Extracts the archive into a folder of its name beside it and stores the archive as a zip
     * record. An archive that yields no entry has failed.
     */
    private void unzip(ZFileBean bean) {
        File zip = new File(bean.getFilePath());
        // Drops the last four characters. For "a.zip" this gives folder "a" beside the archive;
        // this is only reached for zip-suffixed files.
        File dir = new File(zip.getParent(), zip.getName().substring(0, zip.getName().length() - 4));
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            // An empty or non-zip file yields no first entry. It is thrown so it takes the same
            // failure toast.
            if (entry == null) {
                throw new ZipException("no entry in " + zip.getName());
            }
            for (; entry != null; entry = in.getNextEntry()) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Creates the parent folders for files whose folder entry came later in the
                // archive or is absent.
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, which stops this loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("解压失败");
            return;
        }
        // The record is stored only after every entry was written, on the calling thread.
        DatabaseManager.getInstance(mContext).getZipRecordDao().insert(new ZipRecordEntity(bean));
        ToastUtils.showShort("已解压到 " + dir.getPath());
    }
}
