// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): the SDK instance.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    companion object {
        private val sdk = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = sdk
    }
}
