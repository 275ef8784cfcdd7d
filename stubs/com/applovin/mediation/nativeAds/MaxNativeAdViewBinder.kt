// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): the view ids of a native layout.
package com.applovin.mediation.nativeAds

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int) {
    /**
     * Every view id set here is ignored.
     */
    class Builder(private val layoutResourceId: Int) {
        fun setTitleTextViewId(id: Int) = this

        fun setBodyTextViewId(id: Int) = this

        fun setAdvertiserTextViewId(id: Int) = this

        fun setIconImageViewId(id: Int) = this

        fun setMediaContentViewGroupId(id: Int) = this

        fun setOptionsContentViewGroupId(id: Int) = this

        fun setCallToActionButtonId(id: Int) = this

        fun build() = MaxNativeAdViewBinder(layoutResourceId)
    }
}
