/*
 * startScan launches the scan as a coroutine on the IO dispatcher in the given scope and returns
 * at once. sensorInfo and cancelled are open to that scan body within the module.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NormalGarbageScanner(scope: CoroutineScope, scanCallback: ScanCallback) : AbsGarbageScanner(scope, scanCallback) {
    internal var sensorInfo: SensorInfo? = null
    internal val cancelled get() = isCancelled

    override fun startScan(cxt: Context, callback: ScanCallback) {
        scope.launch(Dispatchers.IO) { startScanBody(this, cxt, callback) }
    }
}
