/*
 * View contract for the launch screen; toMain moves on to the main screen.
 */
package com.jalvora.file.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
