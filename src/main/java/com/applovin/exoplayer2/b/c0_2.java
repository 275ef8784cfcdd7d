/*
 * Only for kind 24, invokes a reflected method with the given arguments on each listener held by a
 * BatteryCallbackHandler; any other kind does nothing.
 */
package com.applovin.exoplayer2.b;

import com.talrovan.heimlich.tool.function.battery.info.BatteryCallbackHandler;

import java.lang.reflect.Method;

/** Runnable switched by kind; 24: BatteryCallbackHandler's fan-out of one call to each registered listener. */
public final class c0_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object method;
    private final Object args;

    public c0_2(Object target, int kind, Object method, Object args) {
        this.target = target;
        this.kind = kind;
        this.method = method;
        this.args = args;
    }

    @Override
    public void run() {
        if (kind != 24) return;
        // Iterating a snapshot array means that listeners added or removed during the calls do not
        // change this pass. A reflective failure is rethrown unchecked and skips the remaining
        // listeners.
        for (Object listener : ((BatteryCallbackHandler) target).callbacks.toArray()) {
            try {
                ((Method) method).invoke(listener, (Object[]) args);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
