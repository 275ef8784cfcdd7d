/*
 * Initialises the view model with only the context and false, leaving the other flags at
 * initState's defaults, then draws the notification settings scaffold.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal class PreviewContent1(private val activity: MCLNotificationSettingActivity) {

    @Composable
    operator fun invoke() {
        val vm = activity.obtainViewModel()
        val context = LocalContext.current
        vm.initState(
            context,
            false
        )
        activity.NtfSettingScaffold()
    }
}
