/*
 * Turns a package-stats reply into a cache size, which is 0 when the query failed or returned no
 * stats.
 */
package com.ralrobex.garbagescanner.utils

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageStats

class PackageSizeObserver(private val callback: (Long) -> Unit) : IPackageStatsObserver.Stub() {
    override fun onGetStatsCompleted(pStats: PackageStats?, succeeded: Boolean) {
        callback(if (succeeded) pStats?.cacheSize ?: 0L else 0L)
    }
}
