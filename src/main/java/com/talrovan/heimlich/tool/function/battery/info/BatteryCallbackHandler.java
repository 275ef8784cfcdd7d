/*
 * Dynamic proxy handler that turns each interface call into a task built from this handler, the
 * invoked method and its arguments, and runs that task on the main thread. Calls already on the
 * main looper run the task synchronously; other calls post it to a Handler created lazily on first
 * use. callbacks holds the registered listeners in insertion order, without duplicates.
 */
package com.talrovan.heimlich.tool.function.battery.info;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import com.applovin.exoplayer2.b.c0_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class BatteryCallbackHandler implements InvocationHandler {
    public final LinkedHashSet callbacks = new LinkedHashSet();                              //注册的监听器

     @Override
     public final Object invoke(Object proxy, final Method method,  Object[] args) {
        final Object[] params = args;

        // dispatch the call to the registered listeners on the main thread
        c0_2 task = new c0_2(this, 24, method, params);

        boolean isMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
        if (isMainThread) {
            task.run();
        } else  ((Handler) mainHandler.getValue()).post(task);

        return Unit.INSTANCE;
    }

    public final Lazy mainHandler=LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

}
