// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging): the app code
// names the library's obfuscated internals, which no served artifact holds. Messages are handed in by calling
// onMessageReceived / onNewToken, as the library does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    /**
     * Null in this stub, whereas the library's service returns a binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
