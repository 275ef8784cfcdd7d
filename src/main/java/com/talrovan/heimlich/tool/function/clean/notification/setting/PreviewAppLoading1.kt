/*
 * Sets the view model's initial state with the loading flag on and false as the second argument,
 * then draws the scaffold so the loading layer is visible.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal class PreviewAppLoading1(private val activity: MCLNotificationSettingActivity) {

    @Composable
    operator fun invoke() {
        val vm = activity.obtainViewModel()
        val context = LocalContext.current
        vm.initState(
            context,
            false,
            showAppLoading = true
        )
        activity.NtfSettingScaffold()
    }
}
