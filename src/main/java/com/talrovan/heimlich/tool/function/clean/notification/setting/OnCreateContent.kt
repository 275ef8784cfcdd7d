/*
 * Wraps the activity's scaffold so that anything it composes can read whether the scan page is
 * skipped.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class OnCreateContent(private val activity: MCLNotificationSettingActivity):
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A missing extra yields false for skipScanPageLocal.
        CompositionLocalProvider(
            MCLNotificationSettingActivity.skipScanPageLocal provides activity.intent.getBooleanExtra("extra_skip_scan_page", false),
            content = { activity.NtfSettingScaffold() }
        )
    }
}
