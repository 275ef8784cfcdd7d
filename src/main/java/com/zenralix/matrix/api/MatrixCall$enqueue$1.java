/*
 * Keeps the call, response, callback and message that MatrixCall.enqueue captured. When the
 * coroutine runs, it passes them, together with the call's delegate, to
 * MatrixCallEnqueueKt.enqueueCall and then finishes with Unit. invoke ignores its scope and
 * continuation arguments.
 */
package com.zenralix.matrix.api;

import com.google.protobuf.nano.MessageNano;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import retrofit2.Callback;

/** The coroutine body of MatrixCall.enqueue: hands the delegate call its MatrixCallback (enqueueCall). */
final class MatrixCall$enqueue$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final MatrixCall call;
    private final MatrixResponse response;
    private final Callback callback;
    private final MessageNano message;

    MatrixCall$enqueue$1(MatrixCall call, MatrixResponse response, Callback callback, MessageNano message,
                         Continuation<? super Unit> completion) {
        this.call = call;
        this.response = response;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The delegate is read from call at run time, not when this object is built.
        MatrixCallEnqueueKt.enqueueCall(call, call.delegate, response, callback, message);
        return Unit.INSTANCE;
    }
}
