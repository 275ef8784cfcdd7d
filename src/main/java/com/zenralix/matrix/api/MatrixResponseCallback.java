/*
 * Retrofit callback that turns every outcome of an HTTP call into a MatrixResponse. It always
 * hands that to the wrapped callback as a successful Response, so failures surface only through
 * the response's message, code and status. On a 2xx reply, the body's data bytes are merged into
 * the supplied parser message.
 */
package com.zenralix.matrix.api;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatrixResponseCallback implements Callback {

    public final MatrixResponse response;
    public final Callback callback;
    public final MatrixCall call;
    public final MessageNano parser;

    public MatrixResponseCallback(MatrixResponse matrixResponse, Callback callback, MatrixCall matrixCall, MessageNano parser) {
        this.response = matrixResponse;
        this.callback = callback;
        this.call = matrixCall;
        this.parser = parser;
    }


    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // On a network failure only the throwable's message is recorded, which can be null; this
        // path sets no HTTP code.
        this.response.setErrorMsg(throwable.getMessage());
        this.callback.onResponse(this.call, Response.success(this.response));
    }

    @Override
    public final void onResponse(Call call, Response httpProtoResponse) {
        // The HTTP reason phrase is the fallback message; later branches overwrite it when they
        // have better text.
        this.response.setErrorMsg(httpProtoResponse.message());
        this.response.setHttpCode(httpProtoResponse.code());
        if (httpProtoResponse.isSuccessful()) {
            MatrixProto$HttpProtoResponse body = (MatrixProto$HttpProtoResponse)
                    httpProtoResponse.body();
            if (body != null) {
                try {
                    this.response.setStatus(body.status);
                    this.response.setSuccessData(MessageNano.mergeFrom(this.parser, body.data));
                    this.response.setErrorMsg(body.error);
                } catch (InvalidProtocolBufferNanoException ex) {
                    // Status is already set but success data is not, so callers see the status
                    // alongside this message.
                    this.response.setErrorMsg("InvalidProtocolBufferNanoException");
                }

            }
        } else {
            ResponseBody errorBody = (ResponseBody) httpProtoResponse.errorBody();
            if (errorBody != null)
                try {
                    // A failed read of the error body is ignored, leaving the reason phrase as the
                    // message.
                    this.response.setErrorMsg(errorBody.string());
                } catch (Exception ignore) {
                }
        }
        this.callback.onResponse(this.call, Response.success(this.response));
    }
}
