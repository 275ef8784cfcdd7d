/*
 * Composable function object that, when invoked, renders the activity's ContentPage.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composable

 class ContentPageRestart(private val activity: MCLNotificationSettingActivity) : @Composable
() -> Unit {
  @Composable
  override fun invoke() {
    activity.ContentPage()
  }
}
