package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A focusable popup of one layout that closes on an outside touch.
 */
public abstract class PopupWindowBase extends PopupWindow {
    protected final Context context;

    /**
     * Reports the choice made in a popup.
     */
    public interface OnClickListener {
        void onClick(Object obj);
    }

    protected PopupWindowBase(Context context, int layoutId) {
        // Focusable (last argument true), so it takes key events and back closes it.
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setOutsideTouchable(true);
        // A background is set so outside touches dismiss it on older platforms; transparent keeps
        // the layout's look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
