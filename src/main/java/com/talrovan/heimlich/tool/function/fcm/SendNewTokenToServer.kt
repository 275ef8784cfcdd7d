/*
 * Uploads the FCM token, the Firebase app instance id and the time-zone offset, then subscribes to
 * topics keyed by that offset and the user index. The task must already be complete, because its
 * result is read directly; any exception from it, or from the upload, ends the call silently.
 */
package com.talrovan.heimlich.tool.function.fcm

import analytics.EventTracker
import androidx.constraintlayout.core.state.a_2
import core.AppContext
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.zenralix.attribute.nano.`AttributeProto$UpdateClientInfoRequest`
import app.network.AppLaunchState
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

/** The upload as a coroutine body, for FcmTokenUploader's launch. */
fun sendNewTokenBlock(token: String, task: Task<String>): suspend CoroutineScope.() -> Unit =
    { sendNewTokenToServer(token, task) }

suspend fun sendNewTokenToServer(
    token: String,
    task: Task<String>,
) {
    // Minutes of raw offset, ignoring daylight saving: UTC-5 gives -300.
    val timeZone = try {
        TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong())
    } catch (e: Exception) {
        return
    }
    try {
        val updateClientInfoRequest = `AttributeProto$UpdateClientInfoRequest`().apply {
            fcmToken = token
            firebaseAppInstanceId = task.result.toString()
            this.timeZone = timeZone
        }
        val response = MCLFcmMessagingService.fcmApi.value.sendNewTokenToServer(updateClientInfoRequest)
        val topicPrefix = "pm_"
        // commonTopic holds only the offset, as in "/topics/pm_-300"; publicTopic adds the user
        // index mod 10, as in "pm_-300_7", which matches topic_name in MCLFcmMessagingService.
        val commonTopic = "/topics/$topicPrefix$timeZone"
        val publicTopic = topicPrefix + TimeUnit.MILLISECONDS.toMinutes(
            TimeZone.getDefault().rawOffset.toLong()
        ) + "_" + (AppLaunchState.getUserIndex(AppContext.get()) % 10)
        // These run once the upload call returns, whether or not it reports success; a thrown call
        // skips them.
        FirebaseMessaging.getInstance()
            .i.onSuccessTask(a_2(commonTopic, 1))
        FirebaseMessaging.getInstance()
            .i.onSuccessTask(a_2(publicTopic, 2))
        FirebaseMessaging.getInstance()
            .i.onSuccessTask(a_2("tmp_" + (AppLaunchState.getUserIndex(AppContext.get()) % 10), 2))
        EventTracker.logEvent("firebase_topic_name", "topic_name", publicTopic)
        if (response.isSuccess) {
            TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong())
        }
    } catch (e: Exception) {
    }
}
