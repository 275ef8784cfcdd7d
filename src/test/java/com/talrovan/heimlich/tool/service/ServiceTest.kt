/*
 * Checks the resident toolbar notification of the clean service. startService asks AppUtils to
 * start the service, takes the recorded start intent from the shadow application and runs the
 * service through create and startCommand. The tests then look for notification 10101. They cover
 * the speed text and screen on/off stopping and restarting SpeedMonitor, the
 * user_set_notification_toolbar preference suppressing the toolbar, and turning the toolbar off
 * from settings. AppConfigHolder.mSp persists across tests, so a test that depends on the
 * preference sets or removes it first.
 */
package com.talrovan.heimlich.tool.service

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.applovin.impl.a.a.c
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.notificationbar.MCLNotificationToolbarActivity
import com.talrovan.heimlich.tool.function.service.MiraCleanLiteService
import com.talrovan.heimlich.tool.function.util.AppConfigHolder
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.util.SpeedMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val nm get() = app.getSystemService(NotificationManager::class.java)

    private fun startService() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        AppUtils.startCleanService(true)
        // If AppUtils recorded no service start, nothing is created and no notification can
        // appear.
        val intent = shadowOf(app).nextStartedService ?: return
        Robolectric.buildService(MiraCleanLiteService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun startPostsToolbarWithSpeedAndScreenOffStopsMonitor() {
        startService()
        val posted = shadowOf(nm).getNotification(10101)
        assertNotNull(posted)
        // 3 * 1024 bytes per second shows up as 3KB/s once the notification is refreshed.
        SpeedMonitor.rxSpeed = 3 * 1024
        AppUtils.updateResidentNotification(app)
        val view = shadowOf(nm).getNotification(10101).contentView.apply(app, null)
        assertEquals("3KB/s", view.findViewById<TextView>(R.id.frg_comm_tv_notification_flow).text.toString())

        // The broadcast is handled on the main looper, so the looper is idled before checking
        // monitorJob. Screen off clears the job, and screen on starts a new one.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNull(SpeedMonitor.monitorJob)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNotNull(SpeedMonitor.monitorJob)
        // Stops the job that screen on started, so it does not outlive the test.
        SpeedMonitor.stopMonitoring()
    }

    @Test
    fun userTurnedToolbarOffStartsNothing() {
        AppConfigHolder.mSp.edit().putBoolean("user_set_notification_toolbar", false).commit()
        startService()
        assertNull(shadowOf(nm).getNotification(10101))
    }

    @Test
    fun toolbarSettingTurnsToolbarOff() {
        // The page object outlives a test: start from the default (toolbar on).
        AppConfigHolder.mSp.edit().remove("user_set_notification_toolbar").commit()
        startService()
        val settings = Robolectric.buildActivity(MCLSettingActivity::class.java).setup().get()
        // The entry click only records a start; building the page from that intent gives the page
        // with its state loaded.
        settings.binding.tvFgsEntry.performClick()
        val started = shadowOf(settings).nextStartedActivity
        val page = Robolectric.buildActivity(MCLNotificationToolbarActivity::class.java, started).setup().get()
        assertEquals(true, page.toolbarEnabled.value)

        // The disable dialog's confirm.
        c(page, 20).onClick(page.window.decorView)
        // The confirm stops the service, turns toolbarEnabled off and writes false. The preference
        // is read with a default of true, so a missing key fails the check.
        assertEquals(MiraCleanLiteService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(page.toolbarEnabled.value)
        assertFalse(AppConfigHolder.mSp.getBoolean("user_set_notification_toolbar", true))
    }
}
