/*
 * Rebuilds ScanPage on recomposition from the flags captured at creation, and suppresses
 * visibility checks so internal updateChangedFlags can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition callback for ScanPage
internal class ScanPageContent(private val activity: MCLNotificationSettingActivity, private val changedFlags: Int):
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 sets the lowest bit, and the incoming changed argument is ignored.
        activity.ScanPage(composer, updateChangedFlags(changedFlags or 1))
    }
}
