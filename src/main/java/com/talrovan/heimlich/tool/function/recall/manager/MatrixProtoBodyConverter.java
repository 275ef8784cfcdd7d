/*
 * Converts between backend protobuf messages and HTTP bodies in one class, chosen by mode. Mode 0
 * puts the serialized message into a request envelope with device info, client info and apiVersion
 * 2, passes the envelope bytes to e_2.gzip and wraps the result as an application/x-protobuf body.
 * Any other mode reads the whole response body, passes it to e_2.gunzip and parses the envelope
 * from that.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;

import java.io.IOException;

import app.network.GlobalProperties;
import core.AppContext;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Retrofit converter of the backend: mode 0 wraps a request message in the gzipped
 * HttpProtoRequest envelope (as ProtoHttpClient does); mode 1 gunzips a body into the
 * HttpProtoResponse envelope, whose data MatrixResponseCallback parses into the message class.
 */
public final class MatrixProtoBodyConverter<F, T> implements Converter<F, T> {
    public final Class<MessageNano> messageClass;
    public final int mode;

    public MatrixProtoBodyConverter(Class<MessageNano> messageClass, int mode) {
        this.messageClass = messageClass;
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(F value) throws IOException {
        // Every mode other than 0 takes the response branch, so value must be a ResponseBody
        // there, or the cast throws ClassCastException.
        if (mode == 0) {
            MatrixProto$HttpProtoRequest request = new MatrixProto$HttpProtoRequest();
            request.deviceInfo = GlobalProperties.getDeviceInfo(AppContext.getContext());
            request.clientInfo = GlobalProperties.getClientInfo(AppContext.getContext());
            request.apiVersion = 2;
            // The message is serialized on its own first, then again as the envelope's data field,
            // so the server receives it nested inside the envelope.
            request.data = MessageNano.toByteArray((MessageNano) value);
            byte[] body = com.bumptech.glide.e_2.gzip(MessageNano.toByteArray(request));
            return (T) RequestBody.create(body, MediaType.get("application/x-protobuf"));
        }
        // try-with-resources closes the body after bytes() has read it, even when parsing throws.
        try (ResponseBody body = (ResponseBody) value) {
            return (T) MatrixProto$HttpProtoResponse.parseFrom(com.bumptech.glide.e_2.gunzip(body.bytes()));
        }
    }
}
