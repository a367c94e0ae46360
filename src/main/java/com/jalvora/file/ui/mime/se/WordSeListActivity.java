/*
 * Swaps in a different title and a different file source: a recursive walk of external storage
 * that keeps files whose names end in one of five suffixes. Sorting, selection and the returned
 * extra stay those of AudioSeListActivity.
 */
package com.jalvora.file.ui.mime.se;

import android.os.Environment;

import com.cswxj.hlcslgj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The document variant of AudioSeListActivity: the files under external storage with a suffix the
 * document adapters know, returned under the same extra "audioList".
 */
public class WordSeListActivity extends AudioSeListActivity {
    private static final String[] SUFFIXES = {"xlsx", "docx", "pptx", "pdf", "txt"};

    @Override
    protected int getTitleRes() {
        return R.string.pwd_title_se_word;
    }

    @Override
    protected List<File> loadFiles() {
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), files);
        return files;
    }

    private void scan(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for an unreadable folder or on an I/O error. That ends only this
        // branch instead of failing the whole walk.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, files);
            } else {
                for (String suffix : SUFFIXES) {
                    // The match is on the end of the name and is case-sensitive, so "a.PDF" is
                    // skipped while any name ending in "pdf" counts. The break stops at the first
                    // matching suffix.
                    if (child.getName().endsWith(suffix)) {
                        files.add(child);
                        break;
                    }
                }
            }
        }
    }
}
