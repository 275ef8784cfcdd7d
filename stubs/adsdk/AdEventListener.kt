// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): hears a shown ad's events.
package adsdk

interface AdEventListener {
    fun onAdShow()

    fun onAdClick()

    fun onAdClosed(adInfo: AdInfo?)
}
