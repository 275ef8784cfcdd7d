/*
 * Checks the rate screen. A five-star rating must open the app's store page, store key_praised and
 * finish. A lower rating must start nothing, show the thanks toast and finish as well.
 */
package com.talrovan.heimlich.tool.function

import android.content.Intent
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.rateus.MCLRateUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceHolder

@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    /**
     * This builds the screen with a home source, sets the stars on binding.d, clicks binding.f and
     * returns the activity for the assertions.
     */
    private fun rate(stars: Float): MCLRateUsActivity {
        val activity = Robolectric.buildActivity(MCLRateUsActivity::class.java, Intent().putExtra("source", "home")).setup().get()
        activity.binding.d.rating = stars
        activity.binding.f.performClick()
        return activity
    }

    @Test
    fun fiveStarsOpensTheStorePage() {
        val activity = rate(5f)
        val store = shadowOf(activity).nextStartedActivity
        // The URI is built from the app's own package name, and the intent is limited to the store
        // package.
        assertEquals("market://details?id=" + activity.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(PreferenceHolder.getBoolean("key_praised", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fewerStarsShowTheThanksToast() {
        val activity = rate(4f)
        // Idling runs the posted toast, so the latest toast text is available to read.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.mc_rate_thanks), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
