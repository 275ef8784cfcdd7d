/*
 * A scan task run in a coroutine: it creates an ApkScanCallback over a fresh list and the given
 * MediaScanCallback, calls onStart, walks external storage depth first, and then calls
 * onFinish(true). Each file whose lowercased name ends in .apk is reported through onFind with id
 * 0, its absolute path, size and last-modified time.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import android.os.Environment;

import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.files.core.control.MediaScanCallback;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Body of ApkFileScanner.startScan: searches shared storage for .apk files and reports them. */
public final class ApkFileScanner$startScan$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MediaScanCallback callback;

    public ApkFileScanner$startScan$1(ApkFileScanner scanner, MApp cxt, MediaScanCallback callback, Continuation<?> continuation) {
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ApkScanCallback search = new ApkScanCallback(new ArrayList<>(), callback);
        search.onStart();
        find(Environment.getExternalStorageDirectory(), search);
        // This line is reached only if the walk throws nothing, so onFinish always gets true.
        search.onFinish(true);
        return Unit.INSTANCE;
    }

    private static void find(File dir, ApkScanCallback search) {
        File[] files = dir.listFiles();
        // listFiles returns null for folders that can't be read, so those are skipped silently.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                find(file, search);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                search.onFind(0L, file.getAbsolutePath(), file.length(), file.lastModified());
            }
        }
    }
}
