package com.viterbi.common.base;

/**
 * Marker for the presenters a {@link BaseActivity} holds.
 */
public interface BasePresenter {
}
