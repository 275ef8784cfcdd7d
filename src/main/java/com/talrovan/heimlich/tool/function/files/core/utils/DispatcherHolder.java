/*
 * Holds one coroutine dispatcher backed by a fixed pool of eight threads; it is created when the
 * class first loads and shared by every user of the field.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class DispatcherHolder {

    public static final ExecutorCoroutineDispatcher dispatcher;

    static {
        ExecutorService exec = Executors.newFixedThreadPool(8);
        dispatcher = ExecutorsKt.from(exec);
    }

}
