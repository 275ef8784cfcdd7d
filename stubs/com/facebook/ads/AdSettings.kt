// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): data processing options.
package com.facebook.ads

object AdSettings {
    @JvmStatic var options: Array<String>? = null

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>) {
        AdSettings.options = options
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>, country: Int, state: Int) {
        // Country and state are dropped here; the SDK stores them with the options.
        AdSettings.options = options
    }
}
