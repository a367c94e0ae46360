/*
 * Places files in the app's own storage folders and can copy them into the shared media
 * collections. The image path first compresses a Bitmap into a folder from getBaseFilePath. If
 * asked, it then hands the written file to copyToMediaStore. saveVideoToAlbum hands over an
 * existing file directly. copyToMediaStore inserts a MediaStore row with the name and MIME type,
 * plus a relative folder from Android 10, then streams the file's bytes into that row.
 */
package com.viterbi.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String folderName) {
        return getBaseFilePath(context, folderName, false);
    }

    /**
     * The folder folderName in the app's external files dir (its cache dir when isCache), made if
     * missing; the internal dirs stand in when no external storage is mounted.
     */
    public static String getBaseFilePath(Context context, String folderName, boolean isCache) {
        File root = isCache ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        if (root == null) {
            root = isCache ? context.getCacheDir() : context.getFilesDir();
        }
        File dir = new File(root, folderName);
        // The result is not checked: mkdirs also returns false when the folder already exists, and
        // a real failure surfaces when the file is opened.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String saveImageToGalleryJPG(Context context, Bitmap bmp, String folderName, String fileName, boolean showInAlbum) {
        return saveImage(context, bmp, folderName, fileName, showInAlbum, Bitmap.CompressFormat.JPEG, "image/jpeg");
    }

    public static String saveImageToGalleryPNG(Context context, Bitmap bmp, String folderName, String fileName, boolean showInAlbum) {
        return saveImage(context, bmp, folderName, fileName, showInAlbum, Bitmap.CompressFormat.PNG, "image/png");
    }

    /**
     * Writes the picture into the app folder folderName and, when showInAlbum, copies it into the
     * shared Pictures collection. Returns the saved path, or "" when writing failed.
     */
    private static String saveImage(Context context, Bitmap bmp, String folderName, String fileName, boolean showInAlbum,
                                    Bitmap.CompressFormat format, String mimeType) {
        File file = new File(getBaseFilePath(context, folderName), fileName);
        // try-with-resources closes the stream even when compress throws; an existing file with
        // this name is overwritten.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; PNG is lossless and ignores it.
            if (!bmp.compress(format, 100, fos)) {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
        // The album copy starts only after the stream is closed, so all compressed bytes are on
        // disk; a failed copy does not change the returned path.
        if (showInAlbum) {
            copyToMediaStore(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, mimeType, Environment.DIRECTORY_PICTURES);
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies the video at path into the shared Movies collection.
     */
    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        // The MIME subtype is the text after the last dot, e.g. clip.mp4 gives video/mp4. A name
        // without a dot has lastIndexOf -1, so the whole name becomes the subtype.
        copyToMediaStore(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file,
                "video/" + name.substring(name.lastIndexOf('.') + 1), Environment.DIRECTORY_MOVIES);
    }

    private static void copyToMediaStore(Context context, Uri collection, File file, String mimeType, String directory) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH is a column only from API 29, so earlier versions store just the name and
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        }
        try {
            Uri uri = context.getContentResolver().insert(collection, values);
            // insert returns null when the provider refuses the row; then no bytes are copied.
            if (uri == null) {
                return;
            }
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Copies in 8 KB chunks. read returns -1 at end of file, and write takes only the
                // count just read, so the last partial chunk is not padded.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            // Failures from insert or the copy are only logged; the caller gets no signal.
            VtbLogUtil.e("VtbFileUtil", "album copy failed: " + e);
        }
    }
}
