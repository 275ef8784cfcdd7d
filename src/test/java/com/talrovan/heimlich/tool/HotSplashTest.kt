/*
 * Checks two sides of the hot splash. Bringing the app back from the background starts the
 * launcher activity with intent_key_hot_splash set. A splash started with that extra closes itself
 * without opening another screen.
 */
package com.talrovan.heimlich.tool

import android.os.Looper
import android.content.Intent
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HotSplashTest {
    @Test
    fun returningToTheForegroundOpensTheSplashAgain() {
        // Robolectric doesn't create the manifest's providers; Android creates this one before MApp.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.talrovan.heimlich.tool.androidx-startup")
        MApp.initAfterPrivacyAgreed()
        val page = Robolectric.buildActivity(MCLSettingActivity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        // Stopping the only activity and idling 1 s sends the app to the background; restarting it
        // then counts as a return to the foreground.
        page.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        page.restart().start().resume()
        looper.idleFor(Duration.ofMillis(400))

        val splash = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(splash.getBooleanExtra("intent_key_hot_splash", false))
        // Comparing with the package's launch intent shows that the activity started is the
        // launcher activity.
        assertEquals(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("com.talrovan.heimlich.tool")!!.component, splash.component)
    }

    @Test
    fun hotSplashFinishesWithoutOpeningHome() {
        PreferenceHolder.putBoolean("is_agree_privacy", true)
        MApp.initAfterPrivacyAgreed()
        val intent = Intent(RuntimeEnvironment.getApplication(), MCLSplashActivity::class.java).putExtra("intent_key_hot_splash", true)
        val splash = Robolectric.buildActivity(MCLSplashActivity::class.java, intent).setup().get()
        // Five seconds lets the splash run its flow; with the extra set it must finish and start
        // nothing, home included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
