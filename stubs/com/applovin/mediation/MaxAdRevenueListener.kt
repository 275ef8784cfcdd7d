// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): paid-impression events.
package com.applovin.mediation

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
