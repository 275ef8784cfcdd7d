package com.talrovan.heimlich.tool.function.files.core.control;

import androidx.lifecycle.MutableLiveData;

import kotlin.LazyThreadSafetyMode;
import kotlin.g_2;
import kotlin.i_2;

public final class FileManagerDataProvider {
    /**
     * One shared instance, built on first access under a lock.
     */
    public static final g_2 instance = i_2.c(
            LazyThreadSafetyMode.SYNCHRONIZED,
            FileManagerDataProvider$Companion$instance$2.INSTANCE
    );

    public final MutableLiveData dataLiveData = new MutableLiveData();
}
