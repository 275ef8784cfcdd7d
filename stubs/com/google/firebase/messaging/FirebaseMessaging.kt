// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging): the app reads its
// obfuscated fields `i` (topics-subscriber task) and `f` (init executor). No token can be had here: blockingGetToken
// fails unless a test sets `token`; subscribed topics are kept in `topics`.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.Executor

class FirebaseMessaging private constructor() {
    @JvmField val topics = LinkedHashSet<String>()
    @JvmField var token: String? = null

    @JvmField val i: Task<TopicsSubscriber> = Tasks.forResult(TopicsSubscriber(this))
    /**
     * Runs tasks inline on the caller's thread, unlike the library's background executor.
     */
    @JvmField val f: Executor = Executor { it.run() }

    fun blockingGetToken(): String = token ?: throw IOException("SERVICE_NOT_AVAILABLE")

    class TopicsSubscriber(private val messaging: FirebaseMessaging) {
        fun subscribeToTopic(topic: String): Task<Void> {
            // No name check here; the library rejects topic names outside its allowed pattern.
            messaging.topics.add(topic.removePrefix("/topics/"))
            return Tasks.forResult(null)
        }
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
