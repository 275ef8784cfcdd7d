package com.zenralix.matrix.api;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.CertificatePinner;

public abstract class MatrixConstants {

    /**
     * The client is built on first access, not when the class loads.
     */
    public final static Lazy client = LazyKt.lazy(MatrixOkHttpClient$client$2.INSTANCE);

    /**
     * A plain ArrayList shared statically, so concurrent access needs outside synchronization.
     */
    public final static ArrayList pendingCalls = new ArrayList<>();

    static {
        // The pinner is built here but the result is not kept
        new CertificatePinner.Builder()
                .add("*.matrix.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add("*.matrix.example", "sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI=")
                .build();
    }
}
