// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): the native ad loader. Loads nothing: every load reports MaxError.NO_FILL.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdk

class MaxNativeAdLoader(val adUnitId: String, sdk: AppLovinSdk, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    /**
     * The listener is dropped, so no revenue event fires.
     */
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    @JvmOverloads
    fun loadAd(view: MaxNativeAdView? = null) {
        listener?.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL)
    }

    fun destroy(ad: MaxAd) {}
}
