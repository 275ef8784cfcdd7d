// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): a granted reward.
package com.applovin.mediation

class MaxReward(val label: String, val amount: Int)
