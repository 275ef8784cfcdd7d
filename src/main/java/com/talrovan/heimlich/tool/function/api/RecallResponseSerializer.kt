/*
 * Persists a nano-protobuf NotificationResponse for a DataStore, encoding and decoding whole
 * messages on the IO dispatcher.
 */
package com.talrovan.heimlich.tool.function.api

import androidx.datastore.core.Serializer
import com.google.protobuf.nano.MessageNano
import com.zenralix.notification.nano.RecallProto.NotificationInfo
import com.zenralix.notification.nano.RecallProto.NotificationResponse
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecallResponseSerializer : Serializer<NotificationResponse> {
    /**
     * Each access builds a fresh message, with empty notification and id arrays and a ttl of zero.
     */
    override val defaultValue: NotificationResponse
        get() {
            val defaultInstance = NotificationResponse()
            defaultInstance.notifications = arrayOfNulls<NotificationInfo>(0)
            defaultInstance.displayedIds = arrayOfNulls<String>(0)
            defaultInstance.ttl = 0L
            return defaultInstance
        }

    override suspend fun readFrom(input: InputStream): NotificationResponse {
        return withContext(Dispatchers.IO) {
            // Reads the whole stream into memory before parsing, so bytes that are not a valid
            // message make parseFrom throw.
            NotificationResponse.parseFrom(input.readBytes())
        }
    }

    override suspend fun writeTo(t: NotificationResponse, output: OutputStream) {
        withContext(Dispatchers.IO) {
            // Writes the complete encoding in a single write call.
            output.write(MessageNano.toByteArray(t))
        }
    }
}
