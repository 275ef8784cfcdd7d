/*
 * Loads a rewarded ad. Extras and keywords from p_2.inMobiExtras are applied to the request, then
 * the bid response is loaded.
 */
package app.ads.mediation

import adapter.RewardedBidAdapterBase
import bidding.BidRequest
import java.nio.charset.Charset
import kotlin.jvm.internal.p_2

class InMobiRewardedAdapter protected constructor() : RewardedBidAdapterBase(null, null, null, null) {
    override fun loadAd(request: BidRequest) {
        val bidInfo = p_2.inMobiExtras(configuration.context, "c_google", configuration.mediationExtras)
        with(request) {
            setExtras(bidInfo.extras as HashMap<String, String>?)
            setKeywords(bidInfo.keywords as String?)
            // The bid response string comes from the configuration and is converted with the
            // default charset.
            load(configuration.bidResponse.toByteArray(Charset.defaultCharset()))
        }
    }
}
