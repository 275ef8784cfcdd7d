// Stands in for the app's own backend server (protobuf over HTTP, gzip), which can't be had here.
package com.zenralix.matrix.server

import com.google.protobuf.nano.MessageNano
import com.zenralix.attribute.nano.`AttributeProto$AttributeRequest`
import com.zenralix.attribute.nano.`AttributeProto$AttributeResponse`
import com.zenralix.attribute.nano.`AttributeProto$UpdateClientInfoRequest`
import com.zenralix.fcm.nano.`FcmProto$FcmTokenRequest`
import com.zenralix.fcm.nano.`FcmProto$FcmTokenResponse`
import com.zenralix.matrix.nano.`MatrixProto$HttpProtoRequest`
import com.zenralix.matrix.nano.`MatrixProto$HttpProtoResponse`
import com.zenralix.notification.nano.RecallProto
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import prefs.PreferenceHolder

/**
 * A local backend on this machine: it decodes each request envelope and its message, keeps what it
 * was given (push tokens, tracker events) and answers with messages built from that and from what a
 * test put in (recall contents, attribution). The app reaches it by the "base_url" setting.
 */
object MatrixServerStandIn {
    private val server by lazy { MockWebServer().apply { dispatcher = Handler; start() } }

    /** Recall contents the notification API answers with. */
    val recallContents = CopyOnWriteArrayList<RecallProto.NotificationInfo>()
    /** The install's attribution; without one the attribute API answers "no change" (100). */
    @Volatile var attribution: `AttributeProto$AttributeResponse`? = null
    /** Push tokens the app sent. */
    val tokens = CopyOnWriteArrayList<String>()
    /** Tracker events the app uploaded (the "/sync" batches' data). */
    val trackerEvents = CopyOnWriteArrayList<JSONObject>()
    /** Every decoded request: path and message. */
    val requests = CopyOnWriteArrayList<Pair<String, MessageNano>>()
    /** The envelope status answered; a test sets an error status here. */
    @Volatile var status = 0

    /** Starts the server (once) and points the app's base URL at it; returns that URL. */
    fun start(): String {
        val url = server.url("/").toString()
        PreferenceHolder.putString("base_url", url)
        return url
    }

    fun reset() {
        recallContents.clear(); tokens.clear(); trackerEvents.clear(); requests.clear(); attribution = null; status = 0
    }

    private object Handler : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl!!.encodedPath
            if (path == "/sync") {
                // The tracker's batch: Base64 text of gzipped JSON {data: [events], #app_id, #flush_time}.
                val batch = JSONObject(String(gunzip(java.util.Base64.getDecoder().decode(request.body.readUtf8()))))
                if (status == 0) batch.getJSONArray("data").let { d -> for (i in 0 until d.length()) trackerEvents += d.getJSONObject(i) }
                return MockResponse().setBody("{\"code\":$status}")
            }
            val envelope = `MatrixProto$HttpProtoRequest`.parseFrom(gunzip(request.body.readByteArray()))
            val answer: MessageNano = when (path) {
                "/notification/getNotification" -> {
                    record(path, RecallProto.NotificationRequest(), envelope)
                    RecallProto.NotificationResponse().apply { notifications = recallContents.toTypedArray() }
                }
                "/fcm/requestFCMHighPriority" -> {
                    tokens += record(path, `FcmProto$FcmTokenRequest`(), envelope).token
                    `FcmProto$FcmTokenResponse`()
                }
                "/fcm/sendNewTokenToServer" -> {
                    tokens += record(path, `AttributeProto$UpdateClientInfoRequest`(), envelope).fcmToken
                    `FcmProto$FcmTokenResponse`()
                }
                "/attribute/getAttribute" -> {
                    record(path, `AttributeProto$AttributeRequest`(), envelope)
                    attribution ?: return reply(100, null)
                }
                else -> return MockResponse().setResponseCode(404)
            }
            return if (status != 0) reply(status, null) else reply(0, answer)
        }

        private fun <T : MessageNano> record(path: String, message: T, envelope: `MatrixProto$HttpProtoRequest`): T {
            MessageNano.mergeFrom(message, envelope.data)
            requests += path to message
            return message
        }

        private fun reply(status: Int, message: MessageNano?): MockResponse {
            val response = `MatrixProto$HttpProtoResponse`().also {
                it.status = status
                if (message != null) it.data = MessageNano.toByteArray(message)
                if (status != 0 && status != 100) it.error = "status $status"
            }
            val body = Buffer().write(gzip(MessageNano.toByteArray(response)))
            return MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(body)
        }
    }

    private fun gzip(data: ByteArray) = com.bumptech.glide.e_2.gzip(data)
    private fun gunzip(data: ByteArray) = com.bumptech.glide.e_2.gunzip(data)
}
