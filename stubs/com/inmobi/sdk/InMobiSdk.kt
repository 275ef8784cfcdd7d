// Stand-in for InMobi (com.inmobi.monetization:inmobi-ads, not served): GDPR consent.
package com.inmobi.sdk

import org.json.JSONObject

object InMobiSdk {
    @JvmStatic var gdprConsent: JSONObject? = null

    @JvmStatic
    fun updateGDPRConsent(consent: JSONObject) {
        gdprConsent = consent
    }

    /** An SDK-internal init callback step named by the copied SDK lambdas; it does nothing here. */
    @JvmStatic
    fun c(listener: SdkInitializationListener?, error: String?) {
    }
}
