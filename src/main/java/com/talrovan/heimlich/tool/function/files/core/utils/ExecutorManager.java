/*
 * Creates two independent fixed thread pools of three threads each when constructed, exposed as
 * the I/O executor and the task executor. Each construction creates new pools. Tasks in one pool
 * never queue behind tasks in the other, and each pool runs at most three tasks at once.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;


import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorManager {

    public static ExecutorManager instance;
    public final Executor ioExecutor;
    public final Executor taskExecutor;

    public ExecutorManager() {
        ExecutorService ioExecutorService = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(ioExecutorService, "newFixedThreadPool(3)");
        this.ioExecutor = ioExecutorService;
        ExecutorService taskExecutorService = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(taskExecutorService, "newFixedThreadPool(3)");
        this.taskExecutor = taskExecutorService;
        new Handler(Looper.getMainLooper());
    }
}
