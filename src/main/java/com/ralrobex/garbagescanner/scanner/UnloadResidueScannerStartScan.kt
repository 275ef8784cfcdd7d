/*
 * Finds leftover data of uninstalled apps. It keeps stored app directories whose package is not
 * installed, which are not the storage root, and which still exist on disk. These are searched
 * group by group with no extension filter. Finds land in the scanner's results list, which is
 * reported through onFinished with its summed size. If nothing qualifies, it reports an empty
 * UNLOAD_RESIDUE result. If cancelled, or the scope is no longer active, it returns without
 * reporting.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.AdFileItem
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.ScanUtils as CommonUtil
import com.ralrobex.garbagescanner.db.DatabaseHelper as FileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import com.ralrobex.garbagescanner.model.ScanItem
import java.io.File
import java.util.concurrent.CountDownLatch

internal suspend fun UnloadResidueScanner.startScanBody(scope: CoroutineScope, context: Context, callback: ScanCallback) {
    // Existing data directories of apps that are no longer installed
    val adFileList = ArrayList<AdFileItem>()
    val files = FileRepository[context].files
    val retainArr = Environment.getExternalStorageDirectory().absolutePath
    for (file in files) {
        if (CommonUtil.isAppInstalled(context, file.packageName)) continue
        val path = file.path
        if (TextUtils.equals(retainArr, path)) continue
        if (File(path).exists()) {
            if (cancelled) break
            adFileList.add(file)
        }
    }

    if (cancelled) return
    if (!scope.isActive) return
    if (adFileList.isEmpty()) {
        callback.onFinished(ScanResult(ScanItemType.UNLOAD_RESIDUE, emptyList<ScanItem>()))
        return
    }

    // The scanner object is passed to UnloadSearchCallback, and its results field is read for the
    // final result. Clearing it here drops items left from an earlier run.
    this.results.clear()
    val adFileHashset = CommonUtil.toPathArray(adFileList)
    sensorInfo = SensorInfo()
    val scanGroup = CommonUtil.splitIntoGroups(adFileHashset.asList())
    for (i in scanGroup.indices) {
        if (cancelled) return
        val latch = CountDownLatch(1)
        val info = sensorInfo
        if (info != null) {
            info.paths = scanGroup[i].toTypedArray()
            info.extensions = null
            info.search(UnloadSearchCallback(this, callback, latch))
        }
        // Wait until this group has been searched
        latch.await()
    }

    val result = ScanResult(ScanItemType.UNLOAD_RESIDUE, this.results)
    val size = CommonUtil.calculateSize(this.results)
    result.setSize(size)
    result.setTotalSize(size)
    callback.onFinished(result)
}
