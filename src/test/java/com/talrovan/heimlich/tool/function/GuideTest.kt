/*
 * Checks the first-run guide. The first home launch shows the scan guide. Get started moves on to
 * the display guide, and skip removes it. A second launch then shows no guide, so the choice must
 * be stored across launches.
 */
package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.idleHome
import com.talrovan.heimlich.tool.launchHome
import android.view.View
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.splash.guide.MCLNoobGuideDisplayFragment
import com.talrovan.heimlich.tool.function.splash.guide.MCLNoobGuideScanFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @Test
    fun newUserSeesTheGuideOnce() {
        // This first launch runs with no stored guide state, so exactly one scan guide fragment is
        // expected.
        val first = launchHome()
        val fm = first.supportFragmentManager
        val scan = fm.fragments.filterIsInstance<MCLNoobGuideScanFragment>().single()
        scan.requireView().findViewById<View>(R.id.tv_get_started).performClick()
        idleHome()
        val display = fm.fragments.filterIsInstance<MCLNoobGuideDisplayFragment>().single()
        display.requireView().findViewById<View>(R.id.tv_skip).performClick()
        idleHome()
        assertNull(fm.fragments.firstOrNull { it is MCLNoobGuideDisplayFragment })

        // The second launch reads the stored state, and the scan guide must not be added again.
        val again = launchHome()
        assertNotNull(again)
        assertNull(again.supportFragmentManager.fragments.firstOrNull { it is MCLNoobGuideScanFragment })
    }
}
