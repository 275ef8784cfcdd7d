package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

internal class OnCreateContent(private val activity: MCLNotificationSettingActivity):
    Function2<Composer, Int, Unit> {
    /**
     * Reads the skip flag from the launching intent on each composition; it defaults to false when
     * the extra is absent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CompositionLocalProvider(
            MCLNotificationSettingActivity.skipScanPageLocal provides activity.intent.getBooleanExtra("extra_skip_scan_page", false),
            content = OnCreateInnerContent(activity)
        )
    }
}
