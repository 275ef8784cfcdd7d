/*
 * Confirms that a recall notification was really shown before counting it. It runs half a second
 * after the show and looks for the notification id among the app's active notifications. A match
 * records the content id as shown and logs the event once, while no match records nothing. If
 * reading the active notifications throws, the show is recorded anyway.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import android.app.NotificationManager
import android.content.Context
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData

internal class NotificationCheckTask(
    private val context: Context,
    private val notificationId: Int,
    private val alert: NotificationAlert,
    private val data: RecallData,
    private val eventName: String,
    private val launchCounter: Int,
    private val extras: Map<String, String>
) : Runnable {
    override fun run() {
        val counter = launchCounter
        val ctx = context
        val recallData = data
        val pkg = recallData.id
        val event = eventName
        val customData = extras
        // The show is recorded only while the notification is still active, or when the check itself fails.
        try {
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = notificationManager.activeNotifications
            var i = 0
            while (true) {
                if (i >= activeNotifications.size) break
                // Returns at the first match, so duplicate ids still record once.
                if (activeNotifications[i].id == notificationId) {
                    RecallUtil.recordShown(pkg)
                    RecallUtil.trackEvent(event, recallData, counter, customData)
                    return
                }
                i++
            }
        } catch (_: Exception) {
            RecallUtil.recordShown(pkg)
            RecallUtil.trackEvent(event, recallData, counter, customData)
        }
    }
}
