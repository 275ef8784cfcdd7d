/*
 * Handles incoming FCM messages and token refreshes. Uninstall-detection messages are logged and
 * dropped. For other messages, the "key_fcm_show_notification_style" value picks an action, the
 * original priority decides whether the clean service starts, and priority-2 messages that carry a
 * server time also log delivery timing. Messages with a "title" either refresh the resident
 * notification, restart the service, or post a notification that opens the splash screen. New
 * tokens go to FcmTokenUploader, and the companion holds the shared lazy API client and the upload
 * retry counter used by requestSendFcmMessage.
 */
package com.talrovan.heimlich.tool.function.fcm

import analytics.EventTracker
import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import core.AppContext
import com.adjust.sdk.Util
import com.google.android.gms.common.a_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import config.ConfigStore
import app.network.AppLaunchState
import prefs.PreferencesEditor
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MCLFcmMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Process-wide: requestSendFcmMessage increments it after each failed upload and stops
         * retrying once it passes 3.
         */
        @JvmField
        var retryCount: Int = 0
        /**
         * Built on first access through FcmApiFactory, so MApp.baseUrl must already hold its
         * String by then; later accesses reuse the same client.
         */
        val fcmApi = lazy(FcmApiFactory)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Uninstall-detection messages are only counted and never reach any of the logic below.
        if (Util.isAdjustUninstallDetectionPayload(remoteMessage.data)) {
            EventTracker.logEvent("messaging_from_adjust")
            return
        }
        // Falls back to "newNotification" when the key is absent; "refreshFgsNotification" and
        // "restartFgs" get special handling at the title check, and any other value posts a
        // notification.
        val chName = if(remoteMessage.data.containsKey("key_fcm_show_notification_style")) {
            remoteMessage.data["key_fcm_show_notification_style"].toString()
        } else {
            "newNotification"
        }

        EventTracker.logEvent("event_fcm_notification_launch", LinkedHashMap<String, Any?>().apply {
            this["start"] = chName
            this["status"] = TextUtils.equals(chName, "restartFgs")
            this["priority"] = remoteMessage.priority
            this["originalPriority"] = remoteMessage.originalPriority
            // Builds the same name that sendNewTokenToServer subscribes to: UTC+8 has a raw offset
            // of 28800000 ms, which is 480 minutes, and user index 23 gives "pm_480_3".
            this["topic_name"] = "pm_" + TimeUnit.MILLISECONDS.toMinutes(
                TimeZone.getDefault().rawOffset.toLong()
            ) + "_" + (AppLaunchState.getUserIndex(AppContext.get()) % 10)
        }, null)
        // Priority 1 starts the clean service here, which is why the restartFgs branch below skips
        // the start for that priority.
        if (remoteMessage.originalPriority == 1) {
            AppUtils.startCleanService(false)
        }
        if (remoteMessage.originalPriority == 2 && remoteMessage.data.containsKey("push_server_time")) {
            // Read before it is overwritten, so the gap since the previous priority-2 delivery can
            // be measured.
            val lastFcmReceiverTime = ConfigStore.get(AppContext.get()).getPreferences().getLong("last_receiver_time", 0)
            PreferencesEditor(ConfigStore.get(AppContext.get()).getPreferences()).run {
                putLong(System.currentTimeMillis(), "last_receiver_time")
                apply()
            }
            // Delay in seconds: a send time of 1000000 ms read when the clock shows 1004000 ms
            // gives 4; an unparsable value becomes 0, so the result is the whole current epoch
            // time in seconds.
            val pushServerTime = try {
                remoteMessage.data["push_server_time"].toString().toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }.let { pushTime ->
                System.currentTimeMillis() - pushTime
            } / 1000
            // Seconds since the previous recorded delivery, or -1 when nothing is stored yet
            // (stored default 0).
            val buildEnvString = if (lastFcmReceiverTime > 0) (System.currentTimeMillis() - lastFcmReceiverTime) / 1000 else -1L
            EventTracker.logEvent("temp_fcm_push", LinkedHashMap<String, Any?>().apply {
                this["deliver_time"] = pushServerTime
                // The let parameter shadows the outer buildEnvString only inside this block;
                // recv_interval below still receives the interval.
                RecallUtil.run { AppContext.getApp().buildEnvString() }.let { buildEnvString ->
                    this["screen_status"] = buildEnvString
                }
                this["is_screen_locked"] = RecallUtil.isKeyguardLocked()
                this["recv_interval"] = buildEnvString
                // Seconds since this process started, by the uptime clock, which excludes deep
                // sleep.
                this["uptime"] = ((SystemClock.uptimeMillis() - Process.getStartUptimeMillis()) / 1000)
            }, null)
        }
        // Only messages with a "title" reach one of the three actions; all others are just logged.
        if (remoteMessage.data.containsKey("title")) {
            if (TextUtils.equals(chName, "refreshFgsNotification")) {
                AppUtils.updateResidentNotification(this)
            } else if (TextUtils.equals(chName, "restartFgs")) {
                if (remoteMessage.originalPriority != 1) {
                    AppUtils.startCleanService(false)
                }
            } else {
                val s = remoteMessage.data["title"].toString()
                val priority = remoteMessage.priority
                val originalPriority = remoteMessage.originalPriority
                EventTracker.logEvent("event_fcm_notification_show", LinkedHashMap<String, Any?>().apply {
                    this["content"] = s
                    this["priority"] = priority
                    this["originalPriority"] = originalPriority
                }, null)
                val appNotificationManager = NotificationManagerCompat.from(this)
                // Without POST_NOTIFICATIONS nothing is posted, although the show event above has
                // already been logged.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                } else {
                    val compatNotificationManager = NotificationManagerCompat.from(this)
                    NotificationCompat.Builder(
                        this,
                        "com.talrovan.heimlich.tool.notification_fcm"
                    ).let { notificationCompatBuilder ->
                        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification_small)
                        notificationCompatBuilder.setAutoCancel(true)
                        notificationCompatBuilder.setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_notification_small
                            )
                        )
                        notificationCompatBuilder.setContentTitle(s)
                        notificationCompatBuilder.setContentIntent(run {
                            // Request code 10886 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                            // and replaces its "key_fcm_content" extra with the latest title;
                            // FLAG_IMMUTABLE is added from API 31, where a mutability flag is
                            // required.
                            PendingIntent.getActivity(this, 10886, Intent(
                                this,
                                MCLSplashActivity::class.java
                            ).also { intent ->
                                intent.putExtra("key_fcm_content", s)
                            }, if (Build.VERSION.SDK_INT >= 31) {
                                PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            })
                        })
                        // Notification channels exist only from API 26, so this step is limited to
                        // those versions.
                        if (Build.VERSION.SDK_INT >= 26) {
                            a_2.m()
                            compatNotificationManager.createNotificationChannel(
                                a_2.A(resources.getString(R.string.custom_notification)))
                        }
                        // Priority 1 is PRIORITY_HIGH, which controls heads-up display below API
                        // 26; from API 26 on, the channel importance applies instead.
                        notificationCompatBuilder.setPriority(1)
                        // The fixed id 1088 makes each new message replace the previous
                        // notification instead of stacking.
                        appNotificationManager.notify(1088, notificationCompatBuilder.build())
                    }
                }
            }
        }
        // Logged for every message past the uninstall check, whichever branch ran.
        EventTracker.logEvent("event_fcm_receiver", LinkedHashMap<String, Any?>().apply {
            this["uptime"] = ((SystemClock.uptimeMillis() - Process.getStartUptimeMillis()) / 1000)
            this["priority"] = remoteMessage.priority
            this["originalPriority"] = remoteMessage.originalPriority
            this["sendTime"] = remoteMessage.sentTime
        }, null)
        Handler(Looper.getMainLooper()).postDelayed({
        }, TimeUnit.SECONDS.toMillis(20L))
    }

    /**
     * Firebase calls this when a token is issued or rotated; FcmTokenUploader handles the upload
     * and any retries.
     */
    override fun onNewToken(token: String) {
        FcmTokenUploader.onNewFcmToken(token)
    }
}
