/*
 * Sends protobuf nano messages to a server. Each message is serialized into an HttpProtoRequest
 * envelope with device info, client info and API version 2, gzipped and posted through the shared
 * OkHttpClient; the gunzipped reply is wrapped together with the expected response class.
 * Per-stage timings and the call's network metrics go into a RequestTrace, whose text becomes the
 * message of the IOException raised on failure. sendProtoRequestTraced also checks the reply
 * status and throws without declaring the exception.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.matrix.api.MatrixConstants;
import com.zenralix.matrix.api.MatrixEventListenerFactory;
import com.zenralix.matrix.api.MetricsListener;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tracing.RequestTrace;

public abstract class ProtoHttpClient {
    /**
     * Any failure in sending or wrapping the reply becomes an IOException carrying the trace text;
     * the reply status is not checked here.
     */
    public static com.facebook.e_2 sendProtoRequest(Application application, String url,
                                         ParcelableMessageNano parcelableMessageNano, Class<? extends ParcelableMessageNano> cls) throws IOException {
        RequestTrace requestTrace = new RequestTrace();
        com.bumptech.glide.d_2.e();
        long currentTimeMillis = System.currentTimeMillis();
        MatrixProto$HttpProtoRequest httpRequest = new MatrixProto$HttpProtoRequest();
        httpRequest.deviceInfo = GlobalProperties.getDeviceInfo(application);
        requestTrace.deviceInfoCost = System.currentTimeMillis() - currentTimeMillis;
        httpRequest.clientInfo = GlobalProperties.getClientInfo(application);
        // Each cost subtracts the earlier costs from the elapsed time: with a start at 1000,
        // device info done at 1030 and client info at 1050, deviceInfoCost is 30 and
        // clientInfoCost is 1050 - 30 - 1000 = 20.
        requestTrace.clientInfoCost = (System.currentTimeMillis() - requestTrace.deviceInfoCost) - currentTimeMillis;
        httpRequest.apiVersion = 2;
        httpRequest.data = MessageNano.toByteArray(parcelableMessageNano);
        // Same pattern: data done at 1055 gives 1055 - 20 - 30 - 1000 = 5.
        requestTrace.dataCost = ((System.currentTimeMillis() - requestTrace.clientInfoCost) - requestTrace.deviceInfoCost) - currentTimeMillis;
        try {
            // The envelope is serialized here, after the inner message was embedded in it as
            // bytes.
            return new com.facebook.e_2(postBytes(url, MessageNano.toByteArray(httpRequest), requestTrace), cls);
        } catch (Throwable error) {
            throw new IOException(requestTrace.toString(), error);
        }
    }

    public static byte[] postBytes(String url, byte[] data, RequestTrace requestTrace) throws IOException {
        byte[] result;
        com.bumptech.glide.d_2.e();
        // Compresses the request body; the reply is gunzipped with the matching helper below.
        byte[] encoded = com.bumptech.glide.e_2.gzip(data);
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/json;charset=UTF-8");
        hashMap.put("Accept", "application/json;charset=UTF-8");
        hashMap.put("Connection", "Keep-Alive");
        hashMap.put("Charset", "UTF-8");
        hashMap.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
        hashMap.put("ContentEncoding", "gzip");
        Pair response = postRequest(url, hashMap, "application/x-protobuf", encoded, requestTrace);
        // A reply without a body returns null rather than throwing; the status code in the pair is
        // not checked here.
        if (response.second != null) {
            byte[] responseBytes = (byte[]) response.second;
            result = com.bumptech.glide.e_2.gunzip(responseBytes);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the HTTP status and the full body, or null for no body; a non-success status is
     * returned, not thrown.
     */
    public static Pair<Integer, byte[]> postRequest(String url, HashMap<String, String> headers, String contentType, byte[] data, RequestTrace requestTrace) throws IOException {
        RequestBody requestBody = RequestBody.create(MediaType.get(contentType), data);
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        for (Map.Entry entry : headers.entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        // The client comes from MatrixConstants.client, so connection settings and event listeners
        // are configured there.
        Call call = ((OkHttpClient) MatrixConstants.client.getValue()).newCall(builder.build());
        try {
            Response response = call.execute();
            Pair<Integer, byte[]> pair;
            try {
                ResponseBody body = response.body();
                try {
                    // Reads the body fully before closing it; if reading fails, body and response
                    // are closed and any close errors are attached to the original as suppressed
                    // exceptions.
                    pair = new Pair<>(Integer.valueOf(response.code()), body != null ? body.bytes() : null);
                } catch (Throwable error) {
                    if (body != null) {
                        try {
                            body.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                if (body != null) {
                    body.close();
                }
            } catch (Throwable error) {
                try {
                    response.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            response.close();
            MetricsListener callMetrics;
            // The metrics listener is looked up by this Call under the factory class lock and
            // attached to the trace on both the success and failure paths.
            synchronized (MatrixEventListenerFactory.class) {
                callMetrics = (MetricsListener) MatrixEventListenerFactory.listeners.get(call);
            }
            if (!(requestTrace == null || callMetrics == null)) {
                requestTrace.callMetrics = callMetrics;
            }
            return pair;
        } catch (Throwable error) {
            MetricsListener callMetrics;
            synchronized (MatrixEventListenerFactory.class) {
                callMetrics = (MetricsListener) MatrixEventListenerFactory.listeners.get(call);
            }
            if (!(requestTrace == null || callMetrics == null)) {
                requestTrace.callMetrics = callMetrics;
            }
            throw error;
        }
    }

    /**
     * Accepts a null trace, rejects reply status codes other than 0 and 100, and rethrows every
     * failure as an undeclared IOException.
     */
    public static com.facebook.e_2 sendProtoRequestTraced(Context context, String endpoint, ParcelableMessageNano requestProto, Class responseClass, RequestTrace trace) {
        String errorMessage;

        com.bumptech.glide.d_2.e();
        long startTime = System.currentTimeMillis();

        // Build request
        MatrixProto$HttpProtoRequest httpRequest = new MatrixProto$HttpProtoRequest();
        httpRequest.deviceInfo = GlobalProperties.getDeviceInfo(context);
        if (trace != null) {
            trace.deviceInfoCost = System.currentTimeMillis() - startTime;
        }
        httpRequest.clientInfo = GlobalProperties.getClientInfo(context);
        if (trace != null) {
            trace.clientInfoCost = (System.currentTimeMillis() - trace.deviceInfoCost) - startTime;
        }
        httpRequest.apiVersion = 2;
        httpRequest.data = MessageNano.toByteArray(requestProto);
        if (trace != null) {
            trace.dataCost = ((System.currentTimeMillis() - trace.clientInfoCost) - trace.deviceInfoCost) - startTime;
        }

        try {
            // Send request and parse response
            byte[] responseBytes = postBytes(endpoint, MessageNano.toByteArray(httpRequest), trace);
            com.facebook.e_2 response = new com.facebook.e_2(responseBytes, responseClass);

            // Check response status
            int statusCode = response.b;
            // Status 0 or 100 counts as success; any other value throws with the c field as
            // message, and the catch below wraps that IOException again.
            boolean isError = statusCode != 0 && statusCode != 100;
            if (isError) {
                errorMessage = (String) response.c;
                throw new IOException(errorMessage);
            }
            return response;
        } catch (Throwable cause) {
            // Handle error
            if (trace != null) {
                // The throw keyword only satisfies the compiler; rethrowUnchecked itself throws
                // the IOException, using the trace text as message when a trace exists.
                throw rethrowUnchecked(new IOException(trace.toString(), cause));
            }
            throw rethrowUnchecked(new IOException(cause));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased at runtime,
        // so the checked IOException passes through unchanged.
        throw (T) thrown;
    }
}
