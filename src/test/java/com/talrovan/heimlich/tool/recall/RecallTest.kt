/*
 * Exercises the recall alert flow under Robolectric. serve() registers a NotificationInfo for a
 * scene with MatrixServerStandIn. RecallAlertManager.alert then fetches it and posts a custom
 * notification. The tests follow that notification through a tap into the landing activity, a
 * dismissal, the repeating heads-up loop, the content cache, a scene with no content and
 * notifications turned off. Settings go into the page_recall preferences of ConfigStore, which
 * setUp clears along with the server state. Waits poll the main looper in 20 ms steps against a
 * wall-clock deadline, because the fetch completes asynchronously.
 */
package com.talrovan.heimlich.tool.recall

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.appusage.MCLAppUsageActivity
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLooperHandlerP2
import com.talrovan.heimlich.tool.function.recall.manager.RecallAlertManager
import com.talrovan.heimlich.tool.function.recall.manager.RecallPolicyParser
import com.talrovan.heimlich.tool.function.simplify.MCLCommSimplifyFunActivity
import com.zenralix.matrix.server.MatrixServerStandIn
import com.zenralix.notification.nano.RecallProto
import config.ConfigStore
import core.AppContext
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecallTest {
    /**
     * This is a getter, so it reads AppContext on each use instead of keeping the context from
     * construction.
     */
    private val app: Context get() = AppContext.getContext()
    private val recallPage get() = ConfigStore.get(app).getPreferences("page_recall")

    @Before
    fun setUp() {
        MatrixServerStandIn.reset()
        MatrixServerStandIn.start()
        recallPage.edit().clear().apply()
    }

    /**
     * Each call appends, so setUp's reset is what empties the list. The action cleaner/app_usage
     * is the value the first test expects to route to MCLAppUsageActivity.
     */
    private fun serve(scene: String, id: String) {
        MatrixServerStandIn.recallContents += RecallProto.NotificationInfo().apply {
            contentId = id; this.scene = scene; title = "Title $id"; content = "Body $id"; positiveBtn = "Open"
            negativeBtn = "Later"; action = "cleaner/app_usage"; language = "en"; mode = intArrayOf(3)
            notificationTemplate = arrayOf("notification_weather_90_style11")
        }
    }

    /** Raises the alert and runs the main looper until [done] or 5 s passed. */
    private fun alert(scene: String, done: () -> Boolean = { false }) {
        // The default done never returns true, so a call without a condition always waits the full
        // 5 s.
        RecallAlertManager.instance.value.alert(scene, 1, null, app)
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * activeNotifications lists only what is currently shown, so a cancelled notification drops
     * out.
     */
    private fun posted(nm: NotificationManager = app.getSystemService(NotificationManager::class.java)): List<Notification> =
        nm.activeNotifications.map { it.notification }

    @Test
    fun alertPostsTheScenesContent() {
        serve("Junk_Clean_Alert", "c1")
        alert("Junk_Clean_Alert") { posted().isNotEmpty() }

        val notification = posted().single()
        // The RemoteViews are inflated into a throwaway FrameLayout so that the title TextView can
        // be read.
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Title c1", view.findViewById<TextView>(R.id.tv_title).text)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MCLCommSimplifyFunActivity::class.java.name, intent.component!!.className)
        // The notification opens the landing activity, which carries the real destination as an
        // extra plus a bundle holding the raw action string.
        assertEquals(MCLAppUsageActivity::class.java.name, intent.getStringExtra("key_recall_target_activity"))
        assertEquals("cleaner/app_usage", intent.getBundleExtra("n_ck_used")!!.getString("jump_act"))
    }

    @Test
    fun tapOpensTheLandingScreenWhichForwardsToTheFunction() {
        // precise_policy goes into the default preference file, not page_recall, so setUp's clear
        // does not reset it.
        ConfigStore.get(app).getPreferences().edit().putBoolean("precise_policy", true).apply()
        serve("App_Usage_Alert", "c2")
        alert("App_Usage_Alert") { posted().isNotEmpty() }

        posted().single().contentIntent.send()
        val tapped = shadowOf(AppContext.getApp()).nextStartedActivity
        // Sending the PendingIntent only records the start. Building the activity from that intent
        // runs it, and the loop waits until it finishes after forwarding.
        val landing = Robolectric.buildActivity(MCLCommSimplifyFunActivity::class.java, tapped).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (!landing.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val forwarded = shadowOf(landing).nextStartedActivity
        assertEquals(MCLAppUsageActivity::class.java.name, forwarded.component!!.className)
        assertTrue(forwarded.getBooleanExtra("key_is_from_recall", false))
    }

    @Test
    fun dismissedNotificationLeavesTheLoop() {
        // With a count of 3 and an interval of 1000 ms, reposts would be due; the check below
        // shows none arrive after the dismissal.
        recallPage.edit().putInt("rc_ntf_count_every_trigger", 3).putLong("rc_ntf_interval_time", 1000).apply()
        serve("Battery_Scan_Alert", "c3")
        alert("Battery_Scan_Alert") { posted().isNotEmpty() }
        val nm = app.getSystemService(NotificationManager::class.java)
        val notification = nm.activeNotifications.single()

        // Firing deleteIntent tells the app about the dismissal, and cancel removes the
        // notification from the shadow manager.
        notification.notification.deleteIntent.send()
        nm.cancel(notification.id)
        // Five seconds covers the whole 3 × 1000 ms loop, so any repost would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(posted().isEmpty())
    }

    @Test
    fun headsUpLoopRepostsEachIntervalUntilItsCount() {
        val looper = RecallHeadsUpLooperHandlerP2.sInstance
        // The looper is made once per process: it reads the settings of the app it was made with.
        for (context in setOf(app, looper.context)) {
            ConfigStore.get(context).getPreferences("page_recall").edit().putInt("key_rc_notification_lp_type", 3)
                .putBoolean("rc_f_notify_wh_on_f", true).putInt("rc_ntf_count_every_trigger", 2).putLong("rc_ntf_interval_time", 1000).apply()
        }
        // Reads through the looper's own context so the check hits the NotificationManager it
        // posts to.
        val nm = looper.context.getSystemService(NotificationManager::class.java)
        serve("Network_Scan_Alert", "c4")
        alert("Network_Scan_Alert") { nm.activeNotifications.isNotEmpty() }
        val first = nm.activeNotifications.single().id

        // With a 1000 ms interval, advancing exactly 1000 ms makes the second post, under id first
        // + 1, due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(nm.activeNotifications.any { it.id == first + 1 })
        // The earlier post is taken down and no third one follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(first + 1), nm.activeNotifications.map { it.id })
        // Once the count of 2 is reached, the looper's queue is empty and no message with what 1
        // remains scheduled.
        assertTrue(looper.queue.isEmpty())
        assertFalse(looper.hasMessages(1))
    }

    @Test
    fun fetchedContentsAreCachedForLaterAlerts() = kotlinx.coroutines.runBlocking {
        serve("Ring_And_Ring_Alert", "c7")
        RecallPolicyParser.sInstance.init()
        val repository = RecallPolicyParser.sInstance.contentRepository
        val end = System.currentTimeMillis() + 5000
        // runBlocking gives the repository calls in this polling loop a coroutine scope.
        while (repository.fetchNotifications().none { it.contentId == "c7" } && System.currentTimeMillis() < end) Thread.sleep(20)

        // The reset clears the recorded requests, so finding c7 with no new request shows the
        // content came from the cache.
        MatrixServerStandIn.reset()
        assertEquals("Title c7", RecallPolicyParser.sInstance.peekRecallContentByScene("Ring_And_Ring_Alert", null)!!.title)
        assertTrue(MatrixServerStandIn.requests.isEmpty())
    }

    @Test
    fun sceneWithoutContentPostsNothing() {
        serve("Cellular_Data_Alert", "c5")
        // Content exists only for a different scene. Waiting for at least one request shows the
        // fetch happened before the test checks that nothing was posted.
        alert("File_Manage_Video_Alert") { MatrixServerStandIn.requests.size >= 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(posted().isEmpty())
    }

    @Test
    fun disabledNotificationsPostNothingAndRecordTheFailure() {
        val firebase = FirebaseAnalytics.getInstance(app)
        firebase.loggedEvents.clear()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        serve("Bright_On_Bright_Alert", "c6")
        // The scene is passed in this wrapped form as it stands. The wait ends on the failure
        // event, because no post is expected.
        alert("\$Bright_On_Bright_Alert\$_inner_test") { firebase.loggedEvents.any { it.first == "popup_notification_fail" } }

        val failure = firebase.loggedEvents.single { it.first == "popup_notification_fail" }
        // The reason recorded when the manager reports notifications disabled.
        assertEquals("notification_disable", failure.second.getString("reason"))
        assertTrue(posted().isEmpty())
    }
}
