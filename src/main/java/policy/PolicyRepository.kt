package policy

import config.ConfigStore
import core.AppContext

/** The remote policy (settings pages): when it was last updated ("previous_update_time", 0 before any update). */
class PolicyRepository private constructor() {
    /**
     * Read afresh on every call, so a newer update time shows at once; gives 0 until the first
     * update is stored.
     */
    fun lastUpdated(): Long = ConfigStore.get(AppContext.getContext()).getPreferences().getLong("previous_update_time", 0L)

    companion object {
        // Built once, when the companion loads; instance() always returns this same object.
        private val instance = PolicyRepository()

        @JvmStatic
        fun instance() = instance
    }
}
