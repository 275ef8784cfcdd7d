// Stand-in for Adjust (com.adjust.sdk:adjust-android): keeps what it is given (sharing options, push token, config,
// session state). No attribution comes from a server here: a test hands one in with `attributionChanged`.
package com.adjust.sdk

import android.content.Context

object Adjust {
    @JvmStatic var lastThirdPartySharing: AdjustThirdPartySharing? = null
    @JvmStatic var pushToken: String? = null
    @JvmStatic var config: AdjustConfig? = null
    @JvmStatic var resumed = false
    private var attribution: AdjustAttribution? = null

    @JvmStatic
    fun trackThirdPartySharing(sharing: AdjustThirdPartySharing) {
        lastThirdPartySharing = sharing
    }

    @JvmStatic
    fun setPushToken(token: String?, context: Context?) {
        pushToken = token
    }

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        this.config = config
    }

    @JvmStatic
    fun onResume() {
        resumed = true
    }

    @JvmStatic
    fun onPause() {
        resumed = false
    }

    @JvmStatic
    fun getAttribution(): AdjustAttribution? = attribution

    /** The SDK's attribution callback, as the server's answer would fire it. */
    @JvmStatic
    fun attributionChanged(value: AdjustAttribution) {
        attribution = value
        config?.attributionListener?.onAttributionChanged(value)
    }
}
