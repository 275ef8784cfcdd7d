/*
 * Listens for posted notifications and, when interception is enabled, cancels those from selected
 * non-system apps. It then appends each cancelled notification's package, title, text and post
 * time to a JSON history kept in shared preferences. onListenerConnected publishes the service
 * through the companion's instance. It also adds the app's own package to packageNames, which
 * onNotificationPosted treats as system, so this app's notifications are never intercepted.
 */
package com.talrovan.heimlich.tool.function.clean.notification.service

import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationSettingViewModel
import java.lang.reflect.Type
import core.AppContext
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class MCLNotificationCleanerObserverService : NotificationListenerService() {

    /**
     * True between onListenerConnected and onListenerDisconnected.
     */
    var connected = false

    override fun onListenerConnected() {
        super.onListenerConnected()
        // A non-null instance is kept as is, so a second connect does not replace it; only
        // disconnect clears it.
        if (instance == null) {
            instance = this
        }
        connected = true
        packageNames.run {
            if (this.contains(packageName).not())
                this.add(packageName)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        instance = null
        connected = false
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification) {
        // Ongoing notifications and those without a Notification object are left untouched.
        if (statusBarNotification.isOngoing || statusBarNotification.notification == null) return
        val packageName = statusBarNotification.packageName
        // 判断是否是系统应用的通知
        val isSystemApp = if (TextUtils.isEmpty(packageName)) {
            // An empty package name is treated as a system app and skipped.
            true
        } else {
            if (packageNames.contains(packageName)) {
                true
            } else {
                // A package the manager cannot find counts as non-system, so it can still be
                // intercepted if it was selected.
                try {
                    val applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo
                    if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0) {
                        true
                    } else {
                        false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
        }
        if (isSystemApp) return
        if (!NotificationSettingViewModel.isInterceptEnabled(AppContext.getContext())) return
        val notificationSettingSp = NotificationSettingViewModel
            .preferences(AppContext.getContext())
        val set =
            notificationSettingSp.getStringSet("key_ntf_c_select_apps", emptySet())
                ?: emptySet()
        // Only packages in the saved selection are cancelled; with no saved set, nothing is
        // intercepted.
        if (!set.contains(statusBarNotification.packageName)) {
            return
        }
        // 拦截
        cancelNotification(statusBarNotification.key)
        // A missing title or text is stored as an empty string rather than null.
        val title = statusBarNotification.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val content = statusBarNotification.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        val notificationInfo = NotificationInfo(
            statusBarNotification.packageName,
            title,
            content,
            statusBarNotification.postTime
        )
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        // The TypeToken keeps the generic element type so Gson can rebuild an ArrayList of
        // NotificationInfo instead of raw maps.
        val type: Type = object : TypeToken<ArrayList<NotificationInfo>>() {}.type
        val oldNotificationsJson = AppContext.getContext()
            .getSharedPreferences("ntf_clean_data", Context.MODE_PRIVATE)
            .getString("key_ntf_c_intercept_data", "") ?: ""
        // 将 notificationInfo 添加到原 list 中，然后转成 json，再保存
        val newNotificationData = ArrayList<NotificationInfo>()
        if (TextUtils.isEmpty(oldNotificationsJson)) {
            newNotificationData.add(notificationInfo)
        } else {
            @Suppress("UNCHECKED_CAST")
            newNotificationData.addAll(gson.fromJson<Any>(oldNotificationsJson, type) as ArrayList<NotificationInfo>)
            // 最多保留 100 条，超出时移除最早的一条
            if (newNotificationData.size >= 100) {
                // With 100 entries stored, index 0 (the oldest) is dropped before appending, so
                // the list stays at 100; with 99 entries, nothing is dropped and the list reaches
                // 100.
                newNotificationData.removeAt(0)
            }
            newNotificationData.add(notificationInfo)
        }
        val newNotificationsJson = gson.toJson(newNotificationData, type)
        AppContext.getContext().getSharedPreferences("ntf_clean_data", Context.MODE_PRIVATE).edit {
            putString("key_ntf_c_intercept_data", newNotificationsJson)
        }
    }

    /**
     * Removals are ignored, so the saved history keeps entries after the user clears them from the
     * shade.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {

    }

    companion object {
        var instance: MCLNotificationCleanerObserverService? = null
        /**
         * Packages whose notifications are always passed through; in this code it only ever holds
         * this app's own package.
         */
        private val packageNames: HashSet<String> = HashSet()
    }
}
