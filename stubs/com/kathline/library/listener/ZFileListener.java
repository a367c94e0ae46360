package com.kathline.library.listener;

import android.widget.ImageView;

import com.kathline.library.common.FileType;
import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the ZFile picker library's ZFileListener (com.kathline.library, not served here):
 * the listener types the picker is configured with.
 */
public class ZFileListener {

    /** Lists the contents of a directory. */
    public abstract static class ZFileLoadListener {
        public abstract List<ZFileBean> getFileList(String filePath);
    }

    /** Maps a suffix to a file kind. */
    public static class ZFileTypeListener {
        /** Null when the suffix has no kind of its own; the caller then shows its default icon. */
        public FileType getFileType(String suffix) {
            return null;
        }
    }

    /** Operations on picked files; the picker keeps one but none is performed here. */
    public static class ZFileOperateListener {
    }

    /** Opening of picked files; the picker keeps one but opens through ZFileUtil. */
    public static class ZFileOpenListener {
    }

    /** Loads an image file's thumbnail. */
    public abstract static class ZFileImageListener {
        public abstract void loadImage(ImageView imageView, File file);
    }
}
