/*
 * Checks that AppUsageViewmodel ranks installed apps by foreground time, counts their launches and
 * sums the total time for the chosen range. app() installs a labelled package, adds one usage
 * record and adds one ACTIVITY_RESUMED event per launch. After rangeSelection changes, refreshData
 * must be called again.
 */
package com.talrovan.heimlich.tool.function.appusage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppUsageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each launch is an event at a timestamp one millisecond after the previous one, starting at
     * at, so every event falls inside the same range as the usage record.
     */
    private fun app(pkg: String, millis: Long, launches: Int, at: Long) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
        })
        val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(pkg)
            .setFirstTimeStamp(at).setLastTimeStamp(at).setTotalTimeInForeground(millis).build())
        repeat(launches) {
            usage.addEvent(EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(at + it)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        }
    }

    @Test
    fun listsAppsByTimeWithLaunchCountsForTheChosenRange() {
        val now = System.currentTimeMillis()
        // The apps get 2 h with 1 launch a minute ago, 30 min with 5 launches half a minute ago,
        // and 5 h with 2 launches three days ago.
        app("com.a.video", 2 * 3600_000L, 1, now - 60_000)
        app("com.b.chat", 30 * 60_000L, 5, now - 30_000)
        app("com.c.old", 5 * 3600_000L, 2, now - 3 * 86400_000L)
        val vm = AppUsageViewmodel()
        runBlocking { vm.refreshData(context) }
        // Under the default range only the two recent apps appear, and the 2 h app comes before
        // the 30 min app.
        assertEquals(listOf("com.a.video", "com.b.chat"), vm.chartPieData.value.data.map { it.packageName })
        assertEquals(listOf(1, 5), vm.chartPieData.value.data.map { it.useTimes })
        // The total is 2 h + 30 min = 150 min, which splits into 2 hours and 30 minutes.
        assertEquals(2L to 30L, vm.allTimeHours.longValue to vm.allTimeMinutes.longValue)
        vm.rangeSelection.intValue = 1
        runBlocking { vm.refreshData(context) }
        // With range 1, the three-day-old app is included and ranked first by its 5 h. Launches
        // add up to 2 + 1 + 5 = 8.
        assertEquals(listOf("com.c.old", "com.a.video", "com.b.chat"), vm.chartPieData.value.data.map { it.packageName })
        assertEquals(8L, vm.totalLaunchCount.longValue)
    }
}
