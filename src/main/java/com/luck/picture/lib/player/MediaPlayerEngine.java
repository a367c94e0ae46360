/*
 * Drives MediaPlayerView playback through the VideoPlayerEngine calls. onPlayerAttachedToWindow
 * must run first: it creates the view's MediaPlayer via initMediaPlayer and wires the prepared,
 * completion and error callbacks. onStarPlayer later uses getMediaPlayer without a null check. One
 * listener list serves every view this engine handles, so each callback notifies all registered
 * listeners, whichever player fired it.
 */
package com.luck.picture.lib.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapts a MediaPlayerView to the VideoPlayerEngine contract and passes MediaPlayer events on to every
 * registered OnPlayerListener.
 */
public class MediaPlayerEngine implements VideoPlayerEngine<MediaPlayerView> {
    /**
     * Registered listeners. addPlayListener keeps out duplicates, and removePlayListener with null empties the list.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public View onCreateVideoPlayer(Context context) {
        // Each call returns a new view, and the engine keeps no reference to it, so later calls
        // must pass that view back in.
        return new MediaPlayerView(context);
    }

    @Override
    public void onPlayerAttachedToWindow(final MediaPlayerView player) {
        // All three callbacks close over this view, so clearCanvas targets the view whose
        // MediaPlayer finished.
        MediaPlayer mediaPlayer = player.initMediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts before listeners get onPlayerReady(), so they already see the player as
                // playing.
                mp.start();
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerReady();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset returns the MediaPlayer to its idle state before listeners hear
                // onPlayerEnd, and clearCanvas runs only after every listener has been notified.
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerEnd();
                }
                player.clearCanvas();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener listener = listeners.get(i);
                    listener.onPlayerError();
                }
                // Returning false makes MediaPlayer also fire the completion listener, so an error
                // also runs the reset and the onPlayerEnd() notifications.
                return false;
            }
        });
    }

    @Override
    public void onStarPlayer(MediaPlayerView player, LocalMedia media) {
        String path = media.getAvailablePath();
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        // The surface is placed on top in Z order only when isHasHttp accepts the path; otherwise
        // false is set explicitly.
        player.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(path));
        // When isLoopAutoPlay is true, MediaPlayer loops on its own and does not call the
        // completion listener, so onPlayerEnd is not sent at the end of each loop.
        mediaPlayer.setLooping(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay);
        player.start(path);
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // contains compares with equals, so a listener equal to one already present is ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onResume(MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        // A null player makes resume a no-op, as it does in onPause and isPlaying.
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause(MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying(MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        return null != mediaPlayer && mediaPlayer.isPlaying();
    }

    @Override
    public void onPlayerDetachedFromWindow(MediaPlayerView player) {
        // Detaching and destroy both only call release on the view. Listeners stay registered
        // until removePlayListener drops them.
        player.release();
    }

    @Override
    public void destroy(MediaPlayerView player) {
        player.release();
    }
}
