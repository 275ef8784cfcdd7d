/*
 * Sends the FCM token in a high-priority request, and after a failed or thrown call retries
 * through FcmTokenUploader with growing delays.
 */
package com.talrovan.heimlich.tool.function.fcm

import com.zenralix.fcm.nano.`FcmProto$FcmTokenRequest`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The request as a coroutine body, for FcmTokenUploader's launch. */
fun requestSendFcmMessageBlock(token: String): suspend CoroutineScope.() -> Unit =
    { requestSendFcmMessage(token) }

suspend fun requestSendFcmMessage(token: String, ) {
    val fcmTokenRequest = `FcmProto$FcmTokenRequest`().also {
        it.token = token
    }
    try {
        val response = MCLFcmMessagingService.fcmApi.value.requestFCMHighPriority(fcmTokenRequest)
        if (response.isSuccess) return
    } catch (e: Exception) {
    }
    // The shared counter allows three retries, after waits of 5, 10 and 15 s; the fourth failure
    // raises it to 4 and ends the retries.
    if (++MCLFcmMessagingService.retryCount > 3) return
    delay(MCLFcmMessagingService.retryCount * 5000L)
    FcmTokenUploader.sendFcmMessageWhenConnected(token)
}
