// Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase:firebase-messaging): reads a message bundle
// with the library's keys (google.priority, google.original_priority, google.sent_time; the rest is data).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" }
            .associateWith { bundle.get(it).toString() }

    /** PRIORITY_HIGH 1, PRIORITY_NORMAL 2, PRIORITY_UNKNOWN 0. */
    val priority: Int get() = priorityOf(bundle.getString("google.delivered_priority") ?: bundle.getString("google.priority"))

    val originalPriority: Int get() = priorityOf(bundle.getString("google.original_priority") ?: bundle.getString("google.priority"))

    val sentTime: Long get() = bundle.get("google.sent_time")?.toString()?.toLongOrNull() ?: 0L

    private fun priorityOf(value: String?) = when (value) {
        "high" -> 1
        "normal" -> 2
        else -> 0
    }
}
