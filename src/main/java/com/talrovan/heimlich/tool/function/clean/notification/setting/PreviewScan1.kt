/*
 * Matches the content preview except that initState receives true as its second argument; the
 * scaffold is then drawn with that state.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal class PreviewScan1(private val activity: MCLNotificationSettingActivity) {

    @Composable
    operator fun invoke() {
        val vm = activity.obtainViewModel()
        val context = LocalContext.current
        vm.initState(
            context,
            true
        )
        activity.NtfSettingScaffold()
    }
}
