/*
 * Runs a server loop on the transfer port. run binds the server socket and hands each accepted
 * connection to receive, one at a time, so a second sender waits until the previous file is done.
 * receive reads the FileTransfer header, writes exactly fileSize bytes into saveDir through the
 * sender's copy routine, then compares the saved file's MD5 with the header's. A failure on one
 * connection is reported with its header, and the loop goes on. A failure of the server socket
 * itself, including the close done by cancel, ends run with onTransferFailed(null, e).
 */
package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.common.Constants;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.FileUtil;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listens on {@link Constants#PORT} and receives one file after another from FileSenderTasks into
 * saveDir, checking each one's MD5. cancel() stops the wait for the next sender.
 */
public class FileReceiverTask implements Runnable {
    private final File saveDir;
    private final OnTransferChangeListener listener;
    private ServerSocket serverSocket;
    private boolean cancelled;

    public FileReceiverTask(File saveDir, OnTransferChangeListener listener) {
        this.saveDir = saveDir;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The lock pairs with cancel. If cancel ran first, run returns before binding.
            // Otherwise serverSocket is set before cancel can read and close it.
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                serverSocket = new ServerSocket();
            }
            // Must be set before bind. It lets a new receiver rebind the port while an earlier
            // connection on it is still in TIME_WAIT.
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(Constants.PORT));
            // Ends when cancel() closes the server socket and accept() throws.
            while (true) {
                receive(serverSocket.accept());
            }
        } catch (Exception e) {
            // null because no single file's header belongs to this failure.
            listener.onTransferFailed(null, e);
        } finally {
            FileSenderTask.closeQuietly(serverSocket);
        }
    }

    private void receive(Socket socket) {
        FileTransfer fileTransfer = null;
        try {
            // The ObjectInputStream may already have buffered file bytes that follow the header,
            // so the copy must read from this same stream.
            ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(socket.getInputStream()));
            fileTransfer = (FileTransfer) in.readObject();
            listener.onReceiveFileTransfer(fileTransfer);
            saveDir.mkdirs();
            // Only the name is taken from the sender, never a folder.
            File file = new File(saveDir, new File(fileTransfer.getFileName()).getName());
            fileTransfer.setFilePath(file.getPath());
            listener.onStartTransfer(fileTransfer);
            // The output is closed by the end of this block, so every byte is on disk before the
            // MD5 is computed.
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                FileSenderTask.copyWithProgress(in, out, fileTransfer, listener);
            }
            listener.onStartComputeMD5(fileTransfer);
            if (!FileUtil.getFileMd5(file).equals(fileTransfer.getMd5())) {
                throw new IOException("MD5 of " + file.getName() + " does not match the sender's");
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        } finally {
            // Runs on success and failure alike, so the sender's connection always ends.
            FileSenderTask.closeQuietly(socket);
        }
    }

    /**
     * Called from another thread. If run has not yet created the socket, serverSocket is null,
     * closeQuietly skips it, and the flag stops run instead.
     */
    public synchronized void cancel() {
        cancelled = true;
        FileSenderTask.closeQuietly(serverSocket);
    }
}
