package com.talrovan.heimlich.tool.function.security

import android.content.Intent
import coil.decode.u_2
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl

/** End of the network scan. */
object ScanAnimationListener {
    /** Shows the scan's standalone ad (when one loads), then the result page in place of the scan. */
    @JvmStatic
    fun tryShowScanFinishAd(activity: MCLSecurityActivity) {
        if (!u_2.q0(activity)) return
        val scene = com.bumptech.glide.c.pageAdKey(activity, activity.functionType.adConfig.resultBack)
        AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, activity, scene) {
            // Read when the callback runs, after the ad, when every check has been added.
            val (titles, safe) = activity.results()
            activity.startActivity(
                Intent(activity, MCLScanResultActivity::class.java)
                    .putExtra(MCLScanResultActivity.KEY_TITLES, titles)
                    .putExtra(MCLScanResultActivity.KEY_SAFE, safe)
            )
            // Finished after the start, so back from the results does not return to the scan.
            activity.finish()
        }
    }
}
