package com.talrovan.heimlich.tool.function.files.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.w0_2;

public abstract class DispatcherHolder {

    public static final w0_2 dispatcher;

    static {
        // One eight-thread pool shared by every coroutine launched on this dispatcher.
        ExecutorService exec = Executors.newFixedThreadPool(8);
        dispatcher = new w0_2(exec);
    }

}
