package com.talrovan.heimlich.tool.function.files.core.control;

import androidx.lifecycle.MutableLiveData;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileManagerDataProvider {
    /**
     * One shared instance, built on first access under a lock.
     */
    public static final Lazy instance = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            FileManagerDataProvider$Companion$instance$2.INSTANCE
    );

    public final MutableLiveData dataLiveData = new MutableLiveData();
}
