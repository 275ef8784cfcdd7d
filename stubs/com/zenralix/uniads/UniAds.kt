// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the ad API styles.
package com.zenralix.uniads

object UniAds {
    enum class AdsApiStyle { EXPRESS_ADS, STANDALONE_ADS }
}
