/*
 * Lets the user preview one audio file and convert it to another audio format with ffmpeg. The
 * input path and a display duration arrive as intent extras, a format chip sets formatKey, and a
 * confirmed save runs the matching ffmpeg command on an io thread while a wave loading dialog
 * shows progress. Playback goes through MediaPlayerUtil with isPlay tracking the wanted state, and
 * a one-second timer refreshes the elapsed time while audio plays. Picking another file restarts
 * this screen with the new path, and onDestroy releases the player and disposes the timer.
 */
package com.jalvora.file.ui.mime.format;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.jalvora.file.databinding.VbaActivityTransformationBinding;
import com.jalvora.file.utils.MediaPlayerUtil;
import com.jalvora.file.utils.VTBStringUtils;
import com.jalvora.file.utils.VTBTimeUtils;
import com.jalvora.file.widget.dialog.WaveLoadingDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class TransformationActivity extends WrapperBaseActivity<VbaActivityTransformationBinding, BasePresenter> {

    /**
     * Used when the user saves without tapping a chip; show() overwrites it with the chip label,
     * so labels must equal one of the keys matched in startTransformation (wav, mp3, aac, m4a,
     * flac) or the conversion reports failure.
     */
    private String formatKey = "mp3";
    /**
     * Wanted playback state, set by play(), cleared by clickPlay, the completion listener and
     * onDestroy, and read by the timer to decide whether to refresh the elapsed time.
     */
    private boolean isPlay;
    private String audioPath;
    private MediaPlayerUtil playerUtil;
    /**
     * Created lazily on the first save and reused afterwards; the progress and result setters
     * below do nothing while it is still null.
     */
    WaveLoadingDialog mWaveLoadingDialog;


    /**
     * The picked entity is not applied in place: a fresh instance is started with the same "path"
     * and "duration" extras that initView reads, and this one finishes so onDestroy releases its
     * player and timer.
     */
    private ActivityResultLauncher launcherS = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity entity = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if (entity != null) {

                    VtbLogUtil.e("----------------", entity.getUrl());
                    Bundle bundle = new Bundle();
                    bundle.putString("path", entity.getUrl());
                    bundle.putString("duration", entity.getDuration());
                    skipAct(TransformationActivity.class, bundle);

                    finish();
                }
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_transformation);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        playerUtil = new MediaPlayerUtil(null);

        // The "path" extra is a precondition: if it is missing, new File(null) below throws
        // NullPointerException.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");

        // Shows the caller's duration text until onPrepared replaces it with the duration reported
        // by the player.
        binding.tvDurationTotal.setText(duration);
        binding.tvName02.setText(new File(audioPath).getName());

        // Started once per screen; the timer runs for the whole activity life and only writes to
        // the view while audio is playing.
        setObservable();


    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            clickSave();
        } else if (id == R.id.iv_play) {
            clickPlay();
        } else if (id == R.id.tv_01) {
            show(binding.tv01);
        } else if (id == R.id.tv_02) {
            show(binding.tv02);
        } else if (id == R.id.tv_03) {
            show(binding.tv03);
        } else if (id == R.id.tv_04) {
            show(binding.tv04);
        } else if (id == R.id.tv_tihuan) {
            // The result comes back through launcherS, which reopens this screen for the chosen
            // file.
            Intent intent = new Intent(mContext, AudioListActivity.class);
            launcherS.launch(intent);
        }

    }

    private void clickSelectedFormat(View view) {

    }

    /**
     * Resets all four chips to the unselected colour and background before styling the tapped one,
     * so exactly one chip looks selected; the trimmed label becomes the target format, e.g. a
     * label " wav " gives formatKey "wav".
     */
    private void show(TextView select) {

        binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv01.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv02.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv03.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv04.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));

        select.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        select.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_10));

        formatKey = select.getText().toString().trim();

    }


    private void clickSave() {
        // Conversion starts only from confirm; cancelling leaves formatKey and the file untouched.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                startTransformation(audioPath,formatKey);

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Starts or resumes through play() when idle; when playing it pauses here directly and swaps
     * the icon back to play.
     */
    private void clickPlay() {
        if (playerUtil != null) {
            if (!isPlay) {
                play(audioPath);
            } else {
                playerUtil.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_play);
                isPlay = false;
            }
        }
    }

    Disposable observable = null;

    /**
     * The null check keeps a single timer; ticks are produced on the io scheduler but delivered on
     * the main thread, so touching binding is allowed, and while paused the last shown time stays
     * on screen.
     */
    private void setObservable() {

        if (observable == null) {
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {

                            if (isPlay && playerUtil.isPlaying()) {
                                VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                                binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(playerUtil.getcurrentduring()));
                            }

                        }
                    });
        }
    }


    /**
     * 播放
     *
     * @param path
     */
    private void play(String path) {
        // The flag and the pause icon change before the player is ready, so a tap during
        // preparation already counts as playing.
        if (!isPlay) {
            isPlay = true;


            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_pause);

            // With no player yet, startMusic prepares the file and onPrepared starts it through
            // rePlayMusic; an existing player is simply resumed.
            if (playerUtil.meaIsNull()) {

                playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        playerUtil.rePlayMusic();
                        //获取音频的总时长
                        int during = playerUtil.getDuring();
                        VtbLogUtil.e("--------------", "onPrepared" + mp.isPlaying());
                        binding.tvDurationTotal.setText(VTBStringUtils.durationToString(during));

                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        VtbLogUtil.e("--------------", "onCompletion" + mp.isPlaying());
                        // Completion resets the flag, the icon and the elapsed text to "00:00" so
                        // the next tap goes through play() again.
                        isPlay = false;
                        binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_play);
                        binding.tvCurrentTotal.setText("00:00");
                    }
                });

            } else {

                playerUtil.rePlayMusic();
            }
        } else {

            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
            } else {
                isPlay = true;
                playerUtil.next(path);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed, so the hardware back button does nothing here and the screen
        // closes through iv_back or after a successful save; other keys return false without
        // reaching the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and disposing the timer here stops any later tick from reading a
        // released player or a destroyed view.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }

        if (observable != null) {
            observable.dispose();
        }
    }


    private void startTransformation(String inputPath, String format) {

        // A case-sensitive extension check: "/music/song.mp3" with format "mp3" just shows a
        // warning and never opens the dialog, while "SONG.MP3" would go on to convert.
        if (inputPath.endsWith(format)){
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }

        // The dialog must exist before the work starts, because progress callbacks and the result
        // update it through the null-guarded setters.
        showWaveLoadingDialog();

        // Conversion runs on an io thread and always emits exactly one value: the output path on
        // success, or "" when the format has no command, ffmpeg fails or any exception is thrown.
        // The main-thread consumer treats "" as failure.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {

                try {
                    String base = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
                    // The output name joins a save name built from the conversion label, a value
                    // from currentDateParserLong() and the chosen extension, inside the folder
                    // returned by getBaseFilePath.
                    String dest = base + File.separator + VTBStringUtils.getSaveFileName(getString(R.string.vba_text_format_conversion)) + VTBTimeUtils.currentDateParserLong() + "." + format;


                    // Each template has two %s slots; getFFmpegCmd receives the input and
                    // destination paths in that order to fill them.
                    String cmd = "";

                    if (format.equals("wav")) {
                        cmd = "ffmpeg -i %s -f wav %s";
                    } else if (format.equals("mp3")) {
                        cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                    } else if (format.equals("aac")) {
                        cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                    } else if (format.equals("m4a")) {
                        cmd = "ffmpeg -i %s %s";
                    } else if (format.equals("flac")) {
                        cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                    }

                    if (StringUtils.isEmpty(cmd)) {
                        e.onNext("");
                        return;
                    }

                    FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
                    // A one-element array lets the anonymous listener record the exit code; it is
                    // read after executeSync returns, and if onEnd has not set it by then the -1
                    // counts as failure.
                    int[] exitCode = {-1};
                    fFmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd(cmd, inputPath, dest), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            // Progress is posted through runOnUiThread because the dialog may only
                            // be touched on the main thread.
                            runOnUiThread(() -> updateProgress(progress));
                        }

                        private void updateProgress(int progress) {
                            setWaveLoadingDialogProgress(progress);
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            exitCode[0] = result;
                        }
                    });
                    // Only a command that ends with exit code 0 counts as success.
                    e.onNext(exitCode[0] == 0 ? dest : "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String outpath) throws Exception {
                // Runs for both outcomes before the wave dialog is updated.
                hideLoadingDialog();

                if (!StringUtils.isEmpty(outpath)) {
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success),getString(R.string.vba_text_format_conversion)));
                    VtbLogUtil.e("------------------", outpath);

                    // On success the dialog is pushed to 100 with result 1, the path is recorded
                    // under "audio", and the dialog is dismissed before the screen finishes.
                    setWaveLoadingDialogProgress(100);
                    setWaveLoadingDialogResult(1);

                    VTBStringUtils.insert(mContext, "audio", outpath);

                    dismissWaveLoadingDialog();
                    finish();

                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04),getString(R.string.vba_text_format_conversion)));
                    // On failure the dialog stays open showing result 2, and the screen stays so
                    // the user can pick another format.
                    setWaveLoadingDialogResult(2);
                }


            }
        });
    }

    /**
     * Reuses one dialog across saves, so a retry after a failure shows the same instance again.
     */
    private void showWaveLoadingDialog(){
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(TransformationActivity.this);
        }
        mWaveLoadingDialog.show();
    }

    /**
     * Dismisses only a showing dialog, so calling it twice or before any save is harmless.
     */
    private void dismissWaveLoadingDialog(){
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }


    private void setWaveLoadingDialogProgress(int progress){
        if (mWaveLoadingDialog != null){
            mWaveLoadingDialog.updateProgress(progress);
        }
    }

    /**
     * The code passes 1 after a successful conversion and 2 after a failed one.
     */
    private void setWaveLoadingDialogResult(int result){
        if (mWaveLoadingDialog != null){
            mWaveLoadingDialog.setResult(result);
        }
    }
}
