// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform, not served here): debug geography settings.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {
    class Builder(context: Context) {
        /**
         * Geography and test device ids are ignored here; UMP applies them to consent requests.
         */
        fun setDebugGeography(geography: Int) = this

        fun addTestDeviceHashedId(id: String?) = this

        fun build() = ConsentDebugSettings()
    }
}
