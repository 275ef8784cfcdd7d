// Stand-in for the AdMob AdColony adapter (com.google.ads.mediation:adcolony, not served): its app options.
package com.google.ads.mediation.adcolony

import com.adcolony.sdk.AdColonyAppOptions

object AdColonyMediationAdapter {
    private val options = AdColonyAppOptions()

    @JvmStatic
    fun getAppOptions(): AdColonyAppOptions = options
}
