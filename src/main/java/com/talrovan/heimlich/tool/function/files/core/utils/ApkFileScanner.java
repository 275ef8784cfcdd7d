/*
 * Starts an APK scan: it marks the callback as started on the calling thread, then launches a
 * coroutine in the global scope on the scan dispatcher, which runs the scan body with the app
 * context and the callback.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import kotlin.jvm.internal.Intrinsics;
import com.ralrobex.garbagescanner.utils.ScanUtils;
import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.files.core.control.MediaScanCallback;

import coroutine.ConfigStore;

import kotlinx.coroutines.GlobalScope;

public final class ApkFileScanner {

    public final void startScan(MApp cxt, MediaScanCallback callback) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        callback.markScanStart();
        ConfigStore.launch(GlobalScope.INSTANCE, ScanUtils.dispatcher(), null, new ApkFileScanner$startScan$1(this, cxt, callback, null), 2);
    }
}
