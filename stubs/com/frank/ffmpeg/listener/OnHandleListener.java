package com.frank.ffmpeg.listener;

/**
 * Stand-in for the FFmpeg wrapper's OnHandleListener (com.frank.ffmpeg, not served here): the
 * stages of one ffmpeg run.
 */
public interface OnHandleListener {
    void onBegin();

    /** One line of ffmpeg's output. */
    void onMsg(String msg);

    /** Percent done and the input's duration in seconds. */
    void onProgress(int progress, int duration);

    /** ffmpeg's exit code (0 on success, -1 when it could not run) and its last output line. */
    void onEnd(int resultCode, String resultMsg);
}
