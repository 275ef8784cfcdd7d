package com.talrovan.heimlich.tool.function.files.core.control;

import androidx.lifecycle.MutableLiveData;

import com.talrovan.heimlich.tool.function.files.core.models.SelectItem;

import java.util.List;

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

    /** The list the preview pager shows (set by the list screen before it opens the preview). */
    public final MutableLiveData<List<SelectItem>> dataLiveData = new MutableLiveData<>();
}
