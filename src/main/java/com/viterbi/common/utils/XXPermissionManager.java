/*
 * Grants a list of permissions in stages. A first check may answer at once. An optional
 * ConfirmDialog can explain the request. Then a headless PermissionFragment is added to the
 * activity to request the runtime permissions through an ActivityResult launcher. Only if all of
 * those are granted does it open the all-files settings page for MANAGE_EXTERNAL_STORAGE.
 * isManagedInSettings decides which stage a permission belongs to, and isGranted is the shared
 * yardstick. When the fragment finishes, the listener gets isGranted over the whole list rather
 * than the raw launcher results.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for permissions after a confirm popup that tells what they are for, and reports whether all
 * of them are granted. On API 30+ the all-files permission is granted on its settings page.
 */
public class XXPermissionManager {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public interface PermissionListener {
        void requestResult(boolean isAllSuccess);
    }

    /**
     * Stops at the first missing permission; an empty list yields true.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // The all-files check of the primary storage volume (the no-argument form's volume).
            boolean granted = isManagedInSettings(permission)
                    ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only from API 30 is all-files access a settings toggle. Below that, the same name goes
     * through checkSelfPermission and the runtime dialog like any other.
     */
    private static boolean isManagedInSettings(String permission) {
        return MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPopup, boolean cancelable,
                                                               String title, String content, boolean showPurposes,
                                                               Map<String, String> purposes, PermissionListener listener,
                                                               String... permissions) {
        // The request runs on the fragment's host activity; requireActivity throws if the fragment
        // is not attached.
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPopup, cancelable, title, content,
                showPurposes, purposes, listener, permissions);
    }

    /**
     * Already granted: listener gets true at once. Otherwise the popup (when showPopup) shows
     * content and, when showPurposes, the purpose text of each permission; confirming requests
     * them and the listener gets whether all were granted, declining gives false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPopup, boolean cancelable,
                                                               String title, String content, boolean showPurposes,
                                                               Map<String, String> purposes, PermissionListener listener,
                                                               String... permissions) {
        // Checked before any popup, so a user who already granted everything sees nothing.
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showPopup) {
            request(activity, listener, permissions);
            return;
        }
        StringBuilder message = new StringBuilder(content);
        // purposes may be null or lack a key. A text already in the message is not appended again,
        // so two storage permissions that share one sentence show it once.
        if (showPurposes && purposes != null) {
            for (String permission : permissions) {
                String purpose = purposes.get(permission);
                if (purpose != null && message.indexOf(purpose) < 0) {
                    message.append("\n\n").append(purpose.trim());
                }
            }
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, title, message.toString(), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, listener, permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        // With cancelable false, back and outside taps cannot close the dialog. When true, such a
        // close reaches cancel() through the dialog's cancel listener, so the listener still gets
        // false.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static void request(FragmentActivity activity, PermissionListener listener, String[] permissions) {
        // Each request gets a new fragment that holds its listener and permissions in plain
        // fields, which do not survive recreation by the system.
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        // commitNow runs the add at once instead of on a later pass, and AllowingStateLoss lets it
        // go through even after the activity's state was saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissionManager").commitNowAllowingStateLoss();
    }

    /**
     * Headless fragment that runs one request: the runtime permissions first, then the all-files
     * settings page when needed, then reports and removes itself.
     */
    public static class PermissionFragment extends Fragment {
        private PermissionListener listener;
        private String[] permissions;

        /**
         * Both launchers are registered in field initializers because registration has to happen
         * before the fragment is created.
         */
        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Any denial ends the request without opening the settings page. For example,
                    // camera denied and storage granted goes straight to reporting false.
                    if (result.containsValue(false)) {
                        finishRequest();
                    } else {
                        requestSettings();
                    }
                });
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> finishRequest());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system after the caller is gone: nobody waits for the answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Only missing permissions that have a runtime dialog are asked for. Granted ones and
            // the settings-managed one are left out.
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!isManagedInSettings(permission) && !isGranted(requireContext(), permission)) {
                    runtime.add(permission);
                }
            }
            // With nothing to ask at runtime, the dialog is skipped and the settings stage runs
            // directly.
            if (runtime.isEmpty()) {
                requestSettings();
            } else {
                runtimeLauncher.launch(runtime.toArray(new String[0]));
            }
        }

        private void requestSettings() {
            // Opens the page for the first ungranted settings permission and returns. Its result
            // leads to finishRequest, so a second page is never opened.
            for (String permission : permissions) {
                if (isManagedInSettings(permission) && !isGranted(requireContext(), permission)) {
                    settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                    return;
                }
            }
            finishRequest();
        }

        private void finishRequest() {
            // Reports the grant state of the whole original list, so a partial grant still gives
            // false.
            listener.requestResult(isGranted(requireContext(), permissions));
            // Removing the fragment ends this request; commitAllowingStateLoss lets the removal
            // happen even after a state save.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
