/*
 * Tests the notification cleaner. It covers the guide shown without listener access, listing and
 * cleaning stored notifications, per-app selection, interception by the listener service, and the
 * settings switch. Listener access is the secure setting enabled_notification_listeners naming the
 * observer service. Stored notifications are Gson JSON under key_ntf_c_intercept_data in the
 * ntf_clean_data preferences. Pages open through FunctionLauncher from a bare FragmentActivity
 * acting as home. App selection is made on a separate NotificationSettingViewModel before the page
 * or service reads it, so it has to persist beyond that instance.
 */
package com.talrovan.heimlich.tool.notification

import com.talrovan.heimlich.tool.waitFor
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationAccessGuideActivity
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationDetailsFragment
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationGuideFragment
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo
import com.talrovan.heimlich.tool.function.clean.result.MCLCleanResultActivity
import com.talrovan.heimlich.tool.function.clean.result.NotificationCleanerHeader
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity
import com.talrovan.heimlich.tool.function.clean.notification.service.MCLNotificationCleanerObserverService
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationAppItem
import com.talrovan.heimlich.tool.function.clean.notification.setting.MCLNotificationSettingFragment
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationSettingViewModel
import com.talrovan.heimlich.tool.function.clean.notification.setting.packageName
import com.talrovan.heimlich.tool.function.clean.notification.setting.selected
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

    /**
     * Grants listener access the way the system records it: the flattened component name of the
     * observer service in the secure setting.
     */
    private fun grantListenerAccess() = Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, MCLNotificationCleanerObserverService::class.java).flattenToString()
    )

    /**
     * Installs a package with matching application info, so package lookups for it succeed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
    )

    /** Opens the notification cleaner through the home page's route. */
    private fun open(): MCLNotificationCleanActivity {
        // A bare FragmentActivity acts as the home page that starts the route.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FunctionLauncher.startFunctionPage(home, FunctionType.NOTIFY_CLEAN, "home", false, false)
        // Builds the cleaner from the intent the route started, then idles so its first fragment
        // attaches.
        return Robolectric.buildActivity(MCLNotificationCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Returns the first attached fragment of type T, or null if there is none.
     */
    private inline fun <reified T> page(activity: MCLNotificationCleanActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun withoutAccessTheGuideOpensListenerSettingsAndTheAccessGuide() {
        // Set, not left unset: the support library keeps the last list it read otherwise.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val screen = open()
        // Confirm on the guide page first opens the system listener settings.
        page<MCLNotificationGuideFragment>(screen)!!.requireView().requireViewById<View>(R.id.confirm_button).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        // After 200 ms of looper time the page also starts the access guide, flagged as a new
        // task.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val guide = shadowOf(screen).nextStartedActivity
        assertEquals(MCLNotificationAccessGuideActivity::class.java.name, guide.component!!.className)
        assertTrue(guide.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val overlayScreen = Robolectric.buildActivity(MCLNotificationAccessGuideActivity::class.java, guide).setup().get()
        // The guide shows its content in a window added through the WindowManager, so its close
        // button is found among the added views.
        Shadow.extract<ShadowWindowManagerImpl>(overlayScreen.windowManager).views
            .firstNotNullOf { it.findViewById<View>(R.id.guide_close) }.performClick()
        assertTrue(overlayScreen.isFinishing)
    }

    @Test
    fun storedNotificationsAreListedThenCleanedAndCounted() {
        grantListenerAccess()
        // Two notifications, with times 1 and 2, are stored in the form the page reads.
        val stored = listOf(NotificationInfo("com.chat", "Hi", "there", 1L), NotificationInfo("com.news", "News", "today", 2L))
        app.getSharedPreferences("ntf_clean_data", 0).edit().putString("key_ntf_c_intercept_data", Gson().toJson(stored)).apply()
        val screen = open()
        waitFor { page<MCLNotificationDetailsFragment>(screen)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter != null }
        val details = page<MCLNotificationDetailsFragment>(screen)!!.requireView()
        // The list shows three rows for the two stored notifications.
        assertEquals(3, details.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // Cleaning starts the result page, whose header counts the two cleared notifications, and
        // resets the stored JSON to an empty string.
        details.requireViewById<View>(R.id.confirm_button).performClick()
        var result: Intent? = null
        waitFor { result = shadowOf(screen).peekNextStartedActivity(); result != null }
        assertEquals(MCLCleanResultActivity::class.java.name, result!!.component!!.className)
        assertEquals(2, (result!!.getParcelableExtra<NotificationCleanerHeader>("clean_result_header"))!!.clearCount)
        assertEquals("", app.getSharedPreferences("ntf_clean_data", 0).getString("key_ntf_c_intercept_data", null))
    }

    @Test
    fun appSelectionComesBackOnTheSettingsPage() {
        grantListenerAccess()
        install("com.chat")
        // Gives com.chat a launcher activity, so it resolves as a launcher app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.chat"; name = "com.chat.Main" } })
        // Selects com.chat on a separate view model before the page opens.
        NotificationSettingViewModel().apply { listenerEnabled.value = true }
            .onItemClick(app, NotificationAppItem("com.chat", "Chat", mutableStateOf(false)))

        val screen = open()
        waitFor { page<MCLNotificationDetailsFragment>(screen) != null }
        screen.requireViewById<View>(R.id.iv_setting).performClick()
        val settings = ViewModelProvider(screen)[NotificationSettingViewModel::class.java]
        // The settings page's own view model must show com.chat as selected, read back from what
        // the earlier click stored.
        waitFor { page<MCLNotificationSettingFragment>(screen) != null && settings.appItems.any { it.packageName == "com.chat" && it.selected.value } }
    }

    @Test
    fun selectedAppNotificationIsCancelledAndStored() {
        grantListenerAccess()
        install("com.chat"); install("com.news")
        val settings = NotificationSettingViewModel().apply { listenerEnabled.value = true }
        // Only com.chat is selected, so only its notifications should be intercepted.
        settings.onItemClick(app, NotificationAppItem("com.chat", "Chat", mutableStateOf(false)))

        val service = Robolectric.buildService(MCLNotificationCleanerObserverService::class.java).create().get()
        // Connects the listener first; the posts are then replayed from the shadow's active list.
        service.onListenerConnected()
        val shadow = shadowOf(service)
        val note = Notification.Builder(app, "c").setContentTitle("Hi").setContentText("there").build()
        shadow.addActiveNotification("com.chat", 1, note)
        shadow.addActiveNotification("com.news", 2, note)
        service.activeNotifications.forEach { service.onNotificationPosted(it) }

        // The selected app's notification is cancelled while the other stays active.
        assertEquals(listOf("com.news"), service.activeNotifications.map { it.packageName })
        val stored = app.getSharedPreferences("ntf_clean_data", 0).getString("key_ntf_c_intercept_data", "")!!
        // The stored JSON holds the intercepted notification with its package and title, and
        // nothing from com.news.
        assertTrue(stored, stored.contains("\"packageName\":\"com.chat\"") && stored.contains("\"title\":\"Hi\""))
        assertTrue(!stored.contains("com.news"))
    }

    @Test
    fun switchOpensListenerSettingsWithoutAccessAndPersistsItsState() {
        // The page is built directly here, not through the route.
        val screen = Robolectric.buildActivity(MCLNotificationCleanActivity::class.java).setup().get()
        val settings = NotificationSettingViewModel()
        // Without listener access the switch only opens the system listener settings.
        settings.switchClick(screen)
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).nextStartedActivity.action)

        // Once access is granted, intercept reads as on until changeAppSwitchIntercept turns it
        // off.
        grantListenerAccess()
        assertTrue(NotificationSettingViewModel.isInterceptEnabled(app))
        settings.changeAppSwitchIntercept(app, false)
        assertTrue(!NotificationSettingViewModel.isInterceptEnabled(app))
    }
}
