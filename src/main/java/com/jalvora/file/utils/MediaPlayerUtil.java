package com.jalvora.file.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One MediaPlayer for playing an audio file: created and prepared by startMusic, then paused,
 * resumed and released by the screen that owns it.
 */
public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;
    private final MediaPlayer.OnErrorListener onErrorListener;

    /**
     * @param onErrorListener given to the player, may be null
     */
    public MediaPlayerUtil(MediaPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * True before startMusic and after release.
     */
    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    /**
     * Creates the player for path and prepares it asynchronously; playback starts when the caller's
     * onPrepared calls rePlayMusic.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        // The listeners given here stay on the player across next() calls, because reset only
        // happens there.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        mediaPlayer.setOnErrorListener(onErrorListener);
        prepare(path);
    }

    /** Plays another file on the same player and listeners. */
    public void next(String path) {
        if (mediaPlayer != null) {
            // reset returns the player to idle, which is needed before setDataSource can be called
            // again.
            mediaPlayer.reset();
            prepare(path);
        }
    }

    private void prepare(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Current position in milliseconds. */
    public int getcurrentduring() {
        // Returns 0 when there is no player.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    /** Duration in milliseconds. */
    public int getDuring() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes meaIsNull return true and turns the other calls into no-ops
            // until startMusic runs again.
            mediaPlayer = null;
        }
    }
}
