package com.welnovel.filetransmission.common;

/**
 * FileSenderTask and FileReceiverTask must use the same port.
 */
public class Constants {
    /**
     * TCP port the receiver listens on and the sender connects to.
     */
    public static final int PORT = 19527;
}
