package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK's interstitial scenes (com.viterbi.basecore, not served here).
 */
public enum CoreScene {
    MAIN
}
