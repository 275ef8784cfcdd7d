/*
 * Checks that every function entry shown on home starts its own screen. Each entry comes from the
 * home FunctionListViewModel and is launched through FunctionLauncher.jumpToFunction. The started
 * intent's class is then compared with a table of expected screens. Any type missing from the
 * table must open the file scan screen.
 */
package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.idleHome
import com.talrovan.heimlich.tool.launchHome
import android.content.pm.PackageInfo
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.FunctionListViewModel
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    /**
     * This prefix is added to expected names that are given relative to the function package.
     */
    private val pkg = "com.talrovan.heimlich.tool.function."

    @Test
    fun eachFunctionEntryOpensItsScreen() {
        MApp.initAfterPrivacyAgreed()
        val home = launchHome()
        // A package with this name is installed before the entries are read and launched.
        shadowOf(home.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // The view model is scoped to home, so it holds the same lists that the home page shows.
        val vm = androidx.lifecycle.ViewModelProvider(home)[FunctionListViewModel::class.java]
        val screens = mapOf(
            FunctionType.GARBAGE_CLEAN to "clean.MCLCleanActivity",
            FunctionType.WHAT_APPS_CLEAN to "clean.MCLCleanActivity",
            FunctionType.NOTIFY_CLEAN to "clean.notification.MCLNotificationCleanActivity",
            FunctionType.APP_USAGE to "appusage.MCLAppUsageActivity",
            FunctionType.BATTERY_OPT to "battery.MCLBatteryOptimizationActivity",
            FunctionType.FLOW_MONITOR to "flowmonitor.MCLFlowSortActivity",
            FunctionType.NETWORK_SECURITY to "security.MCLSecurityActivity",
            FunctionType.DEVICE_INFO to "deviceinfo.MCLDeviceInfoActivity",
            FunctionType.APPLICATION_LOCK to "com.velnozo.applock.SelectLockAppsActivity", // no password stored yet
        )
        // GARBAGE_CLEAN is added to the entries listed by the view model. If a type appears more
        // than once, it is launched more than once.
        val entries = listOf(FunctionType.GARBAGE_CLEAN) +
            (vm.featuredFunctions + vm.toolFunctions + vm.fileFunctions).map { it.type }
        entries.forEach { type ->
            FunctionLauncher.jumpToFunction(home, type, "home", 112)
            idleHome(1100) // an allowed entry ad waits key_min_show_delay (1 s) before the page opens
            val started = shadowOf(home).nextStartedActivity
            val expected = screens[type] ?: "files.ui.MCLFileScanActivity"
            // A full name such as the lock screen's, which contains a dot and starts with com., is
            // used as it is. clean.MCLCleanActivity becomes pkg + clean.MCLCleanActivity. The type
            // name is the failure message.
            assertEquals(type.name, if ('.' in expected && expected.startsWith("com.")) expected else pkg + expected, started.component!!.className)
            if (type == FunctionType.NETWORK_SECURITY) assertEquals("home", started.getStringExtra("source"))
            // The recall flag is checked only when present, and it must be false for a launch from
            // home.
            if (started.hasExtra("key_is_from_recall")) assertEquals(false, started.getBooleanExtra("key_is_from_recall", true))
        }
    }
}
