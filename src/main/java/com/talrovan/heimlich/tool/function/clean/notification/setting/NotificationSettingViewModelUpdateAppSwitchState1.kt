/*
 * Syncs the per-app toggles with the total switch: turning it on restores only the saved packages,
 * and turning it off switches every enabled item off; launchUpdateAppSwitchState runs this on the
 * main thread in the given scope.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun NotificationSettingViewModel.updateAppSwitchStateWithTotalSwitch(state: Boolean) {
    if (state) {
        // 总开关打开时，只恢复保存列表中的配置状态
        val savedPkg = selectedPackages.toSet()
        appList.forEach { item ->
            if (savedPkg.contains(item.packageName)) {
                item.state.value = true
            }
        }
    } else {
        // 总开关关闭时，只关闭已经开启的开关
        appList.forEach { item ->
            if (item.state.value) {
                item.state.value = false
            }
        }
    }
}

/** Applies the user switch to the app toggles on the main thread (AppSwitchStateCollector). */
fun NotificationSettingViewModel.launchUpdateAppSwitchState(scope: CoroutineScope, state: Boolean) =
    scope.launch(Dispatchers.Main) { updateAppSwitchStateWithTotalSwitch(state) }
