package com.welnovel.filetransmission.entitys;

import java.io.File;
import java.io.Serializable;

/**
 * The header of one transfer: FileSenderTask writes it before the file's bytes and the receiving
 * side reads it back. filePath is the sender's path; the receiver sets its own.
 */
public class FileTransfer implements Serializable {
    /**
     * Both ends need the same value, or readObject fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String filePath;
    private String fileName;
    private long fileSize;
    /**
     * Null until the sender computes it.
     */
    private String md5;
    private String senderName;

    public FileTransfer(File file) {
        this.filePath = file.getPath();
        this.fileName = file.getName();
        // The size is fixed here; exactly this many bytes are sent, so the file must not change
        // afterward.
        this.fileSize = file.length();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String toString() {
        return "FileTransfer{fileName='" + fileName + "', fileSize=" + fileSize + ", md5='" + md5
                + "', senderName='" + senderName + "'}";
    }
}
