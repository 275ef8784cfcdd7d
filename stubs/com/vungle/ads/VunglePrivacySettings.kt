// Stand-in for Vungle (com.vungle:vungle-ads, not served): GDPR status.
package com.vungle.ads

object VunglePrivacySettings {
    @JvmStatic var optIn: Boolean? = null

    /**
     * Unlike Vungle's, this drops consentMessageVersion.
     */
    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        VunglePrivacySettings.optIn = optIn
    }
}
