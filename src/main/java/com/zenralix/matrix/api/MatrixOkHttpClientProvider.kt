/*
 * Builds a new OkHttpClient on each invoke. It has 30-second connect, read and write timeouts, a
 * custom hostname verifier, a 10 MiB disk cache, a header interceptor and an event listener
 * factory.
 */
package com.zenralix.matrix.api

import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import core.AppContext
import okhttp3.Interceptor

/**
 * Builds the [OkHttpClient] used for Matrix server access.
 */
internal object MatrixOkHttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient().newBuilder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            hostnameVerifier(MatrixHostnameVerifier())
            val matrixCacheDir = File(AppContext.getContext().cacheDir, "ok_cache_ok")
            val matrixCache = Cache(matrixCacheDir, 10L * 1024L * 1024L)
            cache(matrixCache)
            addInterceptor(MatrixHeaderInterceptor())
            // Each pendingCalls entry is cast to Interceptor and added after the header
            // interceptor. An entry of another type makes the cast throw ClassCastException.
            MatrixConstants.pendingCalls.forEach { interceptor ->
                Objects.toString(interceptor)
                addInterceptor(interceptor as Interceptor)
            }
            eventListenerFactory(MatrixEventListenerFactory())
        }.build()
    }

}
