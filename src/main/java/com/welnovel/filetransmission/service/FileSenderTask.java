/*
 * Client side of a transfer. run hashes the file first so the MD5 travels in the header. It then
 * connects to host on the transfer port, writes the FileTransfer object and streams the file's
 * bytes through copyWithProgress on the same ObjectOutputStream. On success the listener hears
 * compute-MD5, header, start, progress reports, then succeed. Any failure stops the sequence where
 * it happened and ends it with onTransferFailed. copyWithProgress and closeQuietly are shared with
 * FileReceiverTask, which runs the same loop to read the body.
 */
package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.common.Constants;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.FileUtil;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Sends one file to host:{@link Constants#PORT}: the serialized FileTransfer header, then exactly
 * fileSize bytes. Cancelling the Future it runs under interrupts it; it then reports a failure.
 */
public class FileSenderTask implements Runnable {
    private final FileTransfer fileTransfer;
    private final String host;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer fileTransfer, String host, OnTransferChangeListener listener) {
        this.fileTransfer = fileTransfer;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        Socket socket = null;
        try {
            // Hashing comes before connecting so that setMd5 has filled the header before
            // writeObject sends it.
            listener.onStartComputeMD5(fileTransfer);
            File file = new File(fileTransfer.getFilePath());
            fileTransfer.setMd5(FileUtil.getFileMd5(file));
            socket = new Socket(host, Constants.PORT);
            // Bytes written through an ObjectOutputStream after the object go out as block data,
            // which the receiver's ObjectInputStream.read unpacks, so both ends must use object
            // streams.
            ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeObject(fileTransfer);
            listener.onReceiveFileTransfer(fileTransfer);
            listener.onStartTransfer(fileTransfer);
            try (InputStream in = new FileInputStream(file)) {
                copyWithProgress(in, out, fileTransfer, listener);
            }
            // Closing flushes the last block data and buffer and closes the socket output before
            // success is reported.
            out.close();
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        } finally {
            // socket is still null when the failure came before connecting; closeQuietly skips it
            // then.
            closeQuietly(socket);
        }
    }

    /**
     * Copies fileTransfer.getFileSize() bytes, reporting each change of the percentage.
     */
    static void copyWithProgress(InputStream in, OutputStream out, FileTransfer fileTransfer,
                                 OnTransferChangeListener listener) throws IOException {
        long total = fileTransfer.getFileSize();
        byte[] buffer = new byte[64 * 1024];
        long start = System.currentTimeMillis();
        long last = start;
        long lastDone = 0;
        long done = 0;
        int lastProgress = -1;
        // The lastProgress test makes the loop run at least once. An empty file still does one
        // zero-length read and reports 100 percent.
        while (done < total || lastProgress < 0) {
            // Checked only between chunks, so Future.cancel(true) stops the copy at the next
            // chunk. A read that is already blocked is not woken by it.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("transfer cancelled");
            }
            // Asking for at most total - done bytes keeps the loop from reading past the file's
            // bytes. The cast is sound because the value never exceeds 65536.
            int len = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
            // A read of -1, or of 0 while bytes remain, means the peer stopped early. That is
            // reported as an error rather than as success.
            if (len < 0 || (len == 0 && done < total)) {
                throw new EOFException("stream ended at " + done + " of " + total + " bytes");
            }
            out.write(buffer, 0, len);
            done += len;
            // Whole percent, rounded down: for example 3,000,000 of 10,000,000 bytes gives 30.
            // total 0 avoids dividing by zero.
            int progress = total == 0 ? 100 : (int) (done * 100 / total);
            // Reporting only on a change of percent limits the reports to at most 101 per
            // transfer, for 0 to 100.
            if (progress != lastProgress) {
                long now = System.currentTimeMillis();
                // KB/s since the last report. For example, 655,360 bytes in 500 ms gives 640 KB ×
                // 1000 / 500 = 1280. Math.max guards against two reports in the same millisecond.
                double speed = (done - lastDone) / 1024.0 * 1000 / Math.max(1, now - last);
                double averageSpeed = done / 1024.0 * 1000 / Math.max(1, now - start);
                // Seconds left are KB left divided by the average KB/s. For example, 5,120 KB at
                // 1,024 KB/s gives 5. The 0.001 floor avoids dividing by zero.
                long remaining = (long) ((total - done) / 1024.0 / Math.max(averageSpeed, 0.001));
                listener.onProgressChanged(fileTransfer, done, progress, speed, now - start, averageSpeed, remaining);
                lastProgress = progress;
                last = now;
                lastDone = done;
            }
        }
        // Pushes out buffered bytes before the caller closes the stream or hashes the file.
        out.flush();
    }

    /**
     * Used in finally blocks, where a close error must not replace the real outcome.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
