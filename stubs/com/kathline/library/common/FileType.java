package com.kathline.library.common;

import android.widget.ImageView;

/**
 * Stand-in for the ZFile picker library's FileType (com.kathline.library, not served here): a kind
 * of file that knows how to show its icon.
 */
public abstract class FileType {
    public abstract void loadingFile(String filePath, ImageView typeImage);
}
