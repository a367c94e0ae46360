package com.kathline.library.listener;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the ZFile picker library's ZFileDefaultLoadListener (com.kathline.library, not
 * served here): lists a directory, folders first then files, each group by name.
 */
public class ZFileDefaultLoadListener extends ZFileListener.ZFileLoadListener {

    @Override
    public List<ZFileBean> getFileList(String filePath) {
        List<ZFileBean> folders = new ArrayList<>();
        List<ZFileBean> files = new ArrayList<>();
        File[] children = new File(filePath).listFiles();
        if (children == null) {
            return folders;
        }
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (File child : children) {
            String date = format.format(new Date(child.lastModified()));
            if (child.isDirectory()) {
                folders.add(new ZFileBean(child.getName(), false, child.getPath(), date, ""));
            } else {
                files.add(new ZFileBean(child.getName(), true, child.getPath(), date, formatSize(child.length())));
            }
        }
        folders.addAll(files);
        return folders;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", size, units[unit]);
    }
}
