package com.kathline.library.content;

/**
 * Stand-in for the ZFile picker library's ZFileBean (com.kathline.library, not served here): one
 * file or folder row. Stored as JSON by Gson.
 */
public class ZFileBean {
    private String fileName;
    private boolean isFile;
    private String filePath;
    private String date;
    private String size;

    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String size) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFileName() {
        return fileName;
    }

    /** Last-modified date, formatted. */
    public String getDate() {
        return date;
    }

    /** Size, formatted. */
    public String getSize() {
        return size;
    }
}
