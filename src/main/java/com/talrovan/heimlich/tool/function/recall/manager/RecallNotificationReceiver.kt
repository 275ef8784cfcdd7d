package com.talrovan.heimlich.tool.function.recall.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLooperHandlerP2

/**
 * Receives a recall notification's delete ([NotificationAlert.deleteAction]) and "later"
 * ([NotificationAlert.cancelAction]) broadcasts: the notification leaves both heads-up loops, and
 * "later" also takes it off the shade.
 */
class RecallNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == NotificationAlert.cancelAction) {
            // Only "later" cancels here. A delete broadcast comes after the notification has
            // already left the shade. A missing id reads as -1.
            NotificationManagerCompat.from(context).cancel(intent.getIntExtra("key_notify_id", -1))
        }
        // Either action takes the notification out of both loops.
        NotificationAlert.handleDismiss(intent)
        RecallHeadsUpLooperHandlerP2.sInstance.removeNotification(intent)
    }
}
