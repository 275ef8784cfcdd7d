// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): an ad shown as a fragment (banner).
package adsdk

import androidx.fragment.app.Fragment

interface AdsResult {
    fun getFragment(): Fragment?

    /** AUTSuccess, AUTFailure, AUTOnTheBlackList or AUTLoadAdFail. */
    val outcome: Any?
}
