package com.talrovan.heimlich.tool.function.ads

import adloader.AdLoaderHandle
import adsdk.AdController
import adsdk.AdLoadResult
import adsdk.AdResultListener
import coil.decode.u_2
import com.zenralix.uniads.loader.AdsLoaderImpl
import com.zenralix.uniads.loader.d_2

/**
 * Shows the standalone ad the scene's loader brings and runs onClose once it closes; without a
 * loader or an ad, onClose runs at once.
 */
class AdShowCallback(private val onShow: (() -> Unit)?, private val onClose: () -> Unit) {
    fun onResult(handle: AdLoaderHandle?) {
        val loader = handle as AdsLoaderImpl? ?: return onClose()
        loader.dispatchLoad(object : AdResultListener {
            override fun onAdLoaded(adLoadResult: AdLoadResult?) {
                val ad = (adLoadResult as d_2?)?.a() as AdController?
                if (ad == null || !u_2.q0(loader.activity)) {
                    (adLoadResult as d_2?)?.b()
                    onClose()
                    return
                }
                ad.setAdEventListener(AdCallbacks(onShow, onClose))
                ad.show(loader.activity)
            }

            override fun onAdFailed() = onClose()
        })
    }
}
