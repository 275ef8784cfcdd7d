/*
 * Exercises the backend stack against MatrixServerStandIn, which is reset and started before each
 * test. It covers recall notifications through NotificationRepo, a non-zero server status, a
 * direct ProtoHttpClient call with a RequestTrace, and the byte round trip of a saved recall
 * response.
 */
package com.talrovan.heimlich.tool.backend

import app.network.ProtoHttpClient
import com.talrovan.heimlich.tool.function.api.NotificationRepo
import com.talrovan.heimlich.tool.function.api.RecallResponseSerializer
import com.zenralix.fcm.nano.`FcmProto$FcmTokenRequest`
import com.zenralix.fcm.nano.`FcmProto$FcmTokenResponse`
import com.zenralix.matrix.server.MatrixServerStandIn
import com.zenralix.notification.nano.RecallProto
import core.AppContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracing.RequestTrace

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var url: String

    @Before
    fun setUp() {
        MatrixServerStandIn.reset()
        // start returns the server's base URL, which the direct client call below uses.
        url = MatrixServerStandIn.start()
    }

    /**
     * Fills every field the round trip checks, including the mode and template arrays, so lost
     * repeated fields show up.
     */
    private fun info(id: String) = RecallProto.NotificationInfo().apply {
        contentId = id; scene = "\$junk\$"; action = "junk"; mode = intArrayOf(1, 3); notificationTemplate = arrayOf("a", "b")
    }

    @Test
    fun recallContentComesThroughTheRetrofitStack() = runBlocking {
        // Queued content is what the server returns to getNotification.
        MatrixServerStandIn.recallContents += info("c1")
        val response = NotificationRepo.getNotification(RecallProto.NotificationRequest())
        assertEquals(200, response.httpCode)
        assertEquals(0, response.status)
        assertTrue(response.isSuccess)
        assertEquals("c1", response.successData!!.notifications.single().contentId)
        // single also proves that the repo sent exactly one request.
        assertEquals("/notification/getNotification", MatrixServerStandIn.requests.single().first)
    }

    @Test
    fun serverErrorStatusIsAnError() = runBlocking {
        // A status of 7 in the reply marks the response as an error whose message is "status 7".
        MatrixServerStandIn.status = 7
        val response = NotificationRepo.getNotification(RecallProto.NotificationRequest())
        assertTrue(response.isError)
        assertEquals(7, response.status)
        assertEquals("status 7", response.errorMsg)
    }

    @Test
    fun protoHttpClientSendsAndReadsGzippedEnvelopes() {
        val trace = RequestTrace()
        val request = `FcmProto$FcmTokenRequest`().apply { token = "token-1" }
        // The path is appended to the base URL from setUp, which must end with a slash for this to
        // resolve.
        val response = ProtoHttpClient.sendProtoRequestTraced(
            AppContext.getContext(), url + "fcm/requestFCMHighPriority", request, `FcmProto$FcmTokenResponse`::class.java, trace
        )
        // Besides the reply, the server must have recorded the sent token, and the trace must
        // carry the call's metrics.
        assertEquals(0, response.b)
        assertEquals(listOf("token-1"), MatrixServerStandIn.tokens)
        assertNotNull(trace.callMetrics)
    }

    @Test
    fun cachedRecallResponseRoundTripsThroughItsBytes() = runBlocking {
        // The ttl, the displayed ids and both arrays of the nested info must survive writeTo
        // followed by readFrom.
        val saved = RecallProto.NotificationResponse().apply { notifications = arrayOf(info("c2")); displayedIds = arrayOf("x"); ttl = 60L }
        val out = ByteArrayOutputStream()
        RecallResponseSerializer.writeTo(saved, out)
        val read = RecallResponseSerializer.readFrom(ByteArrayInputStream(out.toByteArray()))
        assertEquals(60L, read.ttl)
        assertArrayEquals(arrayOf("x"), read.displayedIds)
        assertArrayEquals(intArrayOf(1, 3), read.notifications.single().mode)
        assertArrayEquals(arrayOf("a", "b"), read.notifications.single().notificationTemplate)
    }
}
