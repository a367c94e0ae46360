package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK's placement keys (com.viterbi.basecore, not served here).
 */
public final class BaseCoreKeys {
    public static final String KEY_THREE_MAIN = "key_three_main";

    private BaseCoreKeys() {
    }
}
