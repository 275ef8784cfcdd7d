// Stand-in for Adjust (com.adjust.sdk:adjust-android): keeps the last sharing options it was given.
package com.adjust.sdk

object Adjust {
    @JvmStatic var lastThirdPartySharing: AdjustThirdPartySharing? = null

    @JvmStatic
    fun trackThirdPartySharing(sharing: AdjustThirdPartySharing) {
        lastThirdPartySharing = sharing
    }
}
