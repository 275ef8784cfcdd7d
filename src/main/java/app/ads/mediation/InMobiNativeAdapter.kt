/*
 * Loads a native ad the same way: it sets extras and keywords on the request, then passes the bid
 * response bytes to load.
 */
package app.ads.mediation

import adapter.NativeBidAdapterBase
import bidding.BidRequest
import java.nio.charset.Charset
import kotlin.jvm.internal.p_2

class InMobiNativeAdapter protected constructor() : NativeBidAdapterBase(null, null, null, null) {
    override fun loadAd(request: BidRequest) {
        val bidInfo = p_2.inMobiExtras(configuration.context, "c_google", configuration.mediationExtras)
        with(request) {
            setExtras(bidInfo.extras as HashMap<String, String>?)
            setKeywords(bidInfo.keywords as String?)
            // Both the setters and load are called on the request through with, so their order is
            // the order of these lines.
            load(configuration.bidResponse.toByteArray(Charset.defaultCharset()))
        }
    }
}
