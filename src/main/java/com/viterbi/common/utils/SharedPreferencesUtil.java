/*
 * Static helpers over one private preferences file, vtb_common, reopened through the Context on
 * each call. Strings default to empty and the privacy-agreement flag defaults to false when never
 * stored.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value is already visible to reads in
        // this process.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        prefs(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
