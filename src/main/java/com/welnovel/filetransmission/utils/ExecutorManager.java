/*
 * Holds one process-wide cached thread pool, created with the class. Each submitted task takes an
 * idle thread or gets a new one, so a receiver's endless accept loop never holds up a send.
 */
package com.welnovel.filetransmission.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for the transfer tasks.
 */
public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
