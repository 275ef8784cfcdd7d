/*
 * Replaces the whole app list with the loaded entries, then ends loading.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

internal fun NotificationSettingViewModel.applyLoadedApps(entries: List<NotificationAppItem>) {
    appList.clear()
    appList.addAll(entries)
    isLoading.value = false
}
