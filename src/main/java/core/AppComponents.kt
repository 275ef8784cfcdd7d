package core

import com.talrovan.heimlich.tool.function.track.FirebaseTracker

/** The app's background components that start once the policy is in place: the tracker. */
object AppComponents {
    /**
     * Returns the object itself, the same as AppComponents.INSTANCE, for Java callers.
     */
    @JvmStatic
    fun instance() = this

    fun start() = FirebaseTracker.start()
}
