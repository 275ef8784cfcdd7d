// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): the shared part of the full-screen ads.
// Loads nothing: every load reports MaxError.NO_FILL; show does nothing.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

abstract class MaxFullscreenAdStandIn(val adUnitId: String) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    /**
     * The listener is dropped, so no revenue event ever fires.
     */
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, MaxError.NO_FILL)
    }

    fun showAd() {}

    fun destroy() {
        listener = null
    }
}
