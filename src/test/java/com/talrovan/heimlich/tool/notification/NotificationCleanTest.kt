package com.talrovan.heimlich.tool.notification

import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.clean.notification.service.MCLNotificationCleanerObserverService
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationAppItem
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationSettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanTest {
    private val app = RuntimeEnvironment.getApplication() as MApp

    private fun grantListenerAccess() = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, MCLNotificationCleanerObserverService::class.java).flattenToString()
    )

    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
    )

    @Test
    fun selectedAppNotificationIsCancelledAndStored() {
        grantListenerAccess()
        install("com.chat"); install("com.news")
        val settings = NotificationSettingViewModel().apply { listenerEnabled.value = true }
        settings.onItemClick(app, NotificationAppItem("com.chat", "Chat", mutableStateOf(false)))

        val service = Robolectric.buildService(MCLNotificationCleanerObserverService::class.java).create().get()
        service.onListenerConnected()
        val shadow = shadowOf(service)
        val note = Notification.Builder(app, "c").setContentTitle("Hi").setContentText("there").build()
        shadow.addActiveNotification("com.chat", 1, note)
        shadow.addActiveNotification("com.news", 2, note)
        service.activeNotifications.forEach { service.onNotificationPosted(it) }

        assertEquals(listOf("com.news"), service.activeNotifications.map { it.packageName })
        val stored = app.getSharedPreferences("ntf_clean_data", 0).getString("key_ntf_c_intercept_data", "")!!
        assertTrue(stored, stored.contains("\"packageName\":\"com.chat\"") && stored.contains("\"title\":\"Hi\""))
        assertTrue(!stored.contains("com.news"))
    }
}
