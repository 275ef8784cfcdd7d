// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the ad API styles, and the app's ad
// event tracker that the runtime hands each ad's shows, clicks and paid events to.
package com.zenralix.uniads

import adsdk.AdInfo
import adunits.AdPageInfo
import adunits.AdValue
import app.ads.tracking.AdEventTracker

object UniAds {
    enum class AdsApiStyle { EXPRESS_ADS, STANDALONE_ADS }

    /** Set by the app at start; none before. */
    @JvmStatic var tracker: AdEventTracker? = null

    @JvmStatic
    fun onAdShow(page: AdPageInfo) {
        tracker?.logRecallAd(page)
    }

    @JvmStatic
    fun onAdClick(ad: AdInfo, extras: Map<String, Any>?) {
        tracker?.trackAdAction(ad, extras)
    }

    /** The network's paid callback: [value] is what the impression earned. */
    @JvmStatic
    fun onAdPaid(ad: AdInfo, value: AdValue) {
        tracker?.logAdRevenue(ad, value)
    }
}
