/*
 * Turns a finished folder scan into scan items. Files of zero bytes and a null list add nothing,
 * and each kept file is named by its last path segment.
 */
package com.ralrobex.garbagescanner.scanner

import com.ralrobex.garbagescanner.model.FileInfo
import com.ralrobex.garbagescanner.model.ScanItem
import java.io.File
import java.util.concurrent.CountDownLatch

/** Adds each non-empty file of one search to the list, reports it, then releases the latch. */
open class SearchResultCallback(
    private val callback: ScanCallback,
    private val list: ArrayList<ScanItem>,
    private val latch: CountDownLatch
) : AbsFileSensorCallback() {
    override fun onScanFinish(scaned: List<FileOperator.FileAttrib>?, dialog: Boolean, threadCount: Int) {
        scaned?.filter { it.size > 0 }?.forEach {
            val item = FileInfo(it.path)
            item.size = it.size
            item.name = File(it.path).name
            list.add(item)
            callback.onItemFound(item)
        }
        // The latch counts down even when nothing was found, so a waiter is released once for each
        // finished search.
        latch.countDown()
    }
}

class UnloadSearchCallback(scanner: UnloadResidueScanner, callback: ScanCallback, latch: CountDownLatch) :
    SearchResultCallback(callback, scanner.results, latch)
