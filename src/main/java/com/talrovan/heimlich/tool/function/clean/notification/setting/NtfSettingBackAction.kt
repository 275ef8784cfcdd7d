/*
 * Back action that calls onBackPressed on the given owner's dispatcher, and does nothing when no
 * owner was supplied.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.activity.OnBackPressedDispatcherOwner

 class NtfSettingBackAction(
  private val activity: MCLNotificationSettingActivity,
  private val backDispatcher: OnBackPressedDispatcherOwner?
) : () -> Unit {
  override fun invoke() {
    val dispatcher = backDispatcher
    if (dispatcher != null) {
      dispatcher.onBackPressedDispatcher?.onBackPressed()
    }
  }
}
