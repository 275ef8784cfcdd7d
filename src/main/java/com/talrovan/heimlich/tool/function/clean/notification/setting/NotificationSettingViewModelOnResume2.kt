/*
 * Waits 30 ms, then calls ActivityTracker.clearSuspended from the calling coroutine.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import app.zalnodor.ActivityTracker
import kotlinx.coroutines.delay

internal suspend fun clearSuspendedAfterDelay() {
    delay(30)
    ActivityTracker.clearSuspended()
}
