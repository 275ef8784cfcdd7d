/*
 * Banner ad callback: when the result yields a view, it makes the container visible and adds that
 * view. A null result or missing view hides the container.
 */
package com.talrovan.heimlich.tool.function.base

import adsdk.AdLoadResult as AdResult
import android.view.ViewGroup

class MCLVMBaseActivityBottomBannerCallback(
    private val container: ViewGroup
) : (AdResult?) -> Unit {

    override fun invoke(result: AdResult?) {
        val adView = result?.toViewAdSource()?.getView()
        if (adView != null) {
            container.visible()
            container.addView(result!!.toViewAdSource()?.getView())
        } else {
            container.gone()
        }
    }
}
