package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK's page types (com.viterbi.basecore, not served here).
 */
public enum PageType {
    MINE
}
