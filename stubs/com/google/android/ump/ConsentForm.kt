// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): the consent form.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
