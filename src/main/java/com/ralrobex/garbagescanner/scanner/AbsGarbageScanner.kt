/*
 * Base of the scanners: a scope to launch in, a result callback, and a volatile cancel flag that
 * another thread can set.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import kotlinx.coroutines.CoroutineScope

abstract class AbsGarbageScanner(val scope: CoroutineScope, val scanCallback: ScanCallback) {
    @Volatile
    var isCancelled = false

    abstract fun startScan(cxt: Context, callback: ScanCallback)

    fun cancel() {
        isCancelled = true
    }
}
