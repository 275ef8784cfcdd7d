package com.talrovan.heimlich.tool.function.security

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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkScanTest {
    @Test
    fun scanRunsTheChecksThenShowsTheResult() {
        MApp.initAfterPrivacyAgreed()
        val app = RuntimeEnvironment.getApplication()
        FunctionLauncher.startFunctionPage(app, FunctionType.NETWORK_SECURITY, "home", false, false)
        val scan = Robolectric.buildActivity(MCLSecurityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(0, MCLSecurityActivity.pageState)

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(1, MCLSecurityActivity.pageState)
        assertTrue(scan.isFinishing)
        val result = shadowOf(scan).nextStartedActivity
        assertEquals(MCLScanResultActivity::class.java.name, result.component!!.className)
        assertEquals(3, result.getIntArrayExtra(MCLScanResultActivity.KEY_TITLES)!!.size)
        // Robolectric's default network is connected and validated.
        assertArrayEquals(booleanArrayOf(true, true, true), result.getBooleanArrayExtra(MCLScanResultActivity.KEY_SAFE))
    }
}
