// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): one ad page's loader.
// It loads nothing: every request reports a failure, unless a test sets [fill] (and the ban check passes).
package com.zenralix.uniads.loader

import adcore.AdBanLogger
import adloader.AdLoaderHandle
import adsdk.AdResultListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zenralix.uniads.UniAds

class AdsLoaderImpl(val page: String, val style: UniAds.AdsApiStyle) : AdLoaderHandle {
    @JvmField var activity: Activity? = null
    @JvmField var adWidth = 0
    @JvmField var adHeight = 0
    @JvmField var e = 0L
    override var bannerMode = false

    /** Messages: 1 native resource, 2 preload limits, 3 preload, 6 load listener; kept, nothing is preloaded. */
    @JvmField val handler = Handler(Looper.getMainLooper())

    fun dispatchLoad(listener: AdResultListener) {
        handler.post {
            // A device the ban rules caught gets no ads.
            var banned = false
            UniAds.tracker?.checkBanStatus(object : AdBanLogger {
                override fun onBanned(reason: String) { banned = true }
                override fun onNotBanned() {}
            })
            val ad = if (banned) null else fill?.invoke(this)
            if (ad != null) listener.onAdLoaded(d_2(ad)) else listener.onAdFailed()
        }
    }

    companion object {
        /** Test hook: the ad object a load returns; null (the default) means no fill. */
        @JvmStatic var fill: ((AdsLoaderImpl) -> Any?)? = null
    }
}
