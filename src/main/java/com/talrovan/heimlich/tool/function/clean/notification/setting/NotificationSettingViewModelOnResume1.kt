/*
 * On resume, reloads the app list first, then re-reads the notification access state.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context

internal suspend fun NotificationSettingViewModel.refreshOnResume(context: Context) {
    loadAppList(context)
    refreshNtfSwitchState(context)
}
