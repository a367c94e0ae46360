/*
 * Builds small drop-down menus anchored to a view. Each public method inflates a menu layout and
 * shows it through the shared show helper. It then wires each entry to dismiss the window and
 * report a fixed string to the caller's callback. The privacy menu reports a position and a value
 * through BaseAdapterOnClick; the other two report only the value through
 * PopupWindowBase.OnClickListener, via answer.
 */
package com.jalvora.file.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.PopFileMenuBinding;
import com.jalvora.file.databinding.PopWordEditBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * The drop-down menus of the folder and history rows. Each answers the chosen action as a string
 * and closes.
 */
public class FilePopupManager {
    /**
     * Used only to obtain a LayoutInflater, so the menus take their theme from this context.
     */
    private final Context context;

    public FilePopupManager(Context context) {
        this.context = context;
    }

    /** New folder: answers "public" or "privacy". */
    public void showPrivacyMenu(View anchor, BaseAdapterOnClick onClick) {
        // Inflated with a null parent, so any root layout params in pop_privacy_menu are ignored,
        // and the window's WRAP_CONTENT sizes apply.
        View root = LayoutInflater.from(context).inflate(R.layout.pop_privacy_menu, null);
        PopupWindow window = show(anchor, root);
        root.findViewById(R.id.tv_public).setOnClickListener(v -> {
            window.dismiss();
            // Position 0 stands for public and 1 for privacy, so callers can switch on either the
            // index or the string.
            onClick.baseOnClick(v, 0, "public");
        });
        root.findViewById(R.id.tv_privacy).setOnClickListener(v -> {
            window.dismiss();
            onClick.baseOnClick(v, 1, "privacy");
        });
    }

    /** Folder row: answers "delete", "encryption" or "rename". */
    public void showFileOperationMenu(View anchor, PopupWindowBase.OnClickListener listener) {
        PopFileMenuBinding menu = PopFileMenuBinding.inflate(LayoutInflater.from(context));
        PopupWindow window = show(anchor, menu.getRoot());
        answer(window, menu.textView4, "delete", listener);
        answer(window, menu.tv01, "encryption", listener);
        answer(window, menu.tv02, "rename", listener);
    }

    /** History row: answers "delete" or "share"; the details entry of the layout is hidden. */
    public void showDeleteShareMenu(View anchor, PopupWindowBase.OnClickListener listener) {
        PopWordEditBinding menu = PopWordEditBinding.inflate(LayoutInflater.from(context));
        // GONE rather than INVISIBLE, so the details entry takes no space and the menu shrinks to
        // two rows.
        menu.tvXx.setVisibility(View.GONE);
        PopupWindow window = show(anchor, menu.getRoot());
        answer(window, menu.tvDelete, "delete", listener);
        answer(window, menu.tvShare, "share", listener);
    }

    private PopupWindow show(View anchor, View content) {
        // The true argument makes the window focusable, so back presses and outside taps go to the
        // popup instead of the screen below.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older Android versions, PopupWindow ignores setOutsideTouchable unless a background
        // drawable is set, so this one is needed for outside taps to dismiss. Transparent keeps
        // the layout's own look.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
        return window;
    }

    private void answer(PopupWindow window, View item, String value, PopupWindowBase.OnClickListener listener) {
        item.setOnClickListener(v -> {
            // Dismissing before the callback means the menu is already gone if the listener opens
            // a dialog or finishes the screen.
            window.dismiss();
            listener.onClick(value);
        });
    }
}
