// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): the request's parameters.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        /**
         * The debug settings are dropped here, where UMP applies them to the request.
         */
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = this

        fun build() = ConsentRequestParameters()
    }
}
