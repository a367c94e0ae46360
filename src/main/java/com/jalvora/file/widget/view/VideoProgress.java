/*
 * Playback control bar for a separately supplied VideoView. The play and pause icons set a shared
 * playing LiveData, and its observer starts or pauses the video and starts or stops a timer. The
 * timer advances a progress value in milliseconds. The progress observer then shows the elapsed
 * time and a 0–100 seek bar position against the duration read when the video is prepared.
 * Dragging the seek bar turns the percentage back into milliseconds and seeks. Play has no effect
 * until setVideoView is called, and the context must be an Activity that is also a LifecycleOwner.
 */
package com.jalvora.file.widget.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.VbvVideoProgressBinding;
import com.jalvora.file.utils.VTBStringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VideoProgress extends RelativeLayout {

    private VbvVideoProgressBinding binding;
    /**
     * Shared by the click handlers, setSpeed and the completion listener; only its observer
     * actually starts or pauses the video.
     */
    private MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    /**
     * Elapsed position in milliseconds as counted by this bar, not read from the player; the timer
     * and every seek write it.
     */
    private MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    private MediaPlayer mediaPlayer;
    private Disposable progressTimer;
    private float playbackSpeed = 1.0f;
    private final Context context;
    private final Activity activity;
    /**
     * Set in onPrepared and 0 until then, which keeps the progress observer from dividing by it.
     */
    private int videoDuration ;
    private VideoView videoView;

    public VideoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) context;
        initBinding();
        // Playing starts false, so only the play icon is shown at first.
        hidePauseButton();
        setupListeners();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.vbv_video_progress, this, true);
    }

    private void onPauseClick(View view) {
        playing.setValue(false);
    }

    private void hidePauseButton() {
        binding.icPause.setVisibility(GONE);
    }

    private void onPlayClick(View view) {
        playing.setValue(true);
    }

    // Advances the shown position by one second per tick, ticking faster at higher playback speeds
    private void startProgressTimer() {
        if (progressTimer == null) {
            // With a speed of 2.0 the period is 500 ms, so every 500 ms adds 1000 ms of shown
            // progress. The null check stops a second call from starting a parallel timer.
            progressTimer = Observable.interval((long) ((1.0 / playbackSpeed) * 1000), TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // postValue is used because interval emits on a background scheduler
                            // thread, not the main thread.
                            progress.postValue(progress.getValue()+1000);
                        }
                    });
        }

    }



    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }

    }


    private void setupListeners() {
        binding.icPlay.setOnClickListener(this::onPlayClick);

        binding.icPause.setOnClickListener(this::onPauseClick);

        // Both observers are bound to the Activity lifecycle and only deliver while it is active.
        playing.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                if (videoView != null){
                    if (isPlaying) {
                        binding.icPlay.setVisibility(GONE);
                        binding.icPause.setVisibility(VISIBLE);
                        videoView.start();
                        startProgressTimer();
                    } else {
                        binding.icPlay.setVisibility(VISIBLE);
                        binding.icPause.setVisibility(GONE);
                        videoView.pause();
                        stopProgressTimer();
                    }

                }
            }
        });

        progress.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // This allows one tick past the end. For a duration of 12000, a progress of 3000
                // gives 25.0, shown as 25 on the bar, and updates continue up to 13000.
                if (videoDuration>0&&progress.getValue()<=videoDuration+1000){
                    binding.spend.setText(VTBStringUtils.getFileDurationStr(progress.getValue()));
                    double currentPositionPercentage = (progress.getValue()) * 1.0 / videoDuration  * 100;
                    binding.seekBar.setProgress((int)currentPositionPercentage);
                }
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.isPressed()){
                    // A bar position of 40 with a duration of 12000 seeks to 4800 ms, and the
                    // shown progress jumps to match.
                    int seekPosition = (int) ((seekBar.getProgress() * 1.0 / 100) * videoDuration);
                    videoView.seekTo(seekPosition);
                    progress.setValue(seekPosition);
                }
            }
        });

    }

    public void setSeekTo(int position){
        videoView.seekTo(position);
        // postValue lets this be called from any thread, and the observer redraws the labels
        // afterwards.
        progress.postValue(position);
    }

    public void setSpeed(float speed) {
        playbackSpeed = speed;
        if (mediaPlayer != null) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            // Changing speed on a prepared player also resumes playback, so the timer restart
            // below always runs in that case.
            playing.setValue(true);
        }
        // The timer is restarted so the new period takes effect, since the interval's period is
        // fixed once subscribed; it runs only while playing.
        stopProgressTimer();
        if (playing.getValue()) {
            startProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The screen is closing: the timer would otherwise keep ticking and hold this view.
        stopProgressTimer();
    }

    public void setVideoView(VideoView videoView){
        this.videoView = videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                mediaPlayer = player;
                // The duration is only known once the player is prepared.
                videoDuration = videoView.getDuration();
                String duration = VTBStringUtils.getFileDurationStr(videoDuration);
                binding.duration.setText(duration);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Going through playing stops the timer before the player and the shown position
                // are both rewound to zero.
                playing.setValue(false);
                videoView.seekTo(0);
                progress.setValue(0);
            }
        });
    }
}
