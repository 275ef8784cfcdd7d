/*
 * Ends the loading state by setting isLoading to false.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

internal fun NotificationSettingViewModel.hideLoading() {
    isLoading.value = false
}
