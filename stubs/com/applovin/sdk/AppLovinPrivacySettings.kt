// Stand-in for AppLovin (com.applovin:applovin-sdk; the app's wrappers name its internals): privacy settings.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    private var consent: Boolean? = null

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context?) {
        consent = hasUserConsent
    }

    @JvmStatic
    fun hasUserConsent(context: Context?): Boolean = consent == true

    @JvmStatic
    fun isUserConsentSet(context: Context?): Boolean = consent != null
}
