/*
 * Finds ad leftovers on external storage that belong to installed apps, and reports their total
 * size through the callback. A coroutine on the IO dispatcher reads rows whose garbagetype
 * contains "Ad" from file_path_info_clean. It keeps entries whose package is installed and whose
 * path is not the storage root. It then scans each path one at a time with SensorInfo, blocking on
 * a latch until that scan finishes. Paths with a nonzero size are collected in garbageList and
 * returned as a ScanResult with everything preselected, while a cancelled run returns without
 * calling onFinished.
 */
package com.ralrobex.garbagescanner.scanner

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.ScanItem as GarbageItem
import com.ralrobex.garbagescanner.db.DatabaseHelper
import com.ralrobex.garbagescanner.model.AdFileItem
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.utils.ScanUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

class AdGarbageScanner(scope: CoroutineScope, scanCallback: ScanCallback) : AbsGarbageScanner(scope,scanCallback){
    /**
     * Cleared at the start of each non-empty scan and filled from the sensor callback, then handed
     * as-is to the ScanResult.
     */
    private val garbageList: MutableList<GarbageItem> = ArrayList()
    private var sensorInfo: SensorInfo? = null

    override fun startScan(cxt: Context, callback: ScanCallback) {
        scope.launch(Dispatchers.IO) {
            val appContext = cxt
            val dbHelper = DatabaseHelper.getInstance(appContext)
            val path = Environment.getExternalStorageDirectory().absolutePath
            val srcList: MutableList<AdFileItem> = mutableListOf()
            try {
                // SQLite LIKE with %Ad% matches any garbagetype containing "Ad", ignoring ASCII
                // case.
                dbHelper.readableDatabase.query("file_path_info_clean", null, "garbagetype LIKE ?",
                    arrayOf("%Ad%"), null, null, null).use { c ->
                    if (c != null && c.moveToFirst()) {
                        do {
                            val pid = c.getInt(c.getColumnIndex("id")).toLong()
                            val packageName = c.getString(c.getColumnIndex("packageName"))
                            val appName = c.getString(c.getColumnIndex("appName"))
                            val filePath = c.getString(c.getColumnIndex("filePath"))
                            val adFileInfo = AdFileItem(filePath, pid, packageName)
                            adFileInfo.appName = appName
                            srcList.add(adFileInfo)
                        } while (c.moveToNext())
                    }
                }
            } catch (e: Exception) {
            }
            dbHelper.readableDatabase.close()

            val fileList: MutableList<AdFileItem> = mutableListOf()
            // contains relies on AdFileItem equality to drop duplicates. An entry whose path
            // equals the storage root is skipped, so the whole volume is not counted as ad
            // garbage.
            for (item in srcList) {
                if (ScanUtils.isPackageInstalled(appContext, item.packageName) &&
                    !fileList.contains(item) && !TextUtils.equals(path, item.filePath)
                ) {
                    if (isCancelled) {
                        break
                    }
                    fileList.add(item)
                }
            }
            // Returning here skips onFinished, so the caller gets no result for a cancelled or
            // inactive scan.
            if (isCancelled || !isActive) {
                return@launch
            }
            if (fileList.isNotEmpty()) {
                garbageList.clear()
                sensorInfo = SensorInfo()
                val scannedFiles = ArrayList<FileOperator.FileAttrib>()
                // Sums sizes within one path's scan and is reset by getAndSet(0), so each item
                // gets only its own size. For example, files of 10 and 20 bytes give cacheSize 30,
                // and the counter restarts at 0 for the next path.
                val totalSize = AtomicLong()
                for (item in fileList) {
                    if (isCancelled) {
                        return@launch
                    }
                    // each path is scanned on its own; wait until its scan has finished
                    val countDownLatch = CountDownLatch(1)
                    sensorInfo?.let {
                        it.filPaths = arrayOf(item.filePath)
                        it.filter = null
                        it.scan(
                            object : AbsFileSensorCallback() {
                                override fun onScanProgress(filePath: String) {
                                }

                                override fun onScanFinish(
                                    scaned: List<FileOperator.FileAttrib>?,
                                    dialog: Boolean,
                                    threadCount: Int
                                ) {
                                    scaned?.let { files ->
                                        scannedFiles += files
                                        files.forEach { file -> totalSize.addAndGet(file.size) }
                                    }
                                    item.cacheSize = totalSize.getAndSet(0)
                                    // Only items holding data are reported; a path whose scan
                                    // finds no files yields 0 and is left out.
                                    if (item.cacheSize > 0) {
                                        garbageList.add(item)
                                    }
                                    // This must run on every finish, or the await below blocks
                                    // this IO thread indefinitely.
                                    countDownLatch.countDown()
                                }
                            }
                        )
                    }
                    countDownLatch.await()
                }
                val scanResult = ScanResult(ScanItemType.AD_GARBAGE, garbageList)
                // The total is the sum of the kept items' sizes; selectedSize is set equal to it,
                // so all found items start selected.
                scanResult.totalSize = ScanUtils.calcTotalSize(garbageList)
                scanResult.selectedSize = scanResult.totalSize
                callback.onFinished(scanResult)
                return@launch
            }
            // Reached when no row survived filtering, so the caller still receives an empty
            // result.
            callback.onFinished(ScanResult(ScanItemType.AD_GARBAGE, emptyList<GarbageItem>()))
        }
    }
}
