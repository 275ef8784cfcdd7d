package services

import com.talrovan.heimlich.tool.function.util.updateResidentNotification
import core.AppContext

/** Refreshes what the running background service shows: the resident notification. */
class ServiceRefresher {
    /**
     * Uses the application object, so it needs no activity.
     */
    fun refresh() = updateResidentNotification(AppContext.getApp())

    companion object {
        @JvmStatic val instance = ServiceRefresher()
    }
}
