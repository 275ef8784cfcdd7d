/*
 * Composable function object that, when invoked, renders the activity's Lifecycle composable.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable

 class LifecycleRestart(private val activity: MCLNotificationSettingActivity) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    activity.Lifecycle()
  }
}
