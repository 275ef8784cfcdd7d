// Stand-in for Adjust (com.adjust.sdk:adjust-android): the SDK configuration.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var attributionListener: OnAttributionChangedListener? = null

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) {
        attributionListener = listener
    }

    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
        const val ENVIRONMENT_SANDBOX = "sandbox"
    }
}
