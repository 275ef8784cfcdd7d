/*
 * Checks that the home page, left in the background while a full junk clean runs, shows the bytes
 * the clean left and today's date once it returns to the foreground.
 */
package com.talrovan.heimlich.tool.function.clean

import com.ralrobex.garbagescanner.JunkFixture
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.composeTexts
import com.talrovan.heimlich.tool.function.clean.garbage.MCLGarbageDisplayFragment
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.util.formatSize
import com.talrovan.heimlich.tool.idleHome
import com.talrovan.heimlich.tool.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** In its own class (own process): the clean's cool-down and result state outlive a test in JunkCleanTest. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JunkFixture.CacheStats::class])
class JunkRecordTest {
    @Test
    fun homeShowsWhatTheScanFoundAndTheCleanLeft() {
        val app = RuntimeEnvironment.getApplication()
        JunkFixture.make()
        // While paused, Choreographer frames do not run on their own; the home is driven by
        // idleHome once it is back.
        ShadowChoreographer.setPaused(true)
        // The home is built and stopped before the clean, so the scan and clean results must reach
        // it while it is stopped.
        val home = Robolectric.buildActivity(MCLMainActivity::class.java).setup().pause().stop()
        MApp.initAfterPrivacyAgreed()
        MCLCleanActivity.start(app, 1, false, false)
        val clean = Robolectric.buildActivity(MCLCleanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val display = { clean.supportFragmentManager.fragments.filterIsInstance<MCLGarbageDisplayFragment>().firstOrNull { it.view != null } }
        waitFor { display() != null }
        // Pressed with no group toggled, so every group is cleaned.
        display()!!.binding.tvActionBut.performClick()
        waitFor { shadowOf(clean).peekNextStartedActivity() != null }
        home.restart().start().resume()
        idleHome()
        // All groups checked: of the 1 MB app cache only its 500-byte file on shared storage goes.
        val left = formatSize(JunkFixture.CACHE - 500).format1000
        val today = SimpleDateFormat("MM-dd").format(Date())
        // left is 1,048,576 - 500 = 1,048,076 bytes, formatted with base 1000; its value and its
        // suffix are checked as separate texts, next to the MM-dd date.
        assertTrue(composeTexts(home.get().window.decorView).containsAll(listOf(left.value, left.suffix, today)))
    }
}
