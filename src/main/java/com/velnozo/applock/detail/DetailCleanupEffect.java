/*
 * Compose effect result whose dispose() calls ActivityTracker.clearSuspended() when the effect
 * leaves composition.
 */
package com.velnozo.applock.detail;

import androidx.compose.runtime.DisposableEffectResult;

import app.zalnodor.ActivityTracker;

public final class DetailCleanupEffect implements DisposableEffectResult {
    @Override
    public final void dispose() {
        ActivityTracker.clearSuspended();
    }
}
