// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): an app-open ad.
package com.applovin.mediation.ads

import com.applovin.sdk.AppLovinSdk

class MaxAppOpenAd(adUnitId: String, sdk: AppLovinSdk) : MaxFullscreenAdStandIn(adUnitId)
