// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): what is known of a shown ad.
package adsdk

import com.zenralix.uniads.`UniAds$AdsProvider`
import com.zenralix.uniads.`UniAds$AdsType`
import java.util.UUID

open class AdInfo @JvmOverloads constructor(
    /** The ad's load id: the records of one ad share it. */
    @JvmField val uuid: UUID = UUID.randomUUID(),
) {
    open fun getAdsType(): `UniAds$AdsType`? = null

    open fun getProvider(): `UniAds$AdsProvider`? = null

    /** The network a mediation provider got the ad from. */
    open fun getMediatedProvider(): `UniAds$AdsProvider`? = null
}
