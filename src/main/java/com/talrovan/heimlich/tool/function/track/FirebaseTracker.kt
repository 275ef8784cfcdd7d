package com.talrovan.heimlich.tool.function.track

import app.tracker.Tracker
import coil.decode.u_2
import com.talrovan.heimlich.tool.MApp
import config.TrackerConfig
import core.AppContext

/** The app's tracker: events from EventTracker, the install, profile and active reports. */
object FirebaseTracker {
    @JvmField
    val instance: Lazy<Tracker> = lazy { Tracker(AppContext.getContext()) }

    /**
     * Starts the tracker once per process: the advertising id (events wait for it), then the install
     * report, which also sets the active-report alarm and jobs and opens the upload; then the events
     * that waited.
     */
    @JvmStatic
    fun start() {
        val tracker = instance.value
        // Only the first caller gets past the compareAndSet, even across threads. Later calls
        // return at once.
        if (!tracker.initialized.compareAndSet(false, true)) return
        val app = MApp.get()
        tracker.gaid = u_2.g0(app)
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        tracker.reportInstall(
            TrackerConfig(app.packageName, MApp.baseUrl.value, u_2.f0(app), "android", info.versionName ?: "",
                info.longVersionCode, app.applicationInfo.targetSdkVersion, "google_play", 3600000L)
        )
        // The snapshot is taken and the map cleared under the lock. Replay then runs outside it,
        // in the map's iteration order.
        val waiting = synchronized(tracker.pendingEvents) {
            LinkedHashMap(tracker.pendingEvents).also { tracker.pendingEvents.clear() }
        }
        // Unchecked casts: every pending key must be a String, or the replay throws
        // ClassCastException.
        waiting.forEach { (name, properties) -> tracker.track(name as String, properties as MutableMap<Any?, Any?>) }
    }
}
