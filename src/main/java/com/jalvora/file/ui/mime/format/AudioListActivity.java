/*
 * Lets the user pick one audio file from the device's media store and returns it to the caller as
 * the activity result. initView reads the duration bounds from the launching intent, sets up the
 * list and calls showList. showList queries MediaStore on an IO thread, filters and sorts the
 * rows, and fills the adapter on the main thread. Tapping a row stores its path through setPath
 * and marks it in the adapter. The confirm button then passes that path to start, which builds an
 * AudioItemBaseEntity and finishes with RESULT_OK; confirming with nothing selected only shows a
 * toast.
 */
package com.jalvora.file.ui.mime.format;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.VbaActivityAudioListBinding;
import com.jalvora.file.ui.adapter.AudioListAdapder;
import com.jalvora.file.utils.VTBStringUtils;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AudioListActivity extends BaseActivity<VbaActivityAudioListBinding, BasePresenter> {

    private AudioListAdapder adapter;
    /**
     * Backing list handed to the adapter; it is filled once, in showList's result callback.
     */
    private List<AudioItemBaseEntity> list;
    /**
     * Stays null until a row is tapped, and confirm is refused while it is null or empty.
     */
    private String filePath;//文件路径
    /**
     * Inclusive duration bounds in milliseconds used by showList's filter; initView overwrites
     * both from the intent, with the same defaults of 2000 ms and 3600000 ms (one hour).
     */
    private long minTime = 2000;
    private long maxTime = 3600000;

    private String type;

    @Override
    public void bindEvent() {
        // The item listener below uses adapter, so it relies on initView having created the
        // adapter first.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioItemBaseEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioItemBaseEntity item) {
                // The selection is kept in two places: filePath for the confirm button, and the
                // adapter's position for display. The full redraw refreshes the previously
                // selected row as well as the new one.
                setPath(item.getUrl());
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        // The extras are read as int and widened to long for comparison with cursor durations.
        minTime = getIntent().getIntExtra("mintime", 2000);
        maxTime = getIntent().getIntExtra("maxtime", 3600000);
        type = getIntent().getStringExtra("type");
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(10), false));
        adapter = new AudioListAdapder(mContext, list, R.layout.vba_item_audio2);
        binding.recycler.setAdapter(adapter);
        // The load is asynchronous, so the list is still empty when initView returns.
        showList();

        I1I_2.I丨L().Ll丨1(this,binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // isEmpty covers both the null of "nothing tapped yet" and an empty path.
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort("请先选择音频文件");
                    return;
                }
                start(filePath);
                break;
            default:
                break;
        }
    }

    /**
     * The loading dialog opened here is hidden in both the success and the error consumer, so
     * neither path leaves it showing.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioItemBaseEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioItemBaseEntity>> emitter) throws Exception {
                // Collects rows on the IO thread. It is separate from the field of the same name,
                // which only the main-thread callback touches.
                List<AudioItemBaseEntity> list = new ArrayList<AudioItemBaseEntity>();
                Cursor cursor = null;
                try {
                    // Rows arrive in title-key order, but the list is re-sorted by modification
                    // time below. Because Collections.sort is stable, the title order survives
                    // only among files with equal modification times.
                    cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            null, null, null, MediaStore.Audio.Media.TITLE_KEY);
                    // A null or empty cursor yields an empty list, which makes the warning text
                    // visible.
                    if (cursor != null && cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {
                                long lduration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                                // The value stays "0" for any extension other than the five
                                // listed, and those rows are dropped below. The suffix test is
                                // case-sensitive, so "song.MP3" is skipped.
                                String checktype = "0";
                                if (data.endsWith(".mp3")) {
                                    checktype = "mp3";
                                } else if (data.endsWith(".wav")) {
                                    checktype = "wav";
                                } else if (data.endsWith(".m4a")) {
                                    checktype = "m4a";
                                } else if (data.endsWith(".ogg")) {
                                    checktype = "ogg";
                                } else if (data.endsWith(".aac")) {
                                    checktype = "aac";
                                }
                                //根据路径获取视频时长
                                if (lduration == 0) {
                                    // A stored duration of 0 is replaced by one read from the file
                                    // itself, so rows with missing metadata can still pass the
                                    // range check.
                                    lduration = VTBStringBaseUtils.getLocalVideoDuration(data);
                                }
                                // With the default bounds, a 1500 ms clip or a two-hour file is
                                // excluded, while exactly 2000 ms or 3600000 ms is kept.
                                if (!checktype.equals("0") && lduration >= minTime && lduration <= maxTime) {
                                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                                    File  file = new File(data);
                                    String fileName =  file.getName();
                                    AudioItemBaseEntity audio = new AudioItemBaseEntity();
                                    audio.setLastModified(file.lastModified());
                                    audio.setId(id);
                                    audio.setUrl(data);
                                    // The title comes from the file name on disk, not from the
                                    // TITLE column.
                                    audio.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                                    audio.setDuration(VTBStringBaseUtils.formatTime2(lduration));
                                    if (artist == null) {
                                        audio.setArtist("");
                                    } else {
                                        audio.setArtist(VTBStringBaseUtils.toUtf8(artist));
                                    }
                                    audio.setSize(size);
                                    audio.setType(checktype);
                                    //过滤不存在的文件
                                    if (file.exists() && file.isFile()) {
                                        list.add(audio);
                                    }
                                }
                                cursor.moveToNext();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("读取音频失败");
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Sorts newest first by file modification time. Comparing the longs directly
                // avoids the overflow that casting their difference to int could cause.
                Collections.sort(list, new Comparator<AudioItemBaseEntity>() {
                    @Override
                    public int compare(AudioItemBaseEntity o1, AudioItemBaseEntity o2) {
                        if (o1.getLastModified() > o2.getLastModified()) {
                            return -1;
                        } else if (o1.getLastModified() == o2.getLastModified()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                // A single emission carrying the whole list; the main-thread consumer runs once.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioItemBaseEntity>>() {
                    @Override
                    public void accept(List<AudioItemBaseEntity> dataList) throws Exception {
                        hideLoadingDialog();
                        // The field list and the adapter receive the same rows, so later lookups
                        // by position line up with the list.
                        list.addAll(dataList);
                        adapter.addAllAndClear(list);
                        if (list.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the warning's layout space, so the screen does not
                            // shift when the state changes.
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error the list stays empty and the warning is not shown; only the
                        // dialog is dismissed.
                        hideLoadingDialog();
                    }
                });
    }

    public void setPath(String path) {
        filePath = path;
    }

    /**
     * Builds a fresh entity from the path alone rather than reusing the tapped list item, so id,
     * artist and size are left unset on the result. The type mapping also accepts ".flac", which
     * the list scan never admits.
     */
    public void start(String path) {
        File file = new File(path);
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setLastModified(file.lastModified());
        audio.setUrl(path);
        audio.setTitle(file.getName());
         // The duration is read from the file again here and not taken from the list row.
         long lduration = VTBStringUtils.getLocalVideoDuration(path);
        audio.setDuration(VTBStringBaseUtils.formatTime2(lduration));
        audio.setType(path.endsWith(".mp3") ? "mp3" : path.endsWith(".wav") ? "wav" : path.endsWith(".m4a") ? "m4a" : path.endsWith(".ogg") ? "ogg" : path.endsWith(".aac") ? "aac" : path.endsWith(".flac") ? "flac" : "0");
        Intent intent = new Intent();
        intent.putExtra("audio", audio);
        setResult(RESULT_OK, intent);
        finish();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_list);
    }


}
