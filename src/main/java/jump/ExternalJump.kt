package jump

import app.zalnodor.ActivityTracker

/** The app leaves for a system settings screen: the return must not show the hot splash. */
object ExternalJump {
    /**
     * Call this before starting the settings activity, so the return finds the tracker suspended.
     */
    @JvmStatic
    fun mark() = ActivityTracker.setSuspended()
}
