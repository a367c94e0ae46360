package com.viterbi.common.base;

/**
 * View side of a presenter pair.
 */
public interface BaseView {
    /**
     * The only call every view must take from its presenter.
     */
    void hideLoading();
}
