/*
 * Adapts the activity's NotificationSettingScreen to a plain (Composer, Int) function that is
 * called with a composer.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composer

internal class OnCreateInnerContent(private val activity: MCLNotificationSettingActivity):
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is dropped and 0 is passed every time.
        activity.NotificationSettingScreen(composer, 0)
    }
}
