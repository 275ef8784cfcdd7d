/*
 * Hides the scan page and the completion state together.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

internal fun NotificationSettingViewModel.resetScanPageState() {
    isScanPageShown.value = false
    completeVisible.value = false
}
