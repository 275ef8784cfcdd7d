// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): the entry point. The user is outside the
// consent region ("not required") unless a test sets [consentRequired]; the form then answers "obtained".
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    @JvmStatic var consentRequired = false

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }

    private val info = object : ConsentInformation {
        var status = 0

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {
            // Answers at once and never calls onFailure, unlike the library, which asks its server
            // first.
            if (status != 3) status = if (consentRequired) 2 else 1
            onSuccess.onConsentInfoUpdateSuccess()
        }

        override fun getConsentStatus() = status

        override fun canRequestAds() = status == 1 || status == 3

        override val privacyOptionsRequirementStatus
            get() = if (status == 2 || status == 3) ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            else ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED

        override val isConsentFormAvailable get() = status == 2 || status == 3
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = info

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        // Shows no form; a required status simply becomes obtained.
        if (info.status == 2) info.status = 3
        listener.onConsentFormDismissed(null)
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }
}
