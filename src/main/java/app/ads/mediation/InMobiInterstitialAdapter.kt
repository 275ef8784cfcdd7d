/*
 * Loads an interstitial ad from a bid response. Extras and keywords from p_2.inMobiExtras are set
 * on the request before its load call.
 */
package app.ads.mediation

import adapter.InterstitialBidAdapterBase
import bidding.BidRequest
import java.nio.charset.Charset
import kotlin.jvm.internal.p_2

class InMobiInterstitialAdapter protected constructor() : InterstitialBidAdapterBase(null, null, null, null) {
    override fun loadAd(request: BidRequest) {
        val bidInfo = p_2.inMobiExtras(configuration.context, "c_google", configuration.mediationExtras)
        with(request) {
            // The cast lets null through, but a value that is not a HashMap throws
            // ClassCastException. The map's key and value types are never checked.
            setExtras(bidInfo.extras as HashMap<String, String>?)
            setKeywords(bidInfo.keywords as String?)
            load(configuration.bidResponse.toByteArray(Charset.defaultCharset()))
        }
    }
}
