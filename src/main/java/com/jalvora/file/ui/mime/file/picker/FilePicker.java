/*
 * Launches a file-choosing screen for an Activity or Fragment, driven by one shared
 * ZFileConfiguration on a single FilePicker instance. pickFile first wraps a FragmentActivity or
 * Fragment caller in a ProxyFragment under request code 4096 with the optional callback. It then
 * either asks for storage permission and opens the system document picker, or opens an in-app
 * screen chosen by the configured file path: the WeChat or QQ file screen in ZFileQWActivity, or
 * FileListActivity for any other path. Each in-app launch goes through IntentHelper with that same
 * request code.
 */
package com.jalvora.file.ui.mime.file.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.listener.ZFileDefaultLoadListener;
import com.kathline.library.listener.ZFileListener;
import com.kathline.library.ui.ProxyFragment;
import com.kathline.library.ui.ProxyResultCallback;
import com.kathline.library.ui.ZFileQWActivity;
import com.jalvora.file.ui.mime.file.FileListActivity;
import com.jalvora.file.utils.VTBStringUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;

public class FilePicker {

    private ZFileListener.ZFileLoadListener loadListener;
    private ZFileListener.ZFileTypeListener typeListener;
    private ZFileListener.ZFileOperateListener operateListener;
    private ZFileListener.ZFileOpenListener openListener;
    private ZFileConfiguration configuration;

    public FilePicker() {
        loadListener = new ZFileDefaultLoadListener();
        typeListener = new ZFileListener.ZFileTypeListener();
        operateListener = new ZFileListener.ZFileOperateListener();
        openListener = new ZFileListener.ZFileOpenListener();
        configuration = new ZFileConfiguration();
    }

    /**
     * Returns the one instance created when InstanceHolder is first loaded, so every caller shares
     * the same configuration.
     */
    public static FilePicker getInstance() {
        return InstanceHolder.filePicker;
    }

