package com.welnovel.filetransmission.utils.transfer;

import com.welnovel.filetransmission.entitys.FileTransfer;

/**
 * Progress and result of one transfer, sending or receiving. Called on the task's thread.
 */
public interface OnTransferChangeListener {

    void onStartComputeMD5(FileTransfer fileTransfer);

    /**
     * The header has been written (sender) or read (receiver).
     */
    void onReceiveFileTransfer(FileTransfer fileTransfer);

    /**
     * These calls arrive on the task's thread, so a listener that touches views must post to the
     * main thread.
     */
    void onStartTransfer(FileTransfer fileTransfer);

    /**
     * @param transferred   bytes transferred so far
     * @param progress      percent, 0 to 100
     * @param speed         KB/s since the last report
     * @param elapsed       ms since the transfer started
     * @param averageSpeed  KB/s since the transfer started
     * @param remainingTime estimated seconds left
     */
    void onProgressChanged(FileTransfer fileTransfer, long transferred, int progress, double speed,
                           long elapsed, double averageSpeed, long remainingTime);

    void onTransferSucceed(FileTransfer fileTransfer);

    /**
     * e is the cause of the failure. No success call comes for the same transfer.
     */
    void onTransferFailed(FileTransfer fileTransfer, Exception e);
}
