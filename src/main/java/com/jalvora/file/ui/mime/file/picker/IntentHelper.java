/*
 * Static helpers that start an activity for result with request code 4096 from either an Activity
 * or a Fragment, turning an ArrayMap of parameters into Bundle extras through toBundle.
 */
package com.jalvora.file.ui.mime.file.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class IntentHelper {

    /**
     * A null class launches nothing, and null params start the activity with no extras.
     */
    public static void startActivityWithParams(Activity activity, Class<?> clazz, ArrayMap<String, Object> params) {
        if (clazz != null) {
            Intent intent = new Intent(activity, clazz);
            if (params != null) {
                intent.putExtras(toBundle(params));
            }
            activity.startActivityForResult(intent, 4096);
        }
    }

    /**
     * Returns the path of the shared external storage root, which FilePicker uses when no start
     * path is given.
     */
    public static String getExternalStoragePath() {
        String sharedDirectory = Environment.getExternalStorageDirectory().getPath();
        return sharedDirectory;
    }

    public static com.jalvora.file.ui.mime.file.picker.FilePicker getFilePicker() {
        return com.jalvora.file.ui.mime.file.picker.FilePicker.getInstance();
    }

    /**
     * Copies each entry by type, checking in order. The numeric and Boolean checks come before the
     * Serializable test, since those boxed types are Serializable too: an Integer 5 goes in
     * through putInt, while a String path goes in through putSerializable. Values that match no
     * branch, including null, are left out without error.
     */
    public static Bundle toBundle(ArrayMap<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object object = entry.getValue();
            if (object instanceof Integer) {
                bundle.putInt(key, (Integer) object);
            } else if (object instanceof Double) {
                bundle.putDouble(key, (Double) object);
            } else if (object instanceof Float) {
                bundle.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                bundle.putLong(key, (Long) object);
            } else if (object instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) object);
            } else if (object instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) object);
            } else if (object instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) object);
            }
        }
        return bundle;
    }

    /**
     * Same as startActivityWithParams, but the intent is built from the fragment's context and
     * started through the fragment.
     */
    public static void startFragmentWithParams(Fragment fragment, Class<?> clazz, ArrayMap<String, Object> params) {
        if (clazz != null) {
            Intent intent = new Intent(fragment.getContext(), clazz);

            if (params != null) {
                intent.putExtras(toBundle(params));
            }

            fragment.startActivityForResult(intent, 4096);
        }
    }
}
