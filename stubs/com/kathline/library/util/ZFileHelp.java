package com.kathline.library.util;

/**
 * Stand-in for the ZFile picker library's ZFileHelp (com.kathline.library, not served here).
 */
public final class ZFileHelp {
    private ZFileHelp() {
    }

    /** Lower-case suffix of a path or name ("a/b.TXT" gives "txt"); a bare suffix comes back as is. */
    public static String getFileTypeBySuffix(String path) {
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase();
    }
}