    /**
     * Builds an ACTION_OPEN_DOCUMENT request for openable documents and starts it for result with
     * code 4096. A null target returns without launching anything.
     */
    private void startDocumentPicker(Object fragmentOrActivity) {
        if (fragmentOrActivity == null) {
            return;
        }
        Intent filePickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Multiple selection is allowed only when maxCount is above 1, so a max count of 1 asks
        // for a single document.
        filePickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getConfiguration().getMaxCount() > 1);
        if (getConfiguration().getMimeTypes() == null || getConfiguration().getMimeTypes().length <= 0) {
            filePickerIntent.setType("*/*");
        } else {
            String intentType = "";
            filePickerIntent.setType(TextUtils.isEmpty(intentType) ? "*/*" : intentType);
            filePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, getConfiguration().getMimeTypes());
        }
        filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Activity is checked before Fragment, and a target that is neither is ignored without
        // error.
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            activity.startActivityForResult(filePickerIntent, 4096);
            return;
        }

        if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            fragment.startActivityForResult(filePickerIntent, 4096);
        }

    }

    private ArrayMap<String, Object> createParams() {
        ArrayMap<String, Object> params = new ArrayMap<String, Object>();
        return params;
    }

    /**
     * Opens FileListActivity with a fileStartPath extra. An empty start path falls back to the
     * external storage root for the existence check.
     */
    private void openFileList(Object fragmentOrActivity, String startPath) {
        String fileStartPath = startPath;
        if (TextUtils.isEmpty(fileStartPath)) {
            fileStartPath = IntentHelper.getExternalStoragePath();
        }
        File file = new File(fileStartPath);
        // A start path that does not exist throws NullPointerException with the path in its
        // message, before anything is launched.
        if (!file.exists()) {
            throw new NullPointerException(String.format("%s 路径不存在", fileStartPath));
        }
        ArrayMap<String, Object> params = createParams();
        // A target that is neither Activity nor Fragment throws IllegalArgumentException, but only
        // after the path check has passed.
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            params.put("fileStartPath", startPath);
            IntentHelper.startActivityWithParams(activity, FileListActivity.class, params);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            params.put("fileStartPath", startPath);
            IntentHelper.startFragmentWithParams(fragment, FileListActivity.class, params);
        } else {
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }
    }

    /**
     * Opens ZFileQWActivity with QW_fileType set to the QQ value. Apart from that value, it
     * follows the same Activity, Fragment or exception branches as openWechatFiles.
     */
    private void openQqFiles(Object fragmentOrActivity) {
        ArrayMap<String, Object> params = createParams();
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            params.put("QW_fileType", "ZFILE_QQ_FILE_PATH");
            IntentHelper.startActivityWithParams(activity, ZFileQWActivity.class, params);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            params.put("QW_fileType", "ZFILE_QQ_FILE_PATH");
            IntentHelper.startFragmentWithParams(fragment, ZFileQWActivity.class, params);
        } else {
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }
    }

    /**
     * Same launch as openQqFiles, but with the WeChat value for QW_fileType.
     */
    private void openWechatFiles(Object fragmentOrActivity) {
        ArrayMap<String, Object> params = createParams();
        if (fragmentOrActivity instanceof Activity) {
            Activity activity = (Activity) fragmentOrActivity;
            params.put("QW_fileType", "ZFILE_WECHAT_FILE_PATH");
            IntentHelper.startActivityWithParams(activity, ZFileQWActivity.class, params);
        } else if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            params.put("QW_fileType", "ZFILE_WECHAT_FILE_PATH");
            IntentHelper.startFragmentWithParams(fragment, ZFileQWActivity.class, params);
        } else {
            throw new IllegalArgumentException("fragmentOrActivity is not Activity or Fragment");
        }
    }

    public final ZFileConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Replaces the shared configuration for every later pick and returns this, so calls can be
     * chained.
     */
    public final FilePicker setConfiguration(ZFileConfiguration value) {
        configuration = value;
        return this;
    }

    /**
     * Only a FragmentActivity or Fragment gets a ProxyFragment. For any other object, fragment
     * stays null and the raw object is used in the in-app branches below.
     */
    public final void pickFile(Object fragmentOrActivity, ProxyResultCallback callback) {
        ProxyFragment fragment = null;
        if (fragmentOrActivity instanceof FragmentActivity) {
            fragment = ProxyFragment.beginRequest((FragmentActivity) fragmentOrActivity, 4096, callback);
        } else if (fragmentOrActivity instanceof Fragment) {
            fragment = ProxyFragment.beginRequest((Fragment) fragmentOrActivity, 4096, callback);
        }
        // A final copy is needed because the anonymous permission listener below captures it.
        ProxyFragment finalFragment = fragment;
        // The system picker path asks for read and write storage permission behind a confirm
        // prompt. It opens the document picker on the ProxyFragment only when the result is
        // granted.
        if (getConfiguration().isUseSystemPicker()) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(fragment, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(finalFragment.getActivity()), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean b) {
                            if (b) {
                                startDocumentPicker(finalFragment);
                            }
                        }
                    }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            // The configured file path also acts as a selector: the two ZFILE_ constants pick the
            // WeChat or QQ screens, and any other value is taken as a start directory. A null
            // value throws NullPointerException at the switch.
            String pickType = getConfiguration().getFilePath();

            switch (pickType) {
                case "ZFILE_WECHAT_FILE_PATH": //微信文件
                    if (fragment != null) {
                        openWechatFiles(fragment);
                    } else {
                        openWechatFiles(fragmentOrActivity);
                    }
                    break;
                case "ZFILE_QQ_FILE_PATH": // QQ文件
                    if (fragment != null) {
                        openQqFiles(fragment);
                    } else {
                        openQqFiles(fragmentOrActivity);
                    }
                    break;
                default:
                    // The ProxyFragment is preferred so the launch goes through it. Without one, a
                    // caller that is neither Activity nor Fragment ends in
                    // IllegalArgumentException inside openFileList.
                    if (fragment != null) {
                        openFileList(fragment, getConfiguration().getFilePath());
                    } else {
                        openFileList(fragmentOrActivity, getConfiguration().getFilePath());
                    }
                    break;
            }
        }
    }

    /**
     * Same as pickFile, with no result callback passed to the ProxyFragment.
     */
    public final void pickFile(Object fragmentOrActivity) {
        pickFile(fragmentOrActivity, null);
    }

    /**
     * Holder class whose static field builds the FilePicker the first time getInstance reads it.
     */
    public static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        private static final FilePicker filePicker = new FilePicker();
    }

}
