/*
 * Drives the FCM messaging service under Robolectric and checks three outcomes. A message with a
 * title posts notification 1088, and tapping it opens the splash screen with the title attached. A
 * message marked as an Adjust uninstall check posts nothing. A new token is stored, handed to
 * Adjust, sent to the backend and used for topic subscriptions. setUp resets and restarts
 * MatrixServerStandIn and grants the notification permission, so recorded requests do not carry
 * from one test to the next.
 */
package com.talrovan.heimlich.tool.push

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.talrovan.heimlich.tool.function.fcm.MCLFcmMessagingService
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import com.zenralix.attribute.nano.`AttributeProto$UpdateClientInfoRequest`
import com.zenralix.matrix.server.MatrixServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHolder

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val nm get() = app.getSystemService(NotificationManager::class.java)
    /**
     * This is a getter, so each use builds and creates a new service instance; each test reads it
     * once.
     */
    private val service get() = Robolectric.buildService(MCLFcmMessagingService::class.java).create().get()

    @Before
    fun setUp() {
        MatrixServerStandIn.reset()
        MatrixServerStandIn.start()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun messageWithTitlePostsNotificationOpeningSplash() {
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Clean now", "google.priority" to "normal")))
        val posted = shadowOf(nm).getNotification(1088)
        assertEquals("Clean now", posted.extras.getCharSequence("android.title").toString())
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MCLSplashActivity::class.java.name, opened.component!!.className)
        assertEquals("Clean now", opened.getStringExtra("key_fcm_content"))
    }

    @Test
    fun adjustUninstallPingPostsNothing() {
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "x", "adjust_purpose" to "uninstall detection")))
        // getNotification returns null when nothing was posted under that id, so this shows the
        // uninstall ping was dropped.
        assertNull(shadowOf(nm).getNotification(1088))
    }

    @Test
    fun newTokenIsStoredAndSentToBackend() {
        service.onNewToken("token-7")
        val deadline = System.currentTimeMillis() + 10_000
        // Token handling finishes asynchronously. A subscribed topic starting with tmp_ is taken
        // as the sign it got that far, and the loop polls the main looper every 20 ms for at most
        // 10 s.
        while (FirebaseMessaging.getInstance().topics.none { it.startsWith("tmp_") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("token-7", PreferenceHolder.store.getString("key_fcm_token", null))
        assertEquals("token-7", Adjust.pushToken)
        // single fails if the token endpoint was hit zero times or more than once, so this also
        // checks the token is sent exactly once.
        val sent = MatrixServerStandIn.requests.single { it.first == "/fcm/sendNewTokenToServer" }.second
                as `AttributeProto$UpdateClientInfoRequest`
        assertEquals("token-7", sent.fcmToken)
        assertEquals(FirebaseAnalytics.getInstance(app).appInstanceId, sent.firebaseAppInstanceId)
        // The topic name is built from the same time zone that the request reported.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("pm_${sent.timeZone}"))
    }
}
