/*
 * Checks the splash on first and later launches. The privacy panel shows only until the user
 * agrees, and agreeing stores is_agree_privacy and readies the app. Either way, the splash then
 * opens the main activity.
 */
package com.talrovan.heimlich.tool

import android.view.View
import android.widget.Button
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceHolder

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchAsksForPrivacyAgreementThenOpensHome() {
        val splash = Robolectric.buildActivity(MCLSplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.binding.policyLayout.visibility)

        // Tapping agree and then idling 5 s of main-looper time runs the app's setup and the
        // splash's delayed move to home.
        splash.findViewById<Button>(R.id.btn_agree).performClick()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)

        assertTrue(PreferenceHolder.getBoolean("is_agree_privacy", false))
        // ready is set by the initialization that agreeing starts.
        assertTrue(MApp.get().ready)
        assertEquals(
            MCLMainActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun laterLaunchSkipsPrivacyPage() {
        PreferenceHolder.putBoolean("is_agree_privacy", true)
        MApp.initAfterPrivacyAgreed() // as MApp.onCreate does on a later launch
        val splash = Robolectric.buildActivity(MCLSplashActivity::class.java).setup().get()
        // With privacy already agreed, the panel is gone from the first frame.
        assertEquals(View.GONE, splash.binding.policyLayout.visibility)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(
            MCLMainActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component!!.className
        )
    }
}
