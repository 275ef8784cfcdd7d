/*
 * Collects other-garbage files in two phases that fill one shared list. A MediaStore query first
 * keeps cache and thumbnail rows whose file exists with a positive size, reporting each through
 * onItemFound. Data directories of installed apps are then searched group by group for log, txt
 * and db files, one group at a time. When the cancelled flag is set, or the scope is no longer
 * active after the first phase, it returns without calling onFinished.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.AdFileItem
import com.ralrobex.garbagescanner.model.FileInfo as FileScanItem
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.utils.ScanUtils as CommonUtil
import com.ralrobex.garbagescanner.db.DatabaseHelper as FileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import com.ralrobex.garbagescanner.model.ScanItem
import java.io.File
import java.util.concurrent.CountDownLatch

internal suspend fun NormalGarbageScanner.startScanBody(scope: CoroutineScope, context: Context, callback: ScanCallback) {
    val garbageList = ArrayList<ScanItem>()
    val contentResolver = context.contentResolver
    val requestUri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE)
    val selection =
        "${MediaStore.MediaColumns.DATA} like '%cache%' or ${MediaStore.MediaColumns.DATA} like '%.thumbnails%' or ${MediaStore.MediaColumns.DATA} == 0 "
    try {
        // A null cursor skips this phase. Any exception while querying or reading rows is
        // swallowed, so the scan continues with the rows already added.
        contentResolver.query(requestUri, projection, selection, null, null)?.use {
            if (it.moveToFirst()) {
                do {
                    // Cancellation is checked only after a row is handled, so the current row is
                    // still added and reported.
                    val path = it.getString(0)
                    val size = it.getLong(1)
                    val file = File(path)
                    if (size > 0 && file.exists()) {
                        val scanItem = FileScanItem(path)
                        scanItem.setSize(size)
                        scanItem.setName(file.name)
                        garbageList.add(scanItem)
                        callback.onItemFound(scanItem)
                    }
                } while (it.moveToNext() && !this.cancelled)
            }
        }
    } catch (e: Exception) {
        // Ignored
    }

    if (cancelled) return
    if (!scope.isActive) return

    // Data directories of installed apps, except the storage root itself
    val adFileList = ArrayList<AdFileItem>()
    val files = FileRepository[context].files
    val retainArr = Environment.getExternalStorageDirectory().absolutePath
    for (file in files) {
        if (CommonUtil.isAppInstalled(context, file.packageName)) {
            // Leaving out the storage root keeps the search from spanning the whole external
            // storage as if it were one app's directory.
            if (!TextUtils.equals(retainArr, file.path)) {
                if (cancelled) break
                adFileList.add(file)
            }
        }
    }

    // With no directories to search, the result holds only the MediaStore finds, and both size and
    // total size are set to their summed size.
    if (adFileList.isEmpty()) {
        val result = ScanResult(ScanItemType.OTHER_GARBAGE, garbageList)
        val size = CommonUtil.calculateSize(garbageList)
        result.setSize(size)
        result.setTotalSize(size)
        callback.onFinished(result)
        return
    }

    val adFileHashset = CommonUtil.toPathArray(adFileList)
    sensorInfo = SensorInfo()
    val scanGroup = CommonUtil.splitIntoGroups(adFileHashset.asList())
    for (i in scanGroup.indices) {
        if (cancelled) return
        // Each group gets a fresh latch, which is handed to the search callback. This thread
        // blocks on await until that latch is counted down, so groups are searched strictly one
        // after another.
        val latch = CountDownLatch(1)
        val info = sensorInfo
        if (info != null) {
            info.paths = scanGroup[i].toTypedArray()
            info.extensions = arrayOf("log", "txt", "db")
            info.search(SearchResultCallback(callback, garbageList, latch))
        }
        // Wait until this group has been searched
        latch.await()
    }

    val result = ScanResult(ScanItemType.OTHER_GARBAGE, garbageList)
    val size = CommonUtil.calculateSize(garbageList)
    result.setSize(size)
    result.setTotalSize(size)
    callback.onFinished(result)
}
