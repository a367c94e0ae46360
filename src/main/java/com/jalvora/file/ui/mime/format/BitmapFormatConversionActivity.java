/*
 * Re-encodes one image into a chosen format (JPEG, PNG or WebP) and saves the copy under a
 * timestamp name. The source path arrives through startActivity's "path" extra, and the replace
 * button can swap it through PictureSelector; Glide previews it either way. Each of the four
 * option views sets formatKey from its own label in show. The save button asks for confirmation
 * and, through a further callback, runs save. save decodes the source, writes the copy and records
 * the new path with VTBStringUtils.insert.
 */
package com.jalvora.file.ui.mime.format;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cswxj.hlcslgj.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvora.file.databinding.ActivityBitmapFormatConversionBinding;
import com.jalvora.file.utils.GlideEngine2;
import com.jalvora.file.utils.VTBStringUtils;
import com.jalvora.file.utils.VTBTimeUtils;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class BitmapFormatConversionActivity extends BaseActivity<ActivityBitmapFormatConversionBinding, BasePresenter> {
    private String bitmapPath;
    /**
     * Starts as png until an option is tapped. The key must equal a case in save's switch,
     * lower-case, or no file is written.
     */
    private String formatKey = "png";

    /**
     * Resets all four options to the unselected colors, then highlights the tapped one, so exactly
     * one appears selected. formatKey takes the view's trimmed label text, so the layout's labels
     * decide which branch save takes.
     */
    private void show(TextView view) {
        binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue0D0));
        binding.tv01.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv02.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv03.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));
        binding.tv04.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_11));

        view.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_10));

        formatKey = view.getText().toString().trim();
    }

    private void save() {
        //如果是本格式直接提示格式相同
        if (bitmapPath.endsWith(formatKey)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return;
        }

        // decodeFile gives null for an unreadable or non-image file, and save then returns with no
        // toast.
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
        if (bitmap == null) {
            return;
        }
        String path = "";
        // The current time is used as the base file name, so repeated saves get distinct names
        // unless two happen within the same timestamp value.
        String time = "" + VTBTimeUtils.currentDateParserLong();
        // Any key outside these cases leaves path empty, as does a failed write; then nothing is
        // recorded and the failure toast appears.
        switch (formatKey) {
            case "jpg":
            case "jpeg":
                path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "imagebox", time + ".jpg", true);
                break;
            case "png":
                path = VtbFileUtil.saveImageToGalleryPNG(mContext, bitmap, "imagebox", time + ".png", true);
                break;
            case "webp":
                path = saveImageToGalleryWEBP(mContext, bitmap, "imagebox", time + ".webp", true);
                break;
        }


        // A non-empty path is the only success signal from each of the three writers.
        if (!StringUtils.isEmpty(path)) {
            ToastUtils.showShort("图片已经保存至相册");
            VTBStringUtils.insert(mContext, "bitmap", path);
        } else {
            ToastUtils.showShort("图片保存失败");
        }
    }

    /**
     * Writes the bitmap as WebP at quality 100 into the app folder for folderName. It returns
     * "folder/fileName" when compress succeeds, or an empty string when compress fails or an
     * IOException is thrown.
     */
    public static String saveImageToGalleryWEBP(Context context, Bitmap bmp, String folderName,
                                                String fileName, boolean
                                                        IsshowImg) {
        String filepath = VtbFileUtil.getBaseFilePath(context, folderName);
        File appDir = new File(filepath);
        if (!appDir.exists()) {
            // mkdir creates only the last directory level; if a parent is missing, opening the
            // stream throws and the method returns an empty string.
            appDir.mkdir();
        }

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean succ = bmp.compress(Bitmap.CompressFormat.WEBP, 100, fos);
            // The stream is flushed and closed before the file is decoded again below, so the copy
            // read back is complete.
            fos.flush();
            fos.close();
            // Decodes the file just written and inserts it again through MediaStore; that call
            // needs API Q, so older levels keep the file in the app folder only.
            if (IsshowImg && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveWebPToGallery(context, BitmapFactory.decodeFile(file.getAbsolutePath()), fileName);
            }
            if (succ) {
                return filepath + "/" + fileName;
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 保存到系统图库
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri saveWebPToGallery(Context context, Bitmap bitmap, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/webp");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
            // WEBP_LOSSLESS exists only from API R; below that the plain WEBP format is used at
            // quality 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                compressFormat = Bitmap.CompressFormat.WEBP_LOSSLESS;
            }
            bitmap.compress(compressFormat, 100, out);
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
        }
        return null;
    }


    /**
     * The path extra set here is the one initView reads into bitmapPath.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, BitmapFormatConversionActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bitmapPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(bitmapPath).into(binding.ivJump);
        I1I_2.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        I1I_2.I丨L().lIi丨I(BitmapFormatConversionActivity.this, new I1I_2.Lu4e281u4e281u4e28I() {
                            @Override
                            public void IL1Iii() {
                                save();
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_tihuan:
                // Only one image can be selected, so data.get(0) is the whole result.
                PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> data) {
                        // Only the source changes; the chosen formatKey and its highlighted option
                        // stay as they were.
                        bitmapPath = VTBStringUtils.getPictureSelectorPath(mContext, data.get(0));

                        Glide.with(mContext).load(bitmapPath).into(binding.ivJump);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // The four option views differ only in which view is passed to show.
            case R.id.tv_01:
                show(binding.tv01);
                break;
            case R.id.tv_02:
                show(binding.tv02);
                break;
            case R.id.tv_03:
                show(binding.tv03);
                break;
            case R.id.tv_04:
                show(binding.tv04);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bitmap_format_conversion);
    }


}
