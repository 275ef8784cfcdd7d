/*
 * Copies the result of the companion's isNotificationAccessEnabled check for the given context
 * into sysNtfServiceState.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context

fun NotificationSettingViewModel.updateSysNtfServiceState(context: Context) {
    sysNtfServiceState.value = NotificationSettingViewModel.isNotificationAccessEnabled(context)
}
