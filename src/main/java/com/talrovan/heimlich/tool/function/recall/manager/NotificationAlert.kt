/*
 * Picks an icon for a recall alert and hands the alert to the notifier's show, then tracks each
 * posted notification until it is gone. showAlert takes one of three paths: a trigger-128 recall
 * shows the triggering app's own icon at once, a recall with a usable icon URL loads that icon
 * asynchronously under a timeout, and every other recall uses its bundled icon resource. The
 * companion also builds the delete and "later" cancel broadcasts and limits how many notifications
 * stay visible. Every removal it handles is forwarded to the heads-up loop handler. The single
 * instance from getInstance hands out notification ids and schedules the delayed check that
 * records a show.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLoopHandler as RecallNotificationHandler
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData
import config.ConfigStore as PrefsManager
import java.util.concurrent.atomic.AtomicInteger
import com.talrovan.heimlich.tool.function.recall.manager.RecallImageListener as AlertIconListener
import com.talrovan.heimlich.tool.function.recall.manager.RecallLaunchData as AlertTask
import com.talrovan.heimlich.tool.function.recall.manager.RecallNotifier as NotificationAlertHelper

class NotificationAlert {

    /**
     * Starts at 1000. notifyIdCounter points at this same AtomicInteger, so taking a value through
     * either name advances both.
     */
    val nextRequestCode = AtomicInteger(1000)

    /** Source of recall notification ids (also their PendingIntent request codes). */
    @JvmField
    val notifyIdCounter = nextRequestCode

    /**
     * Created on first use and bound to the main looper, so the delayed check runs on the main
     * thread.
     */
    private val mTrackHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs the check 500 ms later rather than now. The check records the show only if notifyId is
     * then among the active notifications, and it tags the event with present_mod=notification.
     */
    fun scheduleCheck(eventName: String, context: Context, notifyId: Int, data: RecallData, launchCounter: Int) {
        val customData = mapOf("present_mod" to "notification")
        mTrackHandler.postDelayed(
            NotificationCheckTask(context, notifyId, this, data, eventName, launchCounter, customData),
            500L
        )
    }

    companion object {
        /**
         * Both actions are prefixed with the app's package name. The intents below also call
         * setPackage with that name, so delivery is limited to this app.
         */
        val deleteAction: String = MApp.getInstance().packageName + ".Action.Recall.Notification.Delete"
        val cancelAction: String = MApp.getInstance().packageName + ".Action.Recall.Notification.Cancel"

        /**
         * The requestCode doubles as the key_notify_id extra, which handleDismiss reads back. With
         * FLAG_UPDATE_CURRENT, a later call with the same requestCode and action replaces the
         * extras of the earlier PendingIntent. From Android 12 (S) a mutability flag is required,
         * so FLAG_IMMUTABLE is added there.
         */
        fun buildDeleteIntent(context: Context, data: RecallData, launchCounter: Int, requestCode: Int): PendingIntent {
            val intent = Intent(deleteAction)
            intent.setPackage(MApp.getInstance().packageName)
            intent.putExtra("key_data", data)
            intent.putExtra("del_launch_counter", launchCounter)
            intent.putExtra("key_notify_id", requestCode)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            return PendingIntent.getBroadcast(context, requestCode, intent, flags)
        }

        /**
         * Uses the application object instead of a caller's context and sets
         * key_recall_cancel_type to "later". Its action differs from the delete intent, so the two
         * PendingIntents stay distinct even when they share a requestCode.
         */
        fun buildLaterCancelIntent(data: RecallData, launchCounter: Int, requestCode: Int): PendingIntent {
            val intent = Intent(cancelAction)
            intent.setPackage(MApp.getInstance().packageName)
            intent.putExtra("key_data", data)
            intent.putExtra("key_recall_cancel_type", "later")
            intent.putExtra("del_launch_counter", launchCounter)
            intent.putExtra("key_notify_id", requestCode)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            return PendingIntent.getBroadcast(MApp.getInstance(), requestCode, intent, flags)
        }

        /**
         * Cancels the oldest notifications beyond the limit in key_rc_max_n_t_count (default 3).
         * Candidates are this app's active notifications except id 10101 and excludeId, sorted
         * oldest first by post time. Example: five candidates with a limit of 3 give subList(0,
         * 2), so the two oldest are cancelled and reported to onNotificationRemoved. Any exception
         * is swallowed, including the one subList throws for a negative limit.
         */
        fun trimNotifications(excludeId: Int, context: Context) {
            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val activeNotifications = notificationManager.activeNotifications
                val filtered = activeNotifications.filter { it.id != 10101 && it.id != excludeId }
                val sorted = filtered.sortedBy { it.postTime }
                val config = PrefsManager.get(context).getPreferences("page_recall").getInt("key_rc_max_n_t_count", 3)
                if (sorted.size > config) {
                    val excess = sorted.subList(0, sorted.size - config)
                    for (item in excess) {
                        notificationManager.cancel(item.id)
                        RecallNotificationHandler.instance.value.onNotificationRemoved(item.id)
                    }
                }
            } catch (_: Exception) { }
        }

        /**
         * Only a key_fsi_p_i value of 2 sets a full-screen intent. That intent wraps an empty
         * broadcast Intent and marks the notification high priority. Any other value leaves the
         * builder untouched.
         */
        fun applyFullScreenIntent(builder: NotificationCompat.Builder, requestCode: Int, context: Context) {
            val config = PrefsManager.get(MApp.getInstance()).getPreferences("page_recall").getInt("key_fsi_p_i", 0)
            if (config == 2) {
                val pi = PendingIntent.getBroadcast(context, requestCode, Intent(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
                builder.setFullScreenIntent(pi, true)
            }
        }

        /**
         * A null intent is ignored. An intent without key_notify_id reports id -1.
         */
        fun handleDismiss(intent: Intent?) {
            if (intent == null) return
            val id = intent.getIntExtra("key_notify_id", -1)
            RecallNotificationHandler.instance.value.onNotificationRemoved(id)
        }

        private val mNotificationAlert: NotificationAlert by lazy { NotificationAlert() }
        /**
         * Built lazily with the application object when showAlert first needs it.
         */
        private val mNotificationAlertHelper: NotificationAlertHelper by lazy { NotificationAlertHelper(MApp.getInstance()) }

        /** The process's one instance: notification ids and the show check. */
        @JvmStatic
        fun getInstance(): NotificationAlert = mNotificationAlert

        fun showAlert(context: Context, recallData: RecallData, launchStyle: LaunchStyle, actionConfig: ActionConfig, launchCounter: Int, launchMode: List<*>) {
            var customIcon = mNotificationAlertHelper
            // For trigger 128 the extras must be a Bundle that carries a package name. If the name
            // is missing or the package is not found, the code falls through to the URL and
            // resource paths below.
            if (recallData.trigger == 128) {
                val icon = recallData.extras
                var drawable: Drawable? = null
                if (icon is Bundle) {
                    val pkgName = icon.getString("android.intent.extra.PACKAGE_NAME", null)
                    if (!pkgName.isNullOrEmpty()) {
                        val packageContext = MApp.getInstance()
                        try {
                            val pm = packageContext.packageManager
                            val appInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
                            drawable = appInfo.loadIcon(pm)
                        } catch (_: PackageManager.NameNotFoundException) { }
                    }
                }
                if (drawable != null) {
                    NotificationAlertHelper.show(drawable, recallData, launchStyle, actionConfig, launchCounter)
                    return
                }
            }
            val iconUrl = recallData.content.iconUrl
            // A URL spelled "null" counts as absent. Only one load per recall id may be pending,
            // so a second showAlert for the same id returns without showing anything.
            if (!iconUrl.isNullOrEmpty() && recallData.content.iconUrl != "null") {
                val tasks = customIcon.activeRequests
                // An alert for the same recall content is already loading its icon.
                for (entry in tasks.entries) {
                    if (entry.value.data.id == recallData.id) return
                }
                // The timeout message uses launchCounter as its what value. That lets both
                // callbacks below cancel exactly this timeout with removeMessages.
                customIcon.handler.sendEmptyMessageDelayed(launchCounter, customIcon.timeoutMillis)
                // A loaded icon is shown unless the timeout already showed the fallback.
                val onFinish = { _: AlertTask, icon: Drawable?, _: Int ->
                    val pending = tasks.remove(launchCounter)
                    customIcon.handler.removeMessages(launchCounter)
                    if (pending != null) {
                        // Only the callback that removes the task finds it non-null. So success
                        // and fallback together show at most one alert per launchCounter, using
                        // the stored task's launchStyle and actionConfig. The loaded icon may be
                        // null.
                        NotificationAlertHelper.show(icon, recallData, pending.launchStyle, pending.actionConfig, launchCounter)
                    }
                }
                val onFallback = { _: AlertTask, _: Int ->
                    val pending = tasks.remove(launchCounter)
                    customIcon.handler.removeMessages(launchCounter)
                    if (pending != null) {
                        // Shows the recall's bundled icon resource in place of the URL image.
                        NotificationAlertHelper.show(ContextCompat.getDrawable(context, recallData.iconRes), recallData, pending.launchStyle, pending.actionConfig, launchCounter)
                    }
                }
                val task = AlertTask(recallData, launchStyle, actionConfig, launchCounter, launchMode, onFinish, onFallback)
                // Registered before the request is queued so that either callback can find it. A
                // second task under the same launchCounter replaces this one.
                tasks[launchCounter] = task
                val imgLoader = customIcon.imageLoader
                // Network reads are disabled and the disk and memory caches are read-only, so only
                // an icon that is already cached can load. Otherwise Coil reports an error to the
                // listener.
                val request = ImageRequest.Builder(MApp.getInstance())
                    .data(task.data.content.iconUrl)
                    .networkCachePolicy(CachePolicy.DISABLED)
                    .diskCachePolicy(CachePolicy.READ_ONLY)
                    .memoryCachePolicy(CachePolicy.READ_ONLY)
                    .listener(AlertIconListener(task))
                    .build()
                imgLoader.enqueue(request)
                return
            }
            // Reached when the URL is empty or "null" and no trigger-128 icon was found. The alert
            // is shown synchronously with the bundled resource.
            val defaultDrawable = ContextCompat.getDrawable(context, recallData.iconRes)
            NotificationAlertHelper.show(defaultDrawable, recallData, launchStyle, actionConfig, launchCounter)
        }
    }

}
