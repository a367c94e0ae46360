/*
 * Lets the user convert one video to a new resolution, frame rate, bitrate and container with
 * FFmpeg, then returns the saved file's path. The video comes either from the "videoPath" extra
 * read in initView or from the gallery in clickSelectedVideo, and in both cases setWidth probes it
 * and prefills the four selections. The fields resolutionEn, frameRateEn, bitEn and formatEn are
 * shared state: setWidth and the popup callbacks overwrite them, and startFfmpeg reads their keys
 * as command arguments. The encode runs on an io thread while progress is posted to the dialog on
 * the UI thread. The result is handled on the main thread, which saves the file to the album, sets
 * RESULT_OK with a "path" extra and finishes.
 */
package com.jalvora.file.ui.mime.format;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvora.file.common.VideoTypes;
import com.jalvora.file.databinding.VbvActivityFormat2Binding;
import com.jalvora.file.utils.GlideEngine2;
import com.jalvora.file.utils.VTBStringUtils;
import com.jalvora.file.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Format2Activity extends BaseActivity<VbvActivityFormat2Binding, BasePresenter>{
   //分辨率
      private List<SingleSelectedEntity> resolutionL=new ArrayList<>();
    //选择分辨率
    private SingleSelectedEntity resolutionEn;
    //比特率
    private List<SingleSelectedEntity> bitL=new ArrayList<>();
    //选择比特率
    private SingleSelectedEntity bitEn;
    //帧率
    private List<SingleSelectedEntity> frameRateL=new ArrayList<>();
    //选择帧率
    private SingleSelectedEntity frameRateEn;
    //格式
    private  List<SingleSelectedEntity> formatL;
    //选择格式
    private SingleSelectedEntity formatEn;
    //选择的视频地址
    private String videoPath;
    private String mKey;
    private FFmpegHandler ffmpegHandler =null;
    /**
     * A single popup instance is reused for all four option lists. Each showPop call passes in its
     * own list, its current selection and its own callback.
     */
    private SingleSelectedPop pop;
    /**
     * Kept after create() because startFfmpeg sets the title and every progress update through the
     * builder rather than through the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * Marks bitEn as current in the popup and replaces it on a pick. List keys are bare kbps
     * numbers, so choosing the second entry sets the key to "1000" and tv04 reads "1000", while a
     * probed value displays as "1000kbs".
     */
    private void clickSelectedBit(View view){
        pop.showPop(view, bitL, bitEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                bitEn=(SingleSelectedEntity) object;
                binding.tv04.setText(bitEn.getKey());
            }
        });
    }
    /**
     * Same pattern as the other pickers. The chosen key becomes the output extension in
     * startFfmpeg and is shown in tv05.
     */
    private void clickSelectedFormat(View view){
        pop.showPop(view, formatL, formatEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                formatEn=(SingleSelectedEntity) object;
                binding.tv05.setText(formatEn.getKey());
            }
        });
    }
    /**
     * The chosen key, from "20" to "60", is passed to FFmpeg's -r option and is shown in tv03.
     */
    private void clickSelectedFrameRate(View view){
        pop.showPop(view, frameRateL, frameRateEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                frameRateEn=(SingleSelectedEntity)object;
                binding.tv03.setText(frameRateEn.getKey());
            }
        });
    }
    /**
     * The chosen key, such as "1280x720", is shown in tv02 and later becomes "1280*720" for
     * FFmpeg's -s option.
     */
    private void clickSelectedResolution(View view){
        pop.showPop(view, resolutionL, resolutionEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                resolutionEn=(SingleSelectedEntity) object;
                binding.tv02.setText(resolutionEn.getKey());
            }
        });
    }
    //选择视频文件
    private void clickSelectedVideo(){
        // The gallery opens only when the read and write storage permissions are granted. On
        // refusal nothing changes and the current video and selections stay as they were.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,"",String.format(getString(R.string.vbv_hint_57),getString(R.string.vbv_hint_58)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success){
                    // Only videos from 3 to 3600 (60*60) seconds long are offered, at most one can
                    // be picked, and the camera entry is hidden.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo()).setFilterVideoMaxSecond(60*60).setFilterVideoMinSecond(3).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Because setMaxSelectNum(1) allows one pick, the first item
                                    // is the whole selection.
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                                    videoPath=path;
                                    binding.videoView.setVideoPath(videoPath);
                                    // Probing again replaces all four selections with values from
                                    // the newly picked video, discarding earlier manual choices.
                                    setWidth(videoPath);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                }
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    /**
     * Fills the four selections and their text views from the file's metadata.
     * MediaMetadataRetriever supplies the size and bitrate, MediaExtractor supplies the frame
     * rate, and any selection still null or empty afterwards gets a default.
     */
    private void setWidth(String path){
        // 1. 创建一个MediaMetadataRetriever对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
// 2. 使用MediaExtractor类来获取视频文件的信息
        MediaExtractor extractor = new MediaExtractor();
        retriever.setDataSource(path);
        //获取宽高
        String width=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // For a 1920 by 1080 video, both the label and the key become "1920x1080", the same form
        // as the preset resolutionL entries.
        binding.tv02.setText(width+"x"+height);
        resolutionEn=new SingleSelectedEntity(width+"x"+height,width+"x"+height);

        //视频格式
        binding.tv05.setText(path.substring(path.lastIndexOf(".")+1));
        formatEn=new SingleSelectedEntity(binding.tv05.getText().toString(),binding.tv05.getText().toString());
        //比特率
        String str=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // METADATA_KEY_BITRATE may be missing for some files; the fallback below then applies.
        if (!StringUtils.isEmpty(str)) {
            // Integer division truncates. For example, 2,500,999 bps becomes 2500, so the label is
            // "2500kbs" and the key is "2500".
            int bitrate = Integer.valueOf(str);
            // 比特率单位是bps，转换为Kbps
            binding.tv04.setText((bitrate/1000)+"kbs");
            bitEn=new SingleSelectedEntity((bitrate/1000)+"",(bitrate/1000)+"");
        }
        try {
            // The retriever is released once its last read is done, before the extractor opens the
            // same path.
            retriever.release();
            extractor.setDataSource(path);
            int trackCount = extractor.getTrackCount();
            int frameRate = 24; // 默认帧率为24fps

            // Every track is scanned and non-video tracks are skipped. If several video tracks
            // report a rate, the last one read wins.
            for (int i = 0; i < trackCount; i++) {
               MediaFormat format = extractor.getTrackFormat(i);
               String mime = format.getString(MediaFormat.KEY_MIME);

                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        try {
                            frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                        } catch (ClassCastException e) {
                            // Some files store the frame rate as a float.
                            frameRate = (int) format.getFloat(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                }
            }
            // These lines run only when the extractor opened the file. On an IOException,
            // frameRateEn keeps its earlier value, or stays null and takes the "25" default below.
            binding.tv03.setText(frameRate+"");
            frameRateEn=new SingleSelectedEntity(frameRate+"",frameRate+"");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both the success and the IOException path, so the extractor is always
            // released.
            extractor.release();
        }
        // These defaults set only the entities and not the text views. A field that fell back here
        // can therefore show a blank label while the command still uses the default.
        if(frameRateEn==null|| StringUtils.isEmpty(frameRateEn.getKey())){
            frameRateEn=new SingleSelectedEntity("25","25");
        }
        if(resolutionEn==null|| StringUtils.isEmpty(resolutionEn.getKey())){
            resolutionEn=new SingleSelectedEntity("1280","720");
        }
        if(bitEn==null|| StringUtils.isEmpty(bitEn.getKey())){
            // This default key and the bitL entries are the bare number in kbps, like the key from
            // the probed bitrate above. The command builder adds "k" to whatever key it
            // receives.
            bitEn=new SingleSelectedEntity("500","500kbs");
        }
        if(formatEn==null|| StringUtils.isEmpty(formatEn.getKey())){
            formatEn=new SingleSelectedEntity("mp4","mp4");
        }
    }
    /**
     * The two extras written here are the ones initView reads back.
     */
    public static void startActivity(Context context,String path,String key){
        Intent intent =new Intent(context,Format2Activity.class);
        intent.putExtra("videoPath",path);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }

    /**
     * Routes every bound click by view id. Ids not listed here do nothing.
     */
    @Override
    public void onClickCallback(View v) {
        int id=v.getId();
        if(id==R.id.tv_back){//返回
            finish();
        }else if(id==R.id.tv_confirm){//开始转换
            // Conversion needs two steps: the user confirms the warning dialog, then CoreManager
            // calls onPass. Cancelling either step leaves the screen as it is.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    CoreManager.getInstance().runAfterCheck(Format2Activity.this, new CoreManager.OnCheckCallback() {
                        @Override
                        public void onPass() {
                            // Passes the field, which holds whichever video was probed last.
                            startFfmpeg(videoPath);
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }else if(id==R.id.con_01){//选择视频
            clickSelectedVideo();
        }else if(id==R.id.con_02){//选择分辨率
            clickSelectedResolution(v);
        }else if(id==R.id.con_03){//选择帧率
            clickSelectedFrameRate(v);
        }else if(id==R.id.con_04){//选择比特率
            clickSelectedBit(v);
        }else if(id==R.id.con_05){//选择格式
            clickSelectedFormat(v);
        }

    }

    @Override
    public void initView() {
        // Progress and the exit code are delivered through the listener that startFfmpeg passes to
        // executeSync.
        ffmpegHandler = new FFmpegHandler(null);
        builder=new FFmepgProgressDialog.Builder(mContext);
        dialog=builder.create();
        pop=new SingleSelectedPop(this);
        videoPath=getIntent().getStringExtra("videoPath");
        mKey=getIntent().getStringExtra("key");

        // With no path extra, the selections stay null until a video is picked from the gallery.
        if(!StringUtils.isEmpty(videoPath)){
            binding.videoView.setVideoPath(videoPath);
            setWidth(videoPath);
        }
        // The loop adds the 41 frame rates from 20 to 60 inclusive (i < 61).
        for(int i=20;i<60+1;i++){
            frameRateL.add(new SingleSelectedEntity(""+i,""+i));
        }

        // Each preset key uses the "WxH" form that startFfmpeg rewrites with "*".
        resolutionL.add(new SingleSelectedEntity("640x480","640x480"));
        resolutionL.add(new SingleSelectedEntity("720x480","720x480"));
        resolutionL.add(new SingleSelectedEntity("852x480","852x480"));
        resolutionL.add(new SingleSelectedEntity("960x540","960x540"));
        resolutionL.add(new SingleSelectedEntity("1280x720","1280x720"));
        resolutionL.add(new SingleSelectedEntity("1366x768","1366x768"));
        resolutionL.add(new SingleSelectedEntity("1600x1024","1600x1024"));
        resolutionL.add(new SingleSelectedEntity("1920x1080","1920x1080"));

        // Keys are bare kbps values, and the visible text adds "kbs". startFfmpeg appends "k", so
        // "500" becomes "-b:v 500k".
        bitL.add(new SingleSelectedEntity("500","500kbs"));
        bitL.add(new SingleSelectedEntity("1000","1000kbs"));
        bitL.add(new SingleSelectedEntity("1500","1500kbs"));

        formatL=new ArrayList<>();
        formatL.addAll(VideoTypes.getVideoFormats());

        // Registers the activity with the same CoreManager whose runAfterCheck gates the
        // conversion in onClickCallback.
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        // Links the progress bar to the player so it follows the playback position.
        binding.videoProgress.setVideoView(binding.videoView);
         binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 开始转换
     */
    private void startFfmpeg(String videoPath) {
        // The title is set before show() so the dialog opens with it.
        builder.setTitle(getString(R.string.vbv_title_format));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The selected format key becomes the extension, for example "mp4" gives
                    // ".mp4". FFmpeg picks the output container from this extension.
                    String fileType="."+formatEn.getKey();
                    String path=VtbFileUtil.getBaseFilePath(mContext,"dearxy");
                    String name=VTBStringUtils.getSaveFileName(binding.etName.getText().toString());
                    // An empty name is replaced by a timestamp. A typed name that already exists
                    // gets a timestamp appended, so "clip" becomes "clip" followed by the current
                    // time and an earlier file is not overwritten.
                    if(StringUtils.isEmpty(name)){
                        name=""+VTBTimeUtils.currentDateParserLong();
                    }else{
                        if(VTBStringUtils.isPathExist(path+ File.separator+name+fileType)){
                            name=name+VTBTimeUtils.currentDateParserLong();
                        }
                    }
                    String savePath=path+ File.separator+name+fileType;
                    VtbLogUtil.e("------------------","");
                    // Placeholders are filled in this order: input, bitrate, size, frame rate,
                    // output. With keys "1000", "1280x720" and "30", the command contains "-b:v
                    // 1000k -s 1280*720 -r 30". The video is always encoded with libx264 and the
                    // audio with mono AAC, whichever container is chosen.
                    String[] cmd=VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s", videoPath, bitEn.getKey()+"k",resolutionEn.getKey().replace("x", "*"), frameRateEn.getKey(),savePath);
                    // executeSync blocks this io thread until FFmpeg finishes, so the emitted path
                    // follows the encode. Only exit code 0 in onEnd counts as saved.
                    int[] exitCode = {-1};
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            VtbLogUtil.e("--------------------","onEnd");
                            exitCode[0] = resultCode;
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------",progress+"onProgress"+duration);
                            // The progress value is posted to the UI thread before it touches the
                            // dialog.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }
                    });
                    // An empty string is the failure signal that the subscriber checks.
                    emitter.onNext(exitCode[0] == 0 ? savePath : "");
                }catch (Exception e){
                    e.printStackTrace();
                    // Exceptions thrown while building or running the command end in the same
                    // failure branch as a non-zero exit code.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                // The dialog is dismissed on both the success and the failure branch.
                dialog.dismiss();
                if(!StringUtils.isEmpty(path)){
                    ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                    VtbLogUtil.e("------------------",path);
                    // The file is copied to the album first. Then the caller receives the path in
                    // the "path" extra, and the screen closes.
                    VtbFileUtil.saveVideoToAlbum(mContext,path);
                    Intent intent=new Intent();
                    intent.putExtra("path",path);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04),getString(R.string.vbv_title_format)));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_format_2);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not close the
        // screen. Leaving goes through tv_back, which calls finish().
        if(keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
