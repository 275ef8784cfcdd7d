/*
 * Sets the scan page and completion flags from whether the scan is skipped.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

internal fun NotificationSettingViewModel.applyScanPageState(skipScanPage: Boolean) {
    isScanPageShown.value = skipScanPage.not()
    if (skipScanPage) {
        completeVisible.value = true
    }
}
