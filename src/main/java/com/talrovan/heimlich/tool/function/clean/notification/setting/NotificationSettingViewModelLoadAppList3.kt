/*
 * Builds the notification app list from installed non-system packages other than the owner, then
 * applies it on the main thread.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NotificationSettingViewModel.buildAppList(
    context: Context,
    ownerPkgName: String,
    switchState: Boolean,
    selectedPkg: Set<String>
) {
    val packageManager = context.packageManager
    val apps = packageManager.getInstalledPackages(0).filter {
        it.applicationInfo.packageName != ownerPkgName &&
                (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
    }
    val newAppList = apps.mapNotNull {
        try {
            val appName = packageManager.getApplicationLabel(it.applicationInfo).toString()
            val packageName = it.packageName
            // An item starts on only if the total switch is on and its package is saved, so a
            // false switchState turns every item off.
            val initialState = switchState && selectedPkg.contains(packageName)
            NotificationAppItem(packageName, appName, mutableStateOf(initialState))
        } catch (e: Exception) {
            null
        }
    }.sortedByDescending { it.appName }

    withContext(Dispatchers.Main) {
        applyLoadedApps(newAppList)
    }
}
