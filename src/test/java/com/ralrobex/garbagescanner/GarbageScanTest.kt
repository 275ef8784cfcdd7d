/*
 * Runs four scanners at once on the junk made by JunkFixture.make, with CacheStats shadowed, and
 * checks the total size each one reports.
 */
package com.ralrobex.garbagescanner

import org.robolectric.RuntimeEnvironment
import com.ralrobex.garbagescanner.model.ScanItem
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.scanner.*
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JunkFixture.CacheStats::class])
class GarbageScanTest {
    @Test
    fun eachScannerFindsAndSizesItsGroup() {
        JunkFixture.make()
        val results = ConcurrentHashMap<ScanItemType, ScanResult>()
        // One count per scanner: each onFinished stores its result under its type and counts down,
        // so await returns once all four have finished.
        val done = CountDownLatch(4)
        val cb = object : ScanCallback {
            override fun onItemFound(item: ScanItem) {}
            override fun onFinished(result: ScanResult) { results[result.type] = result; done.countDown() }
        }
        val ctx = RuntimeEnvironment.getApplication()
        val scope = MainScope()
        listOf(AdGarbageScanner(scope, cb), AppCacheScanner(scope, cb), NormalGarbageScanner(scope, cb),
            UnloadResidueScanner(scope, cb)).forEach { it.startScan(ctx, it.scanCallback) }
        // If 10 s pass first, await returns anyway, and a missing result then makes its !! below
        // throw.
        done.await(10, TimeUnit.SECONDS)

        // Expected sizes by group: ad 100, other 200, residue 300, and cache as JunkFixture.CACHE
        // defines it.
        assertEquals(100L, results[ScanItemType.AD_GARBAGE]!!.size)
        assertEquals(JunkFixture.CACHE, results[ScanItemType.CACHE_GARBAGE]!!.size)
        assertEquals(200L, results[ScanItemType.OTHER_GARBAGE]!!.size)
        assertEquals(300L, results[ScanItemType.UNLOAD_RESIDUE]!!.size)
    }
}
