/*
 * Retrofit call adapter that wraps each Call in a MatrixCall carrying the response class, and
 * reports its response type through MatrixCallAdapterResponseType.
 */
package com.zenralix.matrix.api;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class MatrixCallAdapter implements CallAdapter {
    public final Class responseClass;

    public MatrixCallAdapter(Class responseClass) {
        this.responseClass = responseClass;
    }

    public Object adapt(Call call) {
        return new MatrixCall(call, this.responseClass);
    }

    public Type responseType() {
        return new MatrixCallAdapterResponseType(this);
    }
}
