package com.zenralix.matrix.api;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class MatrixConstants {

    /**
     * The client is built on first access, not when the class loads.
     */
    public final static Lazy client = LazyKt.lazy(MatrixOkHttpClientProvider.INSTANCE);

    /**
     * A plain ArrayList shared statically, so concurrent access needs outside synchronization.
     */
    public final static ArrayList pendingCalls = new ArrayList<>();

    /**
     * A Retrofit on the backend stack for the given base URL (called as kotlin.reflect.full.a_2.z,
     * which Robolectric would load outside the app's sandbox).
     */
    public static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client((OkHttpClient) client.getValue())
                .addCallAdapterFactory(new MatrixCallAdapterFactory())
                .addConverterFactory(new MatrixConverterFactory())
                .build();
    }

    static {
        // The pinner is built here but the result is not kept
        new CertificatePinner.Builder()
                .add("*.matrix.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add("*.matrix.example", "sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI=")
                .build();
    }
}
