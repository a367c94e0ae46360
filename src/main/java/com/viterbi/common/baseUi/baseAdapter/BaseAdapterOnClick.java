package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Click on a row or on one of its views, with the row position and its item.
 */
public interface BaseAdapterOnClick {
    /**
     * object is untyped, so receivers cast it to the row's item type.
     */
    void baseOnClick(View view, int position, Object object);
}
