/*
 * Renders the activity's notification settings scaffold as it is, adding no state or layout of its
 * own.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable

internal class NtfSettingScaffold2(private val activity: MCLNotificationSettingActivity) {

    @Composable
    operator fun invoke() {
        activity.NtfSettingScaffold()
    }
}
