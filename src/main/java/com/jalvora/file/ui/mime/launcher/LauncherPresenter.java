/*
 * Presenter contract for the launch screen; proceed continues startup.
 */
package com.jalvora.file.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceed();
}
