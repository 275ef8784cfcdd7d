// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): a loaded ad.
package com.applovin.mediation

open class MaxAd(val adUnitId: String, val revenue: Double = 0.0)
