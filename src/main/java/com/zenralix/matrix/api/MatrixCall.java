/*
 * Retrofit Call wrapper that supports only asynchronous use. enqueue builds an empty
 * MatrixResponse and a fresh instance of the success class, then starts MatrixCall$enqueue$1 on
 * the IO dispatcher with the caller's callback. Cancel, state checks, request and timeout go
 * straight to the wrapped call, and clone wraps a clone of it with the same success class.
 */
package com.zenralix.matrix.api;

import com.google.protobuf.nano.MessageNano;

import kotlinx.coroutines.Dispatchers;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import coroutine.ConfigStore;

public final class MatrixCall implements Call {
    public final Call delegate;
    public final Class successClass;

    public MatrixCall(Call delegate, Class successClass) {
        this.delegate = delegate;
        this.successClass = successClass;
    }

    public void cancel() {
        this.delegate.cancel();
    }

    public void enqueue(Callback callback) {
        try {
            MatrixResponse matrixResponse = new MatrixResponse();
            // Needs an accessible no-argument constructor on successClass. Failures here reach the
            // caller unchecked through rethrow, as does the cast failure when the class is not a
            // MessageNano.
            MessageNano instance = (MessageNano) this.successClass.newInstance();
            ConfigStore.launch(ConfigStore.createScope(Dispatchers.getIO()), null, null,
                    new MatrixCall$enqueue$1(this, matrixResponse, callback, instance, null), 3);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Response execute() {
        // Synchronous calls always fail, so callers must use enqueue.
        throw new UnsupportedOperationException("MatrixResponse not support execute");
    }

    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    public Request request() {
        Request request = this.delegate.request();
        return request;
    }

    public Timeout timeout() {
        Timeout timeout = this.delegate.timeout();
        return timeout;
    }

    public Call clone() {
        Call call = this.delegate.clone();
        return new MatrixCall(call, this.successClass);
    }

    // Rethrows checked exceptions (e.g. from newInstance) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
