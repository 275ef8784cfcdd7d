/*
 * OkHttp interceptor that fills in protobuf, keep-alive, charset, encoding and browser User-Agent
 * headers on requests created by Retrofit.
 */
package com.zenralix.matrix.api;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class MatrixHeaderInterceptor implements Interceptor {

    // Adds default protobuf headers to Retrofit requests that do not set them
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // OkHttp returns these names in a case-insensitive set, so a caller's lowercase
        // content-type still counts as present.
        Set<String> headers = request.headers().names();
        Response response;
        // Only requests tagged with a Retrofit Invocation are rebuilt; requests from anywhere else
        // pass through untouched.
        if (request.tag(Invocation.class) != null) {
            Request.Builder builder = request.newBuilder();
            if (!headers.contains("Content-Type")) {
                // Each default is added only when absent, so headers the caller set, such as a
                // JSON Content-Type, are kept and never duplicated.
                builder.addHeader("Content-Type", "application/x-protobuf");
            }
            if (!headers.contains("Accept")) {
                builder.addHeader("Accept", "application/x-protobuf");
            }
            if (!headers.contains("Connection")) {
                builder.addHeader("Connection", "Keep-Alive");
            }
            if (!headers.contains("Charset")) {
                builder.addHeader("Charset", "UTF-8");
            }
            if (!headers.contains("ContentEncoding")) {
                builder.addHeader("ContentEncoding", "gzip");
            }
            if (!headers.contains("User-Agent")) {
                builder.addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            }
            response = chain.proceed(builder.build());
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
