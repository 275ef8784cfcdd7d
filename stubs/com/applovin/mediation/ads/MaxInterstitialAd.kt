// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): an interstitial ad.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.sdk.AppLovinSdk

class MaxInterstitialAd(adUnitId: String, sdk: AppLovinSdk, activity: Activity) : MaxFullscreenAdStandIn(adUnitId)
