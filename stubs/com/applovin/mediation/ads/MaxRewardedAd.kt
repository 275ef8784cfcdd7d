// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): a rewarded ad (one instance per ad unit).
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.sdk.AppLovinSdk

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAdStandIn(adUnitId) {
    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, sdk: AppLovinSdk, activity: Activity): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }

        @JvmStatic
        fun updateActivity(activity: Activity) {}
    }
}
