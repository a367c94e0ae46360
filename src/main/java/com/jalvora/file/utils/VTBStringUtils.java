/*
 * Static helpers that turn byte counts and millisecond durations into display text, split an
 * FFmpeg command template into an argument array, remove a file's row from the MediaStore image or
 * video table, read a media file's length through MediaPlayer, and add converted files to the
 * format history table. The class keeps no mutable state, so methods can be called in any order.
 * The size formatters share the GB, MB and KB constants, and CMDKEY links the space-replacing and
 * splitting steps of getFFmpegCmd.
 */
package com.jalvora.file.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvora.file.dao.DatabaseManager;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class VTBStringUtils {

    /**
     * Marker that stands in for every space of an FFmpeg template, so splitting on it later
     * separates only the template's own words; an argument value that itself contains this text
     * would also be split.
     */
    public static final String CMDKEY="-789-456-";

    /**
     * 格式化文件大小
     *
     * @param size 原始
     * @return 单位处理后
     */
    public static String bytes2kb(long size) {
        // The pattern drops a leading zero, but the value reaching it is always at least 1 unit. A
        // size under 1024, such as 512, skips it and returns "512B".
        DecimalFormat format = new DecimalFormat("###.0");
        // The unit is chosen by whole units, the figure keeps one decimal: 1.5 GB reads "1.5GB".
        long gb = size / GB;
        if (gb >= 1) {
            return format.format((double) size / GB) + "GB";
        }
        long mb = size / MB;
        if (mb >= 1) {
            return format.format((double) size / MB) + "MB";
        }
        long kb = size / KB;
        if (kb >= 1) {
            return format.format((double) size / KB) + "KB";
        } else {
            return size + "B";
        }
    }

    /**
     * 关闭软键盘方法
     *
     * @param mContext
     */
    public static void closeSoftKeyboard(Context mContext) {
        // mContext must be an Activity, because it is cast below to read the current focus; with
        // no focused view nothing is hidden.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) mContext).getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 删除媒体文件
     *
     * @param context
     * @param path
     */
    public static void deleteImage(Context context, String path) {
        try {
            //先判断是否是图片，删除照片
            ContentResolver contentResolver = context.getContentResolver();
            // Looks up the image row whose stored file path equals path, returning only its id so
            // the row can be deleted by content Uri.
            Cursor cursor = MediaStore.Images.Media.query(contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=?",
                    new String[]{path}, null);
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                context.getContentResolver().delete(contentUri, null, null);
            } else {
                cursor.close();
                // Not an image, so the same path query runs against the video table; the Images
                // column constants are reused because both tables use the same _id and _data
                // column names.
                if ((cursor = MediaStore.Images.Media.query(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID},
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{path}, null)).moveToFirst()) {
                    //再判断是否是视频，删除视频
                    long id = cursor.getLong(0);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    context.getContentResolver().delete(contentUri, null, null);
                }
            }
            // Closes whichever cursor is open last; the first cursor was already closed before it
            // was replaced.
            cursor.close();
            //最后通知媒体库扫描该文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            context.sendBroadcast(intent);
        }catch (Exception e){
            // Any failure, including a null cursor, is only printed; the scan broadcast is then
            // skipped.
            e.printStackTrace();
        }
    }

    public static String durationToString(int duration) {
        // Input is milliseconds and is reduced to whole seconds; minutes are not wrapped at an
        // hour, so 3725000 gives "62:05".
        duration /= 1000;
        int minute = duration / 60;
        int second = duration % 60;
        StringBuilder durationString = new StringBuilder();
        if (minute < 10) {
            durationString.append(0);
        }
        durationString.append(minute).append(':');
        if (second < 10) {
            durationString.append(0);
        }
        durationString.append(second);
        return durationString.toString();
    }

    public static String[] getFFmpegCmd(String head, Object... tails) {
        VtbLogUtil.e("------------------",head);
        // Spaces become CMDKEY before the arguments are substituted, so an argument with spaces
        // stays one element. For example "-i %s -y %s" with "a b.mp4" and "out.mp4" yields ["-i",
        // "a b.mp4", "-y", "out.mp4"].
        String cmdS = String.format(head.replaceAll(" ", CMDKEY), tails);
        VtbLogUtil.e("------------------","cmd=="+cmdS);
        return cmdS.split(CMDKEY);
    }

    /**
     * 1024^3 is 1073741824, which still fits in an int; the divisions below are done in long
     * because the sizes are long.
     */
    private static final int GB = 1024 * 1024 * 1024;
    private static final int MB = 1024 * 1024;
    private static final int KB = 1024;

    /**
     * 获取文件时长字符串
     *
     * @param duration
     * @return
     */
    public static String getFileDurationStr(int duration) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GTM+0"));
        // The int is formatted as a millisecond instant. 65000 becomes "00:01:05", and the leading
        // "00:" is cut below to give "01:05".
        String hms = formatter.format(duration);
        if (hms.startsWith("00")) {
            return hms.substring(3);
        }
        return hms;
    }

    /**
     * 获取文件大小字符串
     *
     * @return
     */
    public static String getFileSize(long fileSize) {
        // Up to two decimals for GB and MB: 1572864 bytes gives "1.5MB". KB is an integer
        // quotient, so 1536 bytes gives "1KB".
        if (fileSize / GB > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return (decimalFormat.format((float) fileSize / GB) + "GB");
        }

        if (fileSize / MB > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return (decimalFormat.format((float) fileSize / MB) + "MB");
        }

        if (fileSize / KB > 0) {
            return (fileSize / KB + "KB");
        }

        return (fileSize + "B");
    }

    /**
     * The drawable drawn at its own size (at least 1x1), or its bitmap when it has one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // pixel for createBitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds must match the bitmap, or draw paints at the drawable's previous bounds; this
        // changes the bounds of the passed drawable.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int getLocalVideoDuration(String path) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
        } catch (Exception ex) {

        }
        // Reads the length in milliseconds; the player is released on every path, including after
        // a failed setDataSource or prepare.
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }


    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map on each call, keyed by the Android permission name, with the prompt text shown
        // to the user as the value.
        Map<String, String> permissionsInfo = new HashMap<>();
        permissionsInfo.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsInfo.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsInfo.put("android.permission.READ_CONTACTS", "通讯录权限--\n  用于通讯录传输功能中获取通讯录和保存通讯录内容\n\n\n");
        permissionsInfo.put("android.permission.CAMERA", "相机权限--\n  通过打开相机扫描二维码完成手机链接传输文件\n\n\n");
        permissionsInfo.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  接收发送文件相关API必须使用此权限才能保证功能成功使用\n\n\n");
        return permissionsInfo;
    }


    public static void insert(Context context, String format, String path) {
        FormatHistoryEntity entity = new FormatHistoryEntity();
        // Records a conversion result: creation time, full path, the last path segment as the
        // name, and the target format as the type.
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(path);
        entity.setName(new File(path).getName());
        entity.setType(format);
        DatabaseManager.getInstance(context).getFormatHistoryDao().insert(entity);
    }

    public static String millisecondsConvertToHMSS(long milliseconds) {
        // Integer arithmetic truncates each part; 3725000 ms gives "01:02:05". Hours are not
        // wrapped at a day.
        long hours = milliseconds / (1000 * 60 * 60);
        long minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }


    /**
     * 转换File文件名中的空格
     *
     * @param str
     * @return
     */
    public static String getSaveFileName(String str) {
        // Null or empty input yields ""; otherwise every space is removed, so "my file.mp4"
        // becomes "myfile.mp4".
        if (StringUtils.isEmpty(str)) return "";
        return str.replaceAll(" ", "");
    }

    /**
     * 字符串字节转utf-8
     *
     * @param str
     * @return
     */
    public static String toUtf8(String str) {
        String result = "";
        try {
            // Encodes to UTF-8 and decodes the bytes again; a null str throws
            // NullPointerException, which is not caught here.
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = str;
        }
        return result;
    }

    /**
     * 获取图片选择器返回的本地路径
     * @param mContext
     * @param result
     * @return
     */
    public static String getPictureSelectorPath(Context mContext,LocalMedia result){
        String path = "";
        // isContent decides whether getPath() is resolved as a Uri through PictureFileUtils or used
        // directly as a path.
        if (PictureMimeType.isContent(result.getPath())){
            path= PictureFileUtils.getPath(mContext, Uri.parse(result.getPath()));
        }  else {
            path= result.getPath();
        }
        return path;
    }

    public static  boolean isPathExist(String path){
        // A null path throws NullPointerException from the File constructor; otherwise the result
        // is exactly File.exists().
        File f=new File(path);
        if(!f.exists()){
            return false;
        }
        return true;
    }
}
