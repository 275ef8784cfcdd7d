/*
 * Runs the network security scan on a network reported as validated and checks the hand-off to the
 * result page. The page is launched through FunctionLauncher and built from the intent it started.
 * The static pageState is 0 while the scan runs and 1 once it has ended. Ten seconds of looper
 * time let the checks finish, after which the scan page finishes and passes three titles with
 * their safe flags.
 */
package com.talrovan.heimlich.tool.function.security

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkScanTest {
    @Test
    fun scanRunsTheChecksThenShowsTheResult() {
        MApp.initAfterPrivacyAgreed()
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Only NET_CAPABILITY_VALIDATED is added to the active network's capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        FunctionLauncher.startFunctionPage(app, FunctionType.NETWORK_SECURITY, "home", false, false)
        val scan = Robolectric.buildActivity(MCLSecurityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(0, MCLSecurityActivity.pageState)

        // Advances the looper clock rather than real time, so the scan's delays run at once.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(1, MCLSecurityActivity.pageState)
        assertTrue(scan.isFinishing)
        val result = shadowOf(scan).nextStartedActivity
        assertEquals(MCLScanResultActivity::class.java.name, result.component!!.className)
        assertEquals(3, result.getIntArrayExtra(MCLScanResultActivity.KEY_TITLES)!!.size)
        // Connected, validated, no sign-in portal.
        assertArrayEquals(booleanArrayOf(true, true, true), result.getBooleanArrayExtra(MCLScanResultActivity.KEY_SAFE))
    }
}
