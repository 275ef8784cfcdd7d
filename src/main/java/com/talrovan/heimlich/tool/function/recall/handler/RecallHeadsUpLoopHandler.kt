package com.talrovan.heimlich.tool.function.recall.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.base.FunctionType
import config.ConfigStore
import java.util.LinkedList

/**
 * Posts registered recall notifications on the main looper and posts each again every
 * rc_ntf_interval_time until it was shown rc_ntf_count_every_trigger times or was dismissed.
 * Also stands under the names RecallHeadsUpCoordinator and RecallNotificationHandler.
 */
class RecallHeadsUpLoopHandler(private val app: MApp) : Handler(Looper.getMainLooper()) {
    val queue = LinkedList<LoopInfo>()

    fun register(builder: NotificationCompat.Builder, notifyId: Int, launchCounter: Int, type: FunctionType) {
        queue.add(LoopInfo(builder, notifyId, launchCounter, type))
        sendMessage(obtainMessage(MSG_SHOW, notifyId, 0))
    }

    /** A removed (dismissed, cancelled or trimmed) notification leaves the loop. */
    fun onNotificationRemoved(notifyId: Int) {
        queue.removeAll(StopNotificationMatcher(notifyId))
    }

    override fun handleMessage(msg: Message) {
        val info = queue.firstOrNull(ShowNotificationMatcher(msg.arg1)) ?: return
        NotificationManagerCompat.from(app).notify(info.notifyId, info.builder.build())
        info.loopCount++
        val page = ConfigStore.get(app).getPreferences("page_recall")
        if (LoopCountReachedFilter(page.getInt("rc_ntf_count_every_trigger", 1) - 1)(info)) {
            queue.remove(info)
        } else {
            sendMessageDelayed(obtainMessage(MSG_SHOW, info.notifyId, 0), page.getLong("rc_ntf_interval_time", 5000))
        }
    }

    companion object {
        private const val MSG_SHOW = 1

        @JvmField
        val instance: Lazy<RecallHeadsUpLoopHandler> = lazy(RecallHeadsUpLoopHandlerInstance)
    }
}
