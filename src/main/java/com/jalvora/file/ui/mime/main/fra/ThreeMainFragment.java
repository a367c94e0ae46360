/*
 * Shows the ten most recent format-conversion history records from the database in a vertical
 * list, with a warning text when there are none. It also offers three entry points: audio goes to
 * AudioListActivity, a single image goes to BitmapFormatConversionActivity, and a single video
 * goes to Format2Activity. Each entry point first requests storage permissions through
 * XXPermissionManager and only continues when they are granted. Audio and video results come back
 * through two activity-result launchers, and the video result is stored as a "video" history
 * record before the list reloads. The shared list is refilled by showList in initView, onResume,
 * after a delete and after a video result.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.databinding.FraMain03Binding;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.popup.FilePopupManager;
import com.jalvora.file.ui.adapter.FormatHistoryAdapter;
import com.jalvora.file.ui.mime.format.AudioListActivity;
import com.jalvora.file.ui.mime.format.BitmapFormatConversionActivity;
import com.jalvora.file.ui.mime.format.BitmapShowActivity;
import com.jalvora.file.ui.mime.format.Format2Activity;
import com.jalvora.file.ui.mime.format.FormatHistoryActivity;
import com.jalvora.file.ui.mime.format.TransformationActivity;
import com.jalvora.file.utils.GlideEngine2;
import com.jalvora.file.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreKeys;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Created in initView and used by baseOnClick to show the delete/share menu for a row.
     */
    private FilePopupManager pop;
    /**
     * Backing list handed to the adapter; showList refills it, and baseOnClick indexes it by the
     * tapped row position.
     */
    private List<FormatHistoryEntity> list;
    private FormatHistoryAdapter adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Asks for confirmation first; on confirm the record is removed through the DAO and showList
     * reloads, so rows and positions match the database again. Cancel leaves everything unchanged.
     */
    private void delete(FormatHistoryEntity entity) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除此文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                DatabaseManager.getInstance(mContext).getFormatHistoryDao().delete(entity);
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void share(FormatHistoryEntity entity) {
        // Shares the file at the record's stored path through a FileProvider, so this authority
        // string has to match the provider the app declares.
        VtbShareUtils.shareFile(mContext, "com.cswxj.hlcslgj.fileProvider", entity.getPath());
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches the header and entry-point views bound in bindEvent; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_more:
                skipAct(FormatHistoryActivity.class);
                break;

            case R.id.con_01:
                startAudio();
                break;
            case R.id.con_02:
                startBitmap();
                break;


            case R.id.con_03:
                // Picks one video with preview enabled, so the callback's result.get(0) is the
                // only selection.
                start(1, true);
                break;
            default:
                break;
        }
    }


    /**
     * Launches through launcherS rather than startActivity so the chosen audio returns to the
     * callback registered below.
     */
    private void startAudio() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        // When permission is denied nothing happens here and no further prompt is
                        // shown.
                        if (result) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            launcherS.launch(intent);
                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void startBitmap() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {

                                            // The selection limit is one, so only the first picked
                                            // item is read and turned into a file path.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            // Unlike the video flow, no result is awaited here:
                                            // the conversion screen receives the path directly and
                                            // this list is not refreshed from it.
                                            BitmapFormatConversionActivity.startActivity(mContext, path);

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * maxSelectNum is passed to the picker as its selection count, and previewVideo switches the
     * picker's video preview on or off.
     */
    private void start(int maxSelectNum, boolean previewVideo) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false)
                                    .isPreviewVideo(previewVideo)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {

                                            // Only the first result is read, matching the
                                            // selection count passed in as maxSelectNum.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));

                                            // Format2Activity is started for a result through
                                            // formatLauncher, passing the picked path under
                                            // "videoPath" and an empty "key".
                                            Intent intent = new Intent(mContext, Format2Activity.class);
                                            intent.putExtra("videoPath", path);
                                            intent.putExtra("key", "");
                                            formatLauncher.launch(intent);

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }
                    }
                }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void baseOnClick(View view, int position, Object result) {
        // Only taps on a row's menu icon are handled; other views reported by the adapter are
        // ignored.
        if (view.getId() == R.id.iv_menu) {

            pop.showDeleteShareMenu(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object object) {

                    // The popup reports the choice as an object whose string form is compared with
                    // "delete" and "share"; any other value does nothing.
                    String data = object.toString();

                    if ("delete".equals(data)) {
                        // The position indexes the fragment's list, which showList fills in the
                        // same order it hands to the adapter.
                        delete(list.get(position));
                    } else if ("share".equals(data)) {
                        share(list.get(position));
                    }

                }
            });

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Row taps open the viewer only for "bitmap" records; other types, such as the "video"
        // records inserted below, do nothing.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FormatHistoryEntity>() {
            @Override
            public void onItemClick(View itemView, int position, FormatHistoryEntity data) {

                if ("bitmap".equals(data.getType())) {
                    BitmapShowActivity.startActivity(mContext, data);
                }
            }
        });
    }

    @Override
    public void initView() {
        pop = new FilePopupManager(mContext);

        list = new ArrayList<>();

        // Vertical, non-reversed list with 4 units of padding decoration between items.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));

        // Passing this as BaseAdapterOnClick routes the row's menu taps to baseOnClick; the
        // adapter also needs to exist before bindEvent attaches its item listener.
        adapter = new FormatHistoryAdapter(mContext, list, R.layout.item_format_history, this);
        binding.recycler.setAdapter(adapter);

        // Initial load, so the list is filled before the first resume.
        showList();

        // Places the content managed by BaseCoreManager into the layout's container view.
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }


    private void showList() {

        // Clearing first keeps repeated calls from onResume, delete and the video result from
        // stacking duplicate records.
        list.clear();

        // queryLimit(10) caps the list, for example with 15 stored records only 10 rows appear.
        list.addAll(DatabaseManager.getInstance(mContext).getFormatHistoryDao().queryLimit(10));

        // The adapter is refreshed from the freshly filled list before the empty-state check.
        adapter.addAllAndClear(list);


        // An empty result shows tvWarn; with at least one record it is hidden.
        if (list == null || list.size() == 0) {

            binding.tvWarn.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads every time the fragment resumes, so records changed on other screens show when
        // the user comes back.
        showList();

        // Shows the BaseCoreManager content tied to this screen's key in the hosting activity.
        BaseCoreManager.getInstance().showByKey(getActivity(), BaseCoreKeys.KEY_THREE_MAIN);

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; registering later would throw.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // A cancelled or back-pressed result fails this check, and so does a result
                    // with no Intent, so nothing happens.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

                        // The picked audio comes back as a Serializable extra under "audio"; a
                        // missing extra yields null and is skipped below.
                        AudioItemBaseEntity baseEntity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");

                        if (baseEntity != null) {

                            VtbLogUtil.e("----------------", baseEntity.getUrl());

                            // Forwards the audio's URL and duration to TransformationActivity
                            // under "path" and "duration".
                            Bundle bundle = new Bundle();
                            bundle.putString("path", baseEntity.getUrl());
                            bundle.putString("duration", baseEntity.getDuration());
                            skipAct(TransformationActivity.class, bundle);
                        }
                    }

                }
            });

    /**
     * Also registered at construction time for the same lifecycle reason. The result comes back
     * from Format2Activity, launched after a video is picked.
     */
    private ActivityResultLauncher formatLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // Same guard as the audio launcher: only an OK result carrying an Intent is
                    // read.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

                        String path = result.getData().getStringExtra("path");

                        // A null or empty path stores nothing and leaves the list as it is.
                        if (!StringUtils.isEmpty(path)) {
                            // Records the converted file as a "video" history entry, then showList
                            // reloads so it appears at once without waiting for the next resume.
                            VTBStringUtils.insert(mContext, "video", path);

                            showList();
                        }

                    }

                }
            });
}
