/*
 * Ad-load callback for CleanCancelDialog. When the result gives a view, the view is added to
 * adBannerLayout and adLottie is passed to u_2.E0. When the result is null or has no view,
 * adBannerLayout is passed instead.
 */
package com.talrovan.heimlich.tool.function.dialog

import adsdk.AdLoadResult
import adsdk.ViewAdSource
import coil.decode.u_2

class MCLNetSpeedDialogLoadAd1(private val dialog: CleanCancelDialog) : (AdLoadResult?) -> Unit {
    override fun invoke(result: AdLoadResult?) {
        val adView = ((result as com.zenralix.uniads.loader.d_2?)?.a() as ViewAdSource?)?.getView()
        if (adView != null) {
            val adSource = (result as com.zenralix.uniads.loader.d_2).a() as ViewAdSource?
            dialog.binding.adBannerLayout.addView(adSource?.getView())
            u_2.E0(dialog.binding.adLottie)
        } else {
            u_2.E0(dialog.binding.adBannerLayout)
        }
    }
}
