package com.jalvora.file.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. The terms and privacy pages ship in the app's assets, so no server is reached.
 */
public class App extends VTBApplication {
    /**
     * These file URLs resolve only where a WebView may read android_asset.
     */
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String CHANNEL_NAME = "official";
}
