/*
 * Scans installed non-system apps on an IO coroutine and gathers each one's cache size, icon and
 * label into one result. startScan walks the installed list one package at a time, asks
 * getPackageCacheSize for the size, and blocks on a latch until that callback has built and stored
 * the item. getPackageCacheSize uses StorageStatsManager on Android O and later, and a reflective
 * call with an observer below that. When the loop ends, all found bytes are marked selected and
 * the result goes to callback.onFinished.
 */
package com.ralrobex.garbagescanner.scanner

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.ralrobex.garbagescanner.model.AppCacheItem
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.utils.PackageSizeObserver
import com.ralrobex.garbagescanner.utils.ScanUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

class AppCacheScanner(scope: CoroutineScope, scanCallback: ScanCallback) : AbsGarbageScanner(scope,scanCallback) {
    override fun startScan(cxt: Context, callback: ScanCallback) {
        scope.launch(Dispatchers.IO) {
            val pm = cxt.packageManager
            val appInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            // An empty list ends the coroutine without calling onFinished.
            if (appInfoList.isEmpty()) {
                return@launch
            }
            val appCacheList = ArrayList<AppCacheItem>()
            var appInfo: ApplicationInfo
            val size = appInfoList.size
            var i = 0
            while (i < size) {
                appInfo = appInfoList[i]
                // System apps and this app itself are skipped; i must be advanced before continue
                // or the loop would never end.
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0 || TextUtils.equals(appInfo.packageName,
                        cxt.packageName)
                ) {
                    i++
                    continue
                }
                // Cancellation is checked once per package and returns without reporting a partial
                // result.
                if (isCancelled) {
                    return@launch
                }
                // The latch makes each lookup finish before the next begins, because the pre-O
                // path reports through an observer callback rather than returning.
                val countDownLatch = CountDownLatch(1)
                getPackageCacheSize(cxt, appInfo.packageName) { cache: Long ->
                    val ic = try {
                        pm.getApplicationIcon(appInfo)
                    } catch (e: Exception) {
                        null
                    }
                    val item = AppCacheItem(appInfo.packageName, ic)
                    item.cacheSize = cache
                    var appName: String
                    try {
                        appName = pm.getApplicationLabel(appInfo).toString()
                    } catch (e: Exception) {
                        // A failed label lookup leaves an empty name instead of dropping the app.
                        appName = ""
                    }
                    item.appName = appName
                    appCacheList.add(item)
                    countDownLatch.countDown()
                }
                countDownLatch.await()
                i++
            }
            val scanResult = ScanResult(ScanItemType.CACHE_GARBAGE, appCacheList)
            scanResult.totalSize = ScanUtils.calcTotalSize(appCacheList)
            // Everything found starts out selected, so selectedSize equals totalSize.
            scanResult.selectedSize = scanResult.totalSize
            callback.onFinished(scanResult)
        }
    }

    fun getPackageCacheSize(cxt: Context, packageName: String, callback: (Long) -> Unit) {
        val packageManager = cxt.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                val storageStatsManager = cxt.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                val cache = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid, applicationInfo.uid)
                    .cacheBytes
                callback(cache)
            } catch (e: Exception) {
                // Any failure, such as a missing package or denied stats access, reports 0 so the
                // caller's latch is still released.
                callback(0L)
            }
        } else {
            // before Android O the size is only reachable through the hidden getPackageSizeInfo
            val method = packageManager.javaClass
                .getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java)
            method.invoke(packageManager, packageName, PackageSizeObserver(callback))
        }
    }
}
