/*
 * The presenter's proceed call sends the launcher view straight to the main screen, with no checks
 * in between.
 */
package com.jalvora.file.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
