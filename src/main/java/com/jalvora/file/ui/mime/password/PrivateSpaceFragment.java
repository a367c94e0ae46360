/*
 * Shows and manages the files of one kind ("bitmap", "video", "audio" or "word") that are kept as
 * database records inside one private-space folder. The kind and the folder come from the
 * arguments bundle built by newInstance. initView picks a grid or list layout for that kind and
 * loads the records. The add button asks for storage permission. After that, images and videos
 * come from the gallery picker, while audio and word files come from a selection screen whose
 * result arrives through launcherS. Each picked path becomes a record via insert, and showList
 * then reloads listAda, the list that backs the adapter; tapping an item deletes its record after
 * confirmation.
 */
package com.jalvora.file.ui.mime.password;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cswxj.hlcslgj.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.FraPrivateSpaceBinding;
import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.entitys.PrivateSpaceEntity;
import com.jalvora.file.ui.adapter.PrivateSpaceAdapter;
import com.jalvora.file.ui.mime.se.AudioSeListActivity;
import com.jalvora.file.ui.mime.se.WordSeListActivity;
import com.jalvora.file.utils.GlideEngine2;
import com.jalvora.file.utils.VTBStringUtils;
import com.jalvora.file.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivateSpaceFragment extends BaseFragment<FraPrivateSpaceBinding, BasePresenter> {
    /**
     * Compared against the literals "bitmap", "video", "audio" and "word"; it picks the layout,
     * the add action and the type stored on each new record.
     */
    private String type;
    private FolderEntity folder;
    /**
     * The same list object is handed to the adapter in initView and refilled by showList, so it
     * must be created before the adapter.
     */
    private List<PrivateSpaceEntity> listAda;
    private PrivateSpaceAdapter adapter;
    @Override
    public int onSetLayoutId() {
        // Both values are read from the bundle filled by newInstance; insert, showList and the
        // item layout choice all depend on them.
        type = getArguments().getString("type");
        folder = (FolderEntity) getArguments().getSerializable("folder");
        return R.layout.fra_private_space;
    }

    /**
     * Builds one record from a file path: the name comes from the last path segment, the size from
     * File.length (0 if the file is missing) and the folder id from the current folder. It writes
     * only to the database; callers reload the list themselves after their loop.
     */
    private void insert(String type,String path) {
        File file=new File(path);
        PrivateSpaceEntity spaceEntity=new PrivateSpaceEntity();
        spaceEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        spaceEntity.setType(type);
        spaceEntity.setPath(path);
        spaceEntity.setName(file.getName());
        // Duration is read with the same helper for both video and audio; image and word records
        // get no play time.
        if ("video".equals(type) || "audio".equals(type)){
            spaceEntity.setPlayTime(VTBStringUtils.millisecondsConvertToHMSS(VTBStringUtils.getLocalVideoDuration(path)));
        }
        spaceEntity.setSize(file.length());
        spaceEntity.setFolder_id(folder.get_id());
        // Formatting the modification time may throw, in which case the record is still inserted
        // with an empty string.
        try {
            spaceEntity.setLastModified(VTBTimeUtils.formatDateTime(file.lastModified()));
        }catch (Exception ex){
            ex.printStackTrace();
            spaceEntity.setLastModified("");
        }
        DatabaseManager.getInstance(mContext).getPrivateSpaceDao().insert(spaceEntity);
    }

    /**
     * The folder is stored as a Serializable, so FolderEntity must implement Serializable for this
     * to compile.
     */
    public static PrivateSpaceFragment newInstance(String type, FolderEntity folder) {
        PrivateSpaceFragment fragment = new PrivateSpaceFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        bundle.putSerializable("folder",folder);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Asks for read/write storage permission behind a confirm prompt, and only on success opens
     * the image gallery. The gallery allows up to 9 picks and has no camera tile.
     */
    private void seBitmap() {
        //权限
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(PrivateSpaceFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(9)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Every picked item is converted to a file path and stored
                                    // with the fragment's type; the list is reloaded once after
                                    // the whole batch, not per item.
                                    for (LocalMedia item : result) {
                                        insert(type,VTBStringUtils.getPictureSelectorPath(mContext, item));
                                    }
                                    showList();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
    }

    /**
     * Same flow as seBitmap but restricted to videos; insert then also records each video's
     * duration because type is "video".
     */
    private void seVideo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(PrivateSpaceFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setMaxSelectNum(9)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    for (LocalMedia item : result) {
                                        insert(type,VTBStringUtils.getPictureSelectorPath(mContext, item));
                                    }
                                    showList();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Clears before re-adding so repeated calls never duplicate rows. The query is filtered by
     * both type and folder id, so each fragment shows only its own kind in its own folder.
     */
    private void showList() {
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getPrivateSpaceDao().getByTypeAndFolder(type,folder.get_id()));
        adapter.addAllAndClear(listAda);
    }
    @Override
    public void bindEvent() {
        // The fragment itself is the click listener, and the add button is handled in
        // onClickCallback.
        binding.ivAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // The position is captured when the item is tapped and used later when the dialog
                // is confirmed.
                DialogUtil.showConfirmRreceiptDialog(mContext,"","是否删除记录", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The entity is read from listAda before it is removed, since the removal
                        // shifts indexes; the adapter is then refreshed from the local list
                        // without a new database query.
                        DatabaseManager.getInstance(mContext).getPrivateSpaceDao().delete(listAda.get(position));
                        listAda.remove(position);
                        adapter.addAllAndClear(listAda);
                    }
                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // Images and videos use a 3-column grid, audio a 2-column grid and word a single vertical
        // list. Each gets a padding decoration of 10 and its own item layout.
        if ("bitmap".equals(type)||"video".equals(type)){
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new ItemDecorationPading(10));
            adapter = new PrivateSpaceAdapter(mContext, listAda, R.layout.vbst_item_image_adm);
            binding.recycler.setAdapter(adapter);
        }else if ("audio".equals(type)){
            GridLayoutManager manager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.addItemDecoration(new ItemDecorationPading(10));
            adapter = new PrivateSpaceAdapter(mContext, listAda, R.layout.vbst_item_audio);
            binding.recycler.setAdapter(adapter);
        }else if ("word".equals(type)){
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.addItemDecoration(new ItemDecorationPading(10));
            adapter = new PrivateSpaceAdapter(mContext, listAda, R.layout.item_word);
            binding.recycler.setAdapter(adapter);
        }
        // Initial load from the database once the adapter exists.
        showList();
    }

    @Override
    public void onClickCallback(View v) {
        // The add action depends on type: gallery pickers for images and videos, selection
        // activities for audio and word.
        if (v.getId() == R.id.iv_add) {
            if ("bitmap".equals(type)){
                seBitmap();
            }else  if ("video".equals(type)){
                seVideo();
            }else if ("audio".equals(type)){
                // Audio is chosen in AudioSeListActivity after permission is granted; the chosen
                // paths come back through launcherS, not through a callback here.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(PrivateSpaceFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Intent intent = new Intent(mContext,AudioSeListActivity.class);
                            launcherS.launch(intent);
                        }
                    }
                },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        );
            }else  if ("word".equals(type)){
                // Word files follow the same route as audio, through WordSeListActivity and
                // launcherS.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(PrivateSpaceFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Intent intent = new Intent(mContext,WordSeListActivity.class);
                            launcherS.launch(intent);
                        }
                    }
                },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        );
            }
        }
    }
    // Receives the file paths picked in the audio/word selection screens
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only an OK result with non-null data is used; cancelling the selection screen leaves
            // the list unchanged. The launcher is registered in a field initializer, which
            // satisfies the rule that registration must happen before the fragment is started.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The extra is always read under the key "audioList", whether the fragment's
                    // type is audio or word.
                    ArrayList<String> audioList = data.getStringArrayListExtra("audioList");
                    // Each returned path is inserted with the fragment's own type, so one launcher
                    // serves both kinds. For example, three returned paths give three inserts
                    // followed by one showList.
                    for (int i = 0; i < audioList.size(); i++) {
                        insert(type, audioList.get(i));
                    }
                    showList();
                }
            }
        }
    });
}
