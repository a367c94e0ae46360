/*
 * Main tab that shows folder records from the database in a two-column grid, a storage usage bar
 * and shortcut buttons to category screens. Tapping a folder whose type is "public" opens it
 * directly. Any other folder first goes through a password-set or password-entry screen, started
 * through an activity-result launcher, and it opens only on an OK result that carries data. The
 * tapped folder is kept in a field between the tap and that result. Each item's menu deletes,
 * marks private or renames the record through the folder DAO, then reloads the list or redraws the
 * adapter.
 */
package com.jalvora.file.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.kathline.library.content.ZFileConfiguration;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.FraMain01Binding;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.popup.FilePopupManager;
import com.jalvora.file.ui.adapter.FolderAdapter;
import com.jalvora.file.ui.mime.adm.AdmAppActivity;
import com.jalvora.file.ui.mime.adm.AdmAudioActivity;
import com.jalvora.file.ui.mime.adm.AdmImageActivity;
import com.jalvora.file.ui.mime.adm.AdmWordActivity;
import com.jalvora.file.ui.mime.file.picker.IntentHelper;
import com.jalvora.file.ui.mime.password.PasswordInputActivity;
import com.jalvora.file.ui.mime.password.PasswordSetActivity;
import com.jalvora.file.ui.mime.password.PrivateSpaceActivity;
import com.jalvora.file.utils.VTBStringUtils;
import com.jalvora.file.widget.dialog.FileNameInputDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.CoreScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the adapter's per-item button clicks through baseOnClick and the layout's button clicks
 * through onClickCallback.
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> implements BaseAdapterOnClick {
    private FilePopupManager pop;
    private FolderAdapter adapter;
    /**
     * Backing list for the grid, emptied and refilled from the database by showList; the menu
     * actions index into it by adapter position.
     */
    private List<FolderEntity> listAda;
    /**
     * Folder from the most recent item tap, read later by the launcher callback, so it must be set
     * before a password screen is launched.
     */
    private FolderEntity folder;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void baseOnClick(View view, int position, Object o) {
        // Only the item's menu icon opens the operations popup; other views passed to this
        // callback are ignored.
        if (view.getId() == R.id.iv_menu) {
            pop.showFileOperationMenu(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    // The popup reports the chosen action as an object whose string form is
                    // matched against "delete", "encryption" or "rename"; any other value does
                    // nothing.
                    String type = obj.toString();
                    if ("delete".equals(type)) {
                        // The entry is looked up by position when the action is chosen, not when
                        // the menu is opened.
                        delete(listAda.get(position));
                    } else if ("encryption".equals(type)) {
                        encryption(listAda.get(position));
                    } else if ("rename".equals(type)) {
                        rename(listAda.get(position));
                    }
                }
            });
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter created in initView, so it depends on initView having run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FolderEntity>() {
            @Override
            public void onItemClick(View itemView, int position, FolderEntity folderEntity) {
                folder = folderEntity;
                // Only the exact type "public" skips the password step; any other value, including
                // null, takes the protected path.
                if ("public".equals(folder.getType())) {
                    PrivateSpaceActivity.start(mContext, folder);
                } else {
                    String passWord = SharedPreferencesUtil.getString(mContext, "passWord");
                    // An empty or missing stored password sends the user to set one; otherwise
                    // they must enter the existing one. Both screens return through the same
                    // launcher.
                    if (StringUtils.isEmpty(passWord)) {
                        Intent intent = new Intent(mContext, PasswordSetActivity.class);
                        launcher.launch(intent);
                    } else {
                        Intent intent = new Intent(mContext, PasswordInputActivity.class);
                        launcher.launch(intent);
                    }
                }
            }
        });


    }

    @Override
    public void initView() {
        pop = new FilePopupManager(mContext);
        listAda = new ArrayList<>();
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new FolderAdapter(mContext, listAda, R.layout.item_folder, this);
        binding.recycler.setAdapter(adapter);
        // Fills the grid as soon as the adapter is attached, so saved folders show on first
        // display.
        showList();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // iv_01 opens the file picker, which has its own permission flow in startFile.
            case R.id.iv_01://文件
                startFile();
                break;
            // iv_02 and iv_03 share the gallery screen and differ only in the type string passed
            // to it.
            case R.id.iv_02://图片
                startImage("image");
                break;
            case R.id.iv_03://视频
                startImage("video");
                break;
            case R.id.iv_04://音频
                // iv_04 asks for read and write storage permissions and opens the audio screen
                // only if they are granted; a refusal leaves the user here.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isGranted) {
                                if (isGranted) {
                                    skipAct(AdmAudioActivity.class);
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case R.id.iv_05://文档
                // iv_05 asks for all-files management access instead of the read/write pair before
                // opening the documents screen.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true, "", "当前功能需要使用所有文件管理权限," +
                                "点击确定跳转设置页面开启",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isGranted) {
                                if (isGranted) {
                                    skipAct(AdmWordActivity.class);
                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            // iv_06 opens the apps screen without any permission request.
            case R.id.iv_06://应用
                skipAct(AdmAppActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Storage figures are read on every resume, so the bar reflects changes made while the
        // user was away.
        long totalSize = SDCardUtils.getExternalTotalSize();
        long availableSize = SDCardUtils.getExternalAvailableSize();
        long usedSize = totalSize - availableSize;
        // Example: total 64 GB, available 16 GB gives usedRatio 0.75, so 25 percent remains. With no
        // storage mounted the total is 0, and nothing counts as used.
        float usedRatio = totalSize > 0 ? (float) usedSize / (float) totalSize : 0;

        // remaining share of storage in percent
        int remainingPercent = new BigDecimal(100.0F - usedRatio * 100.0F).intValue();
        // intValue truncates toward zero, so a remaining share of 24.6 percent shows as 24.
        binding.progress.setShowSurplus(true);
        binding.progress.setProgress(remainingPercent);
        // The label shows used space over total space, while the bar shows the remaining share.
        binding.tvCount.setText("内存" + VTBStringUtils.getFileSize(usedSize) + "/" + VTBStringUtils.getFileSize(totalSize));
        CoreManager.getInstance().showForScene(getActivity(), CoreScene.MAIN);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * as AndroidX requires it to happen before the fragment reaches the created state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new
                    ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    // A cancelled password screen, or an OK result with no data Intent, leaves the
                    // folder closed.
                    if (o.getResultCode() == Activity.RESULT_OK && o.getData() != null) {
                        PrivateSpaceActivity.start(mContext, folder);
                    }
                }
            });

    /**
     * The parameter shadows the field of the same name, so the record from the chosen row is
     * deleted, not the last tapped folder.
     */
    private void delete(FolderEntity folder) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除此文件?",
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
                        // Only the database record is removed; showList then rebuilds the grid
                        // from a fresh query.
                        databaseManager.getFolderDao().delete(folder);
                        showList();
                    }

                    @Override
                    public void cancel() {

                    }
                });

    }

    /**
     * Changes only "public" folders to "privacy"; a folder that is already private is left
     * unchanged and nothing is saved.
     */
    private void encryption(FolderEntity folder) {
        String type = folder.getType();
        if ("public".equals(type)) {
            folder.setType("privacy");
            DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
            databaseManager.getFolderDao().update(folder);
            // The object taken from listAda is changed in place and saved, so the grid is redrawn
            // without querying the database again.
            adapter.notifyDataSetChanged();
        }

    }

    private void rename(FolderEntity folder) {
        FileNameInputDialog inputDialog = new FileNameInputDialog(mContext, new FileNameInputDialog.FileNameCallback() {
            @Override
            public void onNameConfirmed(String name) {
                // The name from the dialog is stored as given, with no check here for empty or
                // duplicate names.
                folder.setName(name);
                DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
                databaseManager.getFolderDao().update(folder);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onNo() {

            }
        });
        inputDialog.show();
    }

    /**
     * Public so code outside this fragment can trigger a reload.
     */
    public void showList() {
        listAda.clear();
        // Clearing first keeps rows from being duplicated when the list is reloaded after a
        // delete.
        listAda.addAll(DatabaseManager.getInstance(mContext).getFolderDao().queryAll());
        adapter.addAllAndClear(listAda);
        // The empty-state image shows only when the query returns no folders.
        if (listAda.size() > 0) {
            binding.ivWarn.setVisibility(View.GONE);
        } else {
            binding.ivWarn.setVisibility(View.VISIBLE);
        }
    }

    private void startFile() {
        // With all-files access already granted the picker opens at once; otherwise a confirm
        // dialog comes before the permission request.
        if (XXPermissionManager.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The same picker configuration is built again in the permission callback below, so a
            // change here must be made in both places.
            ZFileConfiguration configuration = new ZFileConfiguration.Build()
                    .boxStyle(2)
                    .maxSize(4096)
                    .maxLength(29)
                    .maxLengthStr(getString(R.string.maxLenth))
                    .useSystemPicker(false)
                    .build();
            IntentHelper.getFilePicker().setConfiguration(configuration).pickFile(mContext);
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                    "查看所有文件需要获取所有文件管理权限,点击确定跳转设置页面开启", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                                    "", "当前功能需要使用存储权限,点击确定获取", true,
                                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                        @Override
                                        public void requestResult(boolean isGranted) {
                                            if (isGranted) {
                                                ZFileConfiguration configuration = new ZFileConfiguration.Build()
                                                        .boxStyle(2)
                                                        .maxSize(4096)
                                                        .maxLength(29)
                                                        .maxLengthStr(getString(R.string.maxLenth))
                                                        .useSystemPicker(false)
                                                        .build();
                                                IntentHelper.getFilePicker().setConfiguration(configuration).pickFile(mContext);
                                            }
                                        }
                                    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        }

                        @Override
                        public void cancel() {

                        }
                    });

        }

    }

    /**
     * The type value ("image" or "video" from onClickCallback) reaches the gallery screen under
     * the bundle key "type", only after read and write storage permissions are granted.
     */
    private void startImage(String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", type);
                            skipAct(AdmImageActivity.class, bundle);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
