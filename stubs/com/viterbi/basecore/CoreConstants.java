package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK's constants (com.viterbi.basecore, not served here).
 */
public final class CoreConstants {
    public static final String RESUME_TYPE = "resume_type";

    private CoreConstants() {
    }
}
