/*
 * Keeps a queue of LoopInfo2 entries on the main looper and repeatedly posts MES_SHOW_NEW_HEADS_UP
 * to show the head entry at an interval from page_recall (default 5000 ms). Unless
 * rc_f_notify_wh_on_f is true, handleMessage first checks whether the app process is in the
 * foreground, and if so it only reschedules. The head is passed to doNotifyNotification on a
 * main-thread coroutine, and rescheduling goes on only while isChannelEnabled passes for its
 * channel. removeNotification drops entries by notify id, and MES_DISMISS_OLD_HEADS_UP cancels one
 * id.
 */
package com.talrovan.heimlich.tool.function.recall.handler

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import coil.ImageLoader as h_2
import com.talrovan.heimlich.tool.MApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.talrovan.heimlich.tool.MApp as AppContext
import config.ConfigStore
import java.util.LinkedList

class RecallHeadsUpLooperHandlerP2(app: MApp) : Handler(Looper.getMainLooper()) {

    companion object {
        private const val MES_SHOW_NEW_HEADS_UP = 0x01
        private const val MES_DISMISS_OLD_HEADS_UP = 0x02

        @JvmStatic
        val sInstance: RecallHeadsUpLooperHandlerP2 by lazy {
            RecallHeadsUpLooperHandlerP2(AppContext.getInstance())
        }
    }

    @JvmField
    val context: Context = app
    @JvmField
    val queue = LinkedList<LoopInfo2>()
    val imageLoader: h_2

    init {
        // One ImageLoader is built for the whole handler instead of one per entry.
        imageLoader = h_2.Builder(context).build()

        // One receiver handles both screen-off and unlock events
        val receiver = n0.c(this, 8)
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_SCREEN_OFF)
        )
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_USER_PRESENT)
        )
    }

    /**
     * Notifications off gives false. On O and later, an existing channel whose importance is not
     * HIGH, MAX or NONE gives false, and a missing channel leaves true. On Samsung a nonzero
     * flash_notification gives false while a read failure gives true; screen_notification then
     * applies the same way, except that a failure keeps the previous value.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        val nm = NotificationManagerCompat.from(context)

        var result = nm.areNotificationsEnabled()
        if (result) {
            val channel = nm.getNotificationChannel(channelId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
                when (channel.importance) {
                    NotificationManager.IMPORTANCE_HIGH, NotificationManager.IMPORTANCE_MAX,
                    NotificationManager.IMPORTANCE_NONE -> {

                    }

                    else -> {
                        result = false
                    }
                }
            }
        }

        if (result && Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
            try {
                result = Settings.System.getInt(context.contentResolver, "flash_notification") == 0
            } catch (e: Exception) {
                e.printStackTrace()
                result = true
            }
            if (result) {
                try {
                    result =
                        Settings.System.getInt(context.contentResolver, "screen_notification") == 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    fun removeNotification(intent: Intent?) {
        intent ?: return
        // -1 means the intent carries no id.
        val notifyId = intent.getIntExtra("key_notify_id", -1)
        if (notifyId == -1) return

        // Only the first entry holding the id is removed.
        val info = queue.firstOrNull { it.notifyIds.contains(notifyId) } ?: return
        queue.remove(info)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        val disableHeadsUpOnForeground = ConfigStore.get(context)
            .getPreferences("page_recall").getBoolean("rc_f_notify_wh_on_f", false)
        if (!disableHeadsUpOnForeground) {
            val activityManager =
                AppContext.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val packageName = AppContext.getInstance().packageName
            // A null process list counts as not in the foreground.
            if (activityManager.runningAppProcesses?.any {
                    it.processName == packageName &&
                            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                } == true) {
                // In the foreground any message returns here unhandled, dismiss messages included,
                // and a show is retried after the interval while the queue is non-empty.
                if (queue.isNotEmpty()) {
                    removeMessages(MES_SHOW_NEW_HEADS_UP)
                    sendEmptyMessageDelayed(
                        MES_SHOW_NEW_HEADS_UP,
                        ConfigStore.get(context)
                            .getPreferences("page_recall").getLong(
                                "rc_ntf_interval_time", 5000
                            )
                    )
                }
                return
            }
        }

        when (msg.what) {
            MES_SHOW_NEW_HEADS_UP -> {
                queue.peek()?.let {
                    // peek leaves the entry queued, and the coroutine runs only after this handler
                    // returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        doNotifyNotification(it)
                    }
                }
                // Clearing first keeps at most one pending show message.
                removeMessages(MES_SHOW_NEW_HEADS_UP)
                // The loop stops when the queue is empty or the head's channel check fails or
                // throws.
                if (
                    try {
                        queue.peek()?.channelId?.let {
                            isChannelEnabled(it)
                        } ?: false
                    } catch (e: Exception) {
                        false
                    }
                ) {
                    val configStore = ConfigStore.get(context)
                    val st = configStore.getPreferences("page_recall")
                    val interval = st.getLong("rc_ntf_interval_time", 5000)
                    sendEmptyMessageDelayed(
                        MES_SHOW_NEW_HEADS_UP, interval
                    )
                }
            }

            MES_DISMISS_OLD_HEADS_UP -> {
                (msg.obj as Int).apply {
                    NotificationManagerCompat.from(context).cancel(this)
                }
            }
        }
    }
}
