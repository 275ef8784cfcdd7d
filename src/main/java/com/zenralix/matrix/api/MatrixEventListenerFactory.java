/*
 * OkHttp listener factory that gives every call its own MetricsListener, wraps it in a
 * MetricsEventListener, and records it in a static weak map keyed by the call.
 */
package com.zenralix.matrix.api;

import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

public final class MatrixEventListenerFactory implements EventListener.Factory {

    public final static WeakHashMap listeners = new WeakHashMap<>();

    public EventListener create(Call call) {
        MetricsListener metrics = new MetricsListener();
        synchronized (this) {
            listeners.put(call, metrics);
        }

        return new MetricsEventListener(metrics);
    }
}
