// Stand-in for AppLovin (com.applovin:applovin-sdk): TCF / Google additional-consent look-ups by vendor id.
// Answers from the IAB strings in the default preferences, as the SDK does.
package com.applovin.sdk

import android.content.Context
import android.preference.PreferenceManager

object AppLovinSdkUtils {
    /** Consent of a Google additional-consent provider (IABTCF_AddtlConsent "1~id.id..."); null if unknown. */
    @JvmStatic
    fun getAdditionalConsentStatus(id: Int, context: Context): Boolean? {
        val s = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_AddtlConsent", null) ?: return null
        return s.split('~').getOrElse(1) { "" }.split('.').contains(id.toString())
    }

    /** Consent of a TCF vendor (IABTCF_VendorConsents, position id); null if unknown. */
    @JvmStatic
    fun getTcfConsentStatus(id: Int, context: Context): Boolean? {
        val s = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_VendorConsents", null) ?: return null
        return s.getOrNull(id - 1)?.let { it == '1' }
    }
}
