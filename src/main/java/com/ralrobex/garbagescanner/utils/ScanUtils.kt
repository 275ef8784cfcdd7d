/*
 * Shared scan helpers: the scan dispatcher, package checks, size sums and path lists. The alias
 * methods all delegate to one implementation each.
 */
package com.ralrobex.garbagescanner.utils

import android.content.Context
import com.ralrobex.garbagescanner.model.AdFileItem
import com.ralrobex.garbagescanner.model.ScanItem
import kotlin.coroutines.CoroutineContext

object ScanUtils {
    /**
     * Created on the first call to dispatcher().
     */
    private val scanDispatcher by lazy { ScannerThreadFactory() }

    @JvmStatic
    fun dispatcher(): CoroutineContext = scanDispatcher

    fun isPackageInstalled(context: Context, packageName: String?): Boolean = try {
        // A null name is false without a lookup. A package that is not installed makes
        // getPackageInfo throw, and that is caught as false.
        packageName != null && context.packageManager.getPackageInfo(packageName, 0) != null
    } catch (e: Exception) {
        false
    }

    fun isAppInstalled(context: Context, packageName: String?) = isPackageInstalled(context, packageName)

    @JvmStatic
    fun calcTotalSize(list: List<ScanItem>): Long = list.sumOf { it.size }

    @JvmStatic
    fun totalSize(list: List<ScanItem>) = calcTotalSize(list)

    fun calculateSize(list: List<ScanItem>) = calcTotalSize(list)

    /**
     * Duplicate paths are dropped and first-seen order is kept: paths a, b, a give a, b.
     */
    fun toPathArray(list: List<AdFileItem>): Array<String> = list.map { it.filePath }.distinct().toTypedArray()

    /** Folders are searched ten at a time. */
    fun splitIntoGroups(paths: List<String>): List<List<String>> = paths.chunked(10)
}
