/*
 * Runs a two-second animator from 0 to 100 and suspends the caller until the continuation handed
 * to the update listener, along with the view model, is resumed.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.animation.ValueAnimator
import app.ui.animation.ScanProgressListener
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun NotificationSettingViewModel.runScanProgress() {
    suspendCancellableCoroutine { cont ->
        ValueAnimator.ofInt(0, 100)
            .apply {
                duration = 2000
                addUpdateListener(ScanProgressListener(this@runScanProgress, cont))
            }.start()
    }
}
