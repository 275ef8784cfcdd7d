// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): hears how one ad load ended.
package adsdk

interface AdResultListener {
    fun onAdLoaded(adLoadResult: AdLoadResult?)

    fun onAdFailed()
}
