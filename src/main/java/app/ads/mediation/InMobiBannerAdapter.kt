/*
 * Loads a banner ad from a bid response. It first applies the extras and keywords returned by
 * p_2.inMobiExtras to the holder's banner, then hands over the response bytes.
 */
package app.ads.mediation

import adapter.BidAdapterBase
import banner.BannerAdHolder
import java.nio.charset.Charset
import kotlin.jvm.internal.p_2

class InMobiBannerAdapter protected constructor() : BidAdapterBase(null, null, null, null) {
    override fun loadAd(holder: BannerAdHolder) {
        val bidInfo = p_2.inMobiExtras(configuration.context, "c_google", configuration.mediationExtras)
        with(holder.banner) {
            setExtras(bidInfo.extras as HashMap<String, String>?)
            setKeywords(bidInfo.keywords as String?)
            // The response is encoded with the platform default charset, so the exact bytes depend
            // on device settings.
            load(configuration.bidResponse.toByteArray(Charset.defaultCharset()))
        }
    }
}
