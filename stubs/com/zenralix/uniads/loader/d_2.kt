// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): a load result holding one ad.
package com.zenralix.uniads.loader

import adsdk.AdLoadResult

class d_2(private var ad: Any?) : AdLoadResult {
    /** The loaded ad (AdsResult, ViewAdSource or AdController by page style). */
    fun a(): Any? = ad

    /** Recycles an ad that won't be shown. */
    fun b() {
        ad = null
    }
}
