// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): the consent state.
package com.google.android.ump

import android.app.Activity

/**
 * Unlike the library's interface, this has no reset() or ConsentStatus constants; statuses are
 * plain Ints.
 */
interface ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    fun getConsentStatus(): Int

    fun canRequestAds(): Boolean

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus

    val isConsentFormAvailable: Boolean
}
