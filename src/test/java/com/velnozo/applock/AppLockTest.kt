/*
 * Tests the app lock flow under Robolectric. Apps are picked on SelectLockAppsActivity, the
 * password is set and checked on PasswordActivity, and a controller watches usage events and
 * raises the lock screen for locked packages. installWhatsApp gives the shadow package manager a
 * single launcher entry. password() builds PasswordActivity from an intent, types the text and
 * presses confirm. Usage is simulated by adding ACTIVITY_RESUMED events to ShadowUsageStatsManager
 * and idling the main looper for a second, so the controller's timed work can run.
 */
package com.velnozo.applock

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.widget.CheckBox
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import lock.PasswordRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun installWhatsApp() {
        val info = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
        val resolve = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "Main"; applicationInfo = info }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve)
    }

    private fun password(intent: Intent, text: String) =
        Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get().apply {
            input.setText(text); confirm.performClick()
        }

    @Test
    fun firstOpenChoosesAppsThenSetsPassword() {
        installWhatsApp()
        SelectLockAppsActivity.start(app, false, false)
        val select = Robolectric.buildActivity(SelectLockAppsActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        // Rows are found by a tag equal to the package name, and the click locks the app right
        // away, before done is pressed.
        select.window.decorView.findViewWithTag<CheckBox>("com.whatsapp").performClick()
        assertEquals(setOf("com.whatsapp"), LockStore.lockedApps(app))

        select.window.decorView.findViewWithTag<android.view.View>("done").performClick()
        // done starts the password screen, and entering 1234 there stores it as the password.
        password(shadowOf(select).nextStartedActivity, "1234")
        assertEquals("1234", LockStore.password(app))
    }

    @Test
    fun openingAgainAsksForPassword() {
        LockStore.setPassword(app, "1234")
        PasswordRouter.startPasswordActivity(app, 2, false, false, false, 22)
        val intent = shadowOf(app).nextStartedActivity
        val wrong = password(intent, "0000")
        // A wrong password keeps the screen open and starts nothing.
        assertFalse(wrong.isFinishing)
        assertNull(shadowOf(wrong).nextStartedActivity)

        val right = password(intent, "1234")
        assertTrue(right.isFinishing)
        // The right password closes the screen and moves on to app selection.
        assertEquals(SelectLockAppsActivity::class.java.name, shadowOf(right).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockedAppInForegroundAsksForPasswordUntilUnlocked() {
        LockStore.setLocked(app, "com.whatsapp", true)
        LockStore.setPassword(app, "1234")
        val usm = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
            .setPackage("com.whatsapp").setTimeStamp(System.currentTimeMillis())
            .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        val controller = AppLockController(app)
        val manager = AppLockManager(app, controller)
        // The manager's receiver is registered here for the appLock.intents.appActivated action,
        // so it hears when the locked app comes to the front.
        LocalBroadcastManager.getInstance(app).registerReceiver(manager.packageReceiver,
            android.content.IntentFilter("appLock.intents.appActivated"))
        controller.start()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val lock = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", lock.getStringExtra("package"))

        password(lock, "1234")
        ShadowLooper.idleMainLooper()
        // Unlocking through the lock screen adds the package to unlockedPackages. Screen off then
        // clears the whole set, so every lock applies again.
        assertTrue("com.whatsapp" in controller.unlockedPackages)
        manager.screenReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(controller.unlockedPackages.isEmpty())
    }

    @Test
    fun lockedAppAsksAgainWhenReturnedToFromThePasswordScreen() {
        LockStore.setLocked(app, "com.whatsapp", true)
        LockStore.setPassword(app, "1234")
        val usm = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // Every event is stamped relative to one fixed now, and the looper then runs one second so
        // the controller sees the event.
        fun resumed(pkg: String, ago: Long) {
            usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(now - ago)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        }
        AppLockController(app).start()
        resumed("com.whatsapp", 3000)
        assertEquals("com.whatsapp", shadowOf(app).nextStartedActivity.getStringExtra("package"))

        resumed(app.packageName, 2000) // the password screen, left with back
        resumed("com.whatsapp", 1000)
        // Read with ?. so that a missing start fails the assertion instead of throwing.
        assertEquals("com.whatsapp", shadowOf(app).nextStartedActivity?.getStringExtra("package"))
    }
}
