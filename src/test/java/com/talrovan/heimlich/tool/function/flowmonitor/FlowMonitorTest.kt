/*
 * Tests the data-usage page with NetworkStatsManager and NetworkStats replaced by in-memory
 * shadows. ShadowUsageStats answers device and per-uid summary queries from the static usage map,
 * keyed by network type and then by uid. It builds NetworkStats whose buckets ShadowBuckets hands
 * out one at a time. Tests fill the map and install packages for the uids before opening
 * MCLFlowSortActivity, then wait for the view model's live data. One test covers the usage-access
 * dialog when the app-op is refused. The other checks the app order, the month total, the day's
 * up/down split and the second tab.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import com.talrovan.heimlich.tool.MApp
import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrovan.heimlich.tool.function.util.AppUtils
import flowmodel.FlowEvent
import flowmodel.ImageTextInfo
import flowmodel.StyledTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** Usage per network type (ConnectivityManager.TYPE_*) and uid, as the device's NetworkStatsManager reports it. */
@Implements(NetworkStatsManager::class)
class ShadowUsageStats {
    /**
     * The map is static, so every shadow instance reads what a test put there before the page
     * queries it. A network type with no entry counts as no usage.
     */
    companion object {
        val usage = mutableMapOf<Int, Map<Int, Long>>()
        /**
         * Counts a quarter of the bytes as sent and the rest as received. For example, 12,000,000
         * gives 3,000,000 tx and 9,000,000 rx. Integer division gives any remainder to rx.
         */
        fun bucket(uid: Int, bytes: Long) = NetworkStats.Bucket().also {
            ReflectionHelpers.setField(it, "mUid", uid)
            ReflectionHelpers.setField(it, "mRxBytes", bytes - bytes / 4)
            ReflectionHelpers.setField(it, "mTxBytes", bytes / 4)
        }
    }

    /**
     * Returns the whole-device total for a type, summed over all uids, in one bucket with uid -1.
     * For TYPE_MOBILE below this is 3,000,000 + 9,000,000 = 12,000,000.
     */
    @Implementation
    fun querySummaryForDevice(type: Int, subscriberId: String?, start: Long, end: Long) = bucket(-1, usage[type].orEmpty().values.sum())

    /**
     * Creates a NetworkStats without running its constructor and queues one bucket per uid of that
     * type in its ShadowBuckets.
     */
    @Implementation
    fun querySummary(type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats =
        Shadow.newInstanceOf(NetworkStats::class.java).also { stats ->
            Shadow.extract<ShadowBuckets>(stats).buckets.addAll(usage[type].orEmpty().map { bucket(it.key, it.value) })
        }
}

@Implements(NetworkStats::class)
class ShadowBuckets {
    /**
     * Holds the buckets still to be returned; iteration ends when the queue is empty.
     */
    val buckets = ArrayDeque<NetworkStats.Bucket>()

    @Implementation
    fun hasNextBucket() = buckets.isNotEmpty()

    /**
     * getNextBucket fills the caller's Bucket instead of returning a new one, so this copies uid,
     * received and sent bytes into it. Callers check hasNextBucket first, because removeFirst
     * throws on an empty queue.
     */
    @Implementation
    fun getNextBucket(out: NetworkStats.Bucket): Boolean {
        val next = buckets.removeFirst()
        listOf("mUid", "mRxBytes", "mTxBytes").forEach { ReflectionHelpers.setField(out, it, ReflectionHelpers.getField<Any>(next, it)) }
        return true
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUsageStats::class, ShadowBuckets::class])
class FlowMonitorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the GET_USAGE_STATS app-op for this process's uid and package.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun withoutUsageAccessTheDialogOpensUsageAccessSettings() {
        // MODE_IGNORED counts as no usage access, so the page shows its permission dialog.
        usageAccess(AppOpsManager.MODE_IGNORED)
        MApp.initAfterPrivacyAgreed()
        val activity = Robolectric.buildActivity(MCLFlowSortActivity::class.java).setup().get()
        activity.permissionDialog!!.binding.tvConfirm.performClick()
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun tabsListAppsByBytesWithTheMonthTotal() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // com.c.idle has no usage in either map, so it appears in no list.
        mapOf("com.a.maps" to 10001, "com.b.video" to 10002, "com.c.idle" to 10003).forEach { (pkg, uid) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; nonLocalizedLabel = pkg }
            })
        }
        ShadowUsageStats.usage[ConnectivityManager.TYPE_MOBILE] = mapOf(10001 to 3_000_000L, 10002 to 9_000_000L)
        ShadowUsageStats.usage[ConnectivityManager.TYPE_WIFI] = mapOf(10001 to 5_000_000L)

        MApp.initAfterPrivacyAgreed()
        val activity = Robolectric.buildActivity(MCLFlowSortActivity::class.java).setup().get()
        // Makes sure the traffic helper holds a NetworkStatsManager. One created with
        // Shadow.newInstanceOf still routes its queries to ShadowUsageStats.
        NetworkTrafficStats.networkStatsManager = NetworkTrafficStats.networkStatsManager ?: Shadow.newInstanceOf(NetworkStatsManager::class.java)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        awaitLoad { activity.viewModel.summaryData.value != null && activity.viewModel.progressData.value != null }

        // Apps are ordered by bytes, largest first: video at 9,000,000 comes before maps at
        // 3,000,000.
        assertEquals(listOf("com.b.video", "com.a.maps"), apps(activity.viewModel.summaryData.value))
        // The month total is the mobile device sum of 12,000,000 bytes.
        assertEquals(AppUtils.buildSizeSpan(24, 12, 12_000_000L).toString(), (activity.viewModel.progressData.value as FlowEvent).textInfo)
        assertTrue(texts(activity.binding.content.viewPager).contains("com.b.video"))
        // Of the 12 MB a quarter was sent (up) and the rest received (down).
        val day = (activity.viewModel.summaryData.value as List<*>).filterIsInstance<StyledTexts>().single()
        assertEquals(FlowViewModel.formatTraffic(activity.viewModel, 3_000_000L).toString(), day.secondLine.toString())
        assertEquals(FlowViewModel.formatTraffic(activity.viewModel, 9_000_000L).toString(), day.thirdLine.toString())

        // The second tab lists only uid 10001, the one app in the TYPE_WIFI map.
        activity.binding.content.secondTab.performClick()
        awaitLoad { activity.viewModel.listData.value != null }
        assertEquals(listOf("com.a.maps"), apps(activity.viewModel.listData.value))
    }

    /**
     * Runs up to 100 rounds of idling and 20 ms sleeps while the background load finishes. It
     * never fails on its own; the asserts after it do.
     */
    private fun awaitLoad(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Keeps only the app rows of a mixed list and returns their titles, which are the labels set
     * at install.
     */
    private fun apps(list: Any?) = (list as List<*>).filterIsInstance<ImageTextInfo>().map { it.title }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
