package com.luck.picture.lib.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.Ilil.u4e28lu4e28;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapts a MediaPlayerView to the Llu4e281 contract and passes MediaPlayer events on to every
 * registered u4e28lu4e28 listener.
 */
public class Iu4e28iL implements Llu4e281<MediaPlayerView> {
    /**
     * Registered listeners. IL1Iii keeps out duplicates, and l丨Li1LL with null empties the list.
     */
    private final CopyOnWriteArrayList<u4e28lu4e28> IL1Iii = new CopyOnWriteArrayList<>();

    @Override
    public View I丨L(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void Ilil(final MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.I丨L();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts before listeners get IL1Iii(), so they already see the player as
                // playing.
                mp.start();
                for (int i = 0; i < IL1Iii.size(); i++) {
                    u4e28lu4e28 listener = IL1Iii.get(i);
                    listener.IL1Iii();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset() leaves the MediaPlayer idle, so a data source must be set again before
                // the next play.
                mp.reset();
                for (int i = 0; i < IL1Iii.size(); i++) {
                    u4e28lu4e28 listener = IL1Iii.get(i);
                    listener.ILil();
                }
                player.ILil();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < IL1Iii.size(); i++) {
                    u4e28lu4e28 listener = IL1Iii.get(i);
                    listener.I1I();
                }
                // Returning false makes MediaPlayer also fire the completion listener, so an error
                // also runs the reset and the ILil() notifications.
                return false;
            }
        });
    }

    @Override
    public void I1I(MediaPlayerView player, LocalMedia media) {
        String path = media.I丨L();
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        player.getSurfaceView().setZOrderOnTop(com.luck.picture.lib.ILil.Iu4e28L_2.I丨iL(path));
        mediaPlayer.setLooping(com.luck.picture.lib.ILil.Iu4e28iL.I1I().I丨L().丨IillIi);
        player.l丨Li1LL(path);
    }

    @Override
    public void l丨Li1LL(u4e28lu4e28 listener) {
        // A null listener removes every listener.
        if (null != listener) {
            IL1Iii.remove(listener);
        } else {
            IL1Iii.clear();
        }
    }

    @Override
    public void IL1Iii(u4e28lu4e28 listener) {
        // Adding the same listener twice keeps one entry, so it is notified once per event.
        if (!IL1Iii.contains(listener)) {
            IL1Iii.add(listener);
        }
    }

    @Override
    public void iI丨LLL1(MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        // Does nothing when the view has no MediaPlayer.
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
    }

    @Override
    public void I丨iL(MediaPlayerView player) {
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean 丨il(MediaPlayerView player) {
        // Gives false when there is no MediaPlayer.
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        return null != mediaPlayer && mediaPlayer.isPlaying();
    }

    @Override
    public void L丨1丨1丨I(MediaPlayerView player) {
        player.Ilil();
    }

    @Override
    public void ILil(MediaPlayerView player) {
        player.Ilil();
    }
}
