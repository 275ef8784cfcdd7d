/*
 * Scans for junk by running four library scanners and an APK file search on the view model's
 * scope. Each of the five reports one ScanResult through onFinished, and a CountDownLatch of five
 * holds performScan until all have reported. performScan then posts the sorted groups and totals,
 * stores them in preferences and calls onScanFinished. Later, deleteSelected removes the checked
 * items, and reportScanTime stores the cool-down time and the junk left over.
 */
package com.talrovan.heimlich.tool.function.clean.garbage

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ralrobex.garbagescanner.model.AdFileItem
import com.ralrobex.garbagescanner.model.AppCacheItem
import com.ralrobex.garbagescanner.model.FileInfo
import com.ralrobex.garbagescanner.model.ScanItem
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.scanner.AdGarbageScanner
import com.ralrobex.garbagescanner.scanner.AppCacheScanner
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner
import com.ralrobex.garbagescanner.scanner.ScanCallback
import com.ralrobex.garbagescanner.scanner.SearchResultCallback
import com.ralrobex.garbagescanner.scanner.SensorInfo
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner
import com.ralrobex.garbagescanner.utils.ScanUtils
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.clean.CleanViewModel
import com.talrovan.heimlich.tool.function.clean.CleanupHelper
import com.talrovan.heimlich.tool.function.main.KEY_LAST_JUNK_SCAN_TIME
import com.talrovan.heimlich.tool.function.main.KEY_LAST_JUNK_SIZE
import prefs.PreferenceHolder
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CountDownLatch

/** flowL value that starts the clean. */
const val ST_CLEANING = 1

/**
 * Junk clean: app caches, ad folders, leftovers of removed apps, APK files and other junk, one
 * group each; the checked items are deleted.
 */
class GarbageViewModel : CleanViewModel(), ScanCallback {
    /** Junk found so far; the total once the scan is over. */
    val garbageSize = MutableLiveData(0L)
    /**
     * Set to the full total when the scan ends, since every group starts fully selected.
     */
    @JvmField
    val selectedSize = MutableLiveData(0L)
    /**
     * Posted once per scan, sorted by type ordinal; deleteSelected reads its current value.
     */
    @JvmField
    val groupList = MutableLiveData<List<ScanResult>>()
    /**
     * Another name for the same LiveData as groupList.
     */
    val garbageGroups get() = groupList
    /**
     * The activity observes this and starts the clean when it gets ST_CLEANING.
     */
    val flowL = MutableLiveData<Int>()

    /**
     * onFinished can be entered by several scanners at once, so every access takes the list's
     * lock.
     */
    private val results = ArrayList<ScanResult>()
    /**
     * Starts at zero and is replaced at the start of each scan.
     */
    private var latch = CountDownLatch(0)

    override fun getIconRes() = R.drawable.icon_function_quick_clean
    override fun getTitleRes() = R.raw.lottie_cta_scan
    override fun getColorRes() = R.color.main_blue
    override fun getDescriptionRes() = R.string.remove_junk
    /**
     * Reports false while CleanupHelper reports the junk cool-down.
     */
    override fun isEnabled() = !CleanupHelper.isGarbageCooldown()
    override fun createFragment(): Fragment = MCLGarbageDisplayFragment()

    override suspend fun performScan() {
        val ctx = MApp.get()
        // Cleared so a repeat scan does not keep the previous run's groups.
        results.clear()
        // Replaced before any scanner starts, so an early onFinished counts down this run's latch
        // and not the old one.
        latch = CountDownLatch(SCANNERS)
        listOf(AppCacheScanner(viewModelScope, this), AdGarbageScanner(viewModelScope, this),
            UnloadResidueScanner(viewModelScope, this), NormalGarbageScanner(viewModelScope, this))
            .forEach { it.startScan(ctx, this) }
        val apks = ArrayList<ScanItem>()
        val apkLatch = CountDownLatch(1)
        // Searches from the external storage root for files with the apk extension, collecting
        // them into apks; the callback releases apkLatch.
        SensorInfo().apply {
            paths = arrayOf(Environment.getExternalStorageDirectory().absolutePath)
            extensions = arrayOf("apk")
        }.search(SearchResultCallback(this, apks, apkLatch))
        // The APK group can only be built once the search has filled apks.
        apkLatch.await()
        // Goes through onFinished so the APK group counts as the fifth report. Its selectedSize
        // equals its totalSize, so every APK starts selected.
        onFinished(ScanResult(ScanItemType.INSTALL_PACKAGE, apks).apply {
            totalSize = ScanUtils.calcTotalSize(apks)
            selectedSize = totalSize
        })
        // Waits for the four scanners still running.
        latch.await()
        // Sorts a copy under the lock, so groups follow ScanItemType's declaration order and not
        // the order in which they finished.
        val groups = synchronized(results) { results.sortedBy { it.type.ordinal } }
        val total = groups.sumOf { it.size }
        groupList.postValue(groups)
        garbageSize.postValue(total)
        selectedSize.postValue(total)
        // The home's "Total trash" and "Last scan" show this run.
        PreferenceHolder.store.edit().putLong(KEY_LAST_JUNK_SIZE, total)
            .putLong(KEY_LAST_JUNK_SCAN_TIME, System.currentTimeMillis()).apply()
        // Posts 100 percent, the total and scanFinished = true, which the scan page turns into the
        // next step.
        onScanFinished(total)
    }

    /**
     * Single items are not handled here; sizes come from each finished result.
     */
    override fun onItemFound(item: ScanItem) {}

    /**
     * With five reports the progress rises in steps of 20: after three, 3 * 100 / 5 = 60, and
     * after all five, 100.
     */
    override fun onFinished(result: ScanResult) {
        val done = synchronized(results) {
            results.add(result)
            results.size
        }
        // The running total of every group so far, which the scan page animates towards.
        garbageSize.postValue(synchronized(results) { results.sumOf { it.size } })
        scanProgress.postValue(done * 100 / SCANNERS)
        latch.countDown()
    }

    /** Deletes each checked item; only bytes actually removed count as cleaned. */
    override fun deleteSelected() {
        // Only checked ScanItems are visited; item types without a matching branch are skipped.
        groupList.value.orEmpty().forEach { group ->
            group.items.filterIsInstance<ScanItem>().filter { it.checked }.forEach { item ->
                val file = when (item) {
                    is FileInfo -> File(item.path)
                    is AdFileItem -> File(item.filePath)
                    // Another app's cache can only be cleared where it lies on shared storage.
                    is AppCacheItem -> File(Environment.getExternalStorageDirectory(), "Android/data/${item.packageName}/cache")
                    else -> return@forEach
                }
                // Bottom-up order deletes children before their folder, so each folder is empty
                // when its turn comes. Folders count 0 bytes: a cache folder holding 3 KB and 5 KB
                // files adds 8 KB when all three deletions succeed.
                file.walkBottomUp().forEach { f ->
                    val length = if (f.isFile) f.length() else 0L
                    if (f.delete()) cleanedSize += length
                }
            }
        }
    }

    override fun reportScanTime() {
        // Records the clean time under cd_time_garbage in the cool-down preferences.
        CleanupHelper.cooldownPrefs.edit().putLong("cd_time_garbage", System.currentTimeMillis()).apply()
        // What the clean left of the junk found.
        PreferenceHolder.store.edit().putLong(KEY_LAST_JUNK_SIZE, ((garbageSize.value ?: 0L) - cleanedSize).coerceAtLeast(0L)).apply()
    }

    companion object {
        /** Four scanners and the APK search. */
        private const val SCANNERS = 5
    }
}
