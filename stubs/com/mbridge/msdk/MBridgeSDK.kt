// Stand-in for Mintegral (com.mbridge.msdk.oversea, not served): consent settings.
package com.mbridge.msdk

import android.content.Context

class MBridgeSDK {
    var consentStatus = -1

    fun setUserPrivateInfoType(context: Context, key: String, status: Int) {}

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }
}
