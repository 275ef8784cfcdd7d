// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): rewarded ad events.
package com.applovin.mediation

interface MaxRewardedAdListener : MaxAdListener {
    fun onRewardedVideoStarted(ad: MaxAd)

    fun onRewardedVideoCompleted(ad: MaxAd)

    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}
