/*
 * Sets ntfSwitchState to whether notification access is currently enabled for this context.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context

internal fun NotificationSettingViewModel.refreshNtfSwitchState(context: Context) {
    ntfSwitchState.value = NotificationSettingViewModel.isNotificationAccessEnabled(context)
}
