// Stand-in for AdColony (com.adcolony:sdk, not served): privacy options.
package com.adcolony.sdk

class AdColonyAppOptions {
    val privacy = HashMap<String, Any>()

    fun setPrivacyFrameworkRequired(framework: String, required: Boolean) = apply { privacy["$framework.required"] = required }

    fun setPrivacyConsentString(framework: String, consent: String) = apply { privacy["$framework.consent"] = consent }
}
