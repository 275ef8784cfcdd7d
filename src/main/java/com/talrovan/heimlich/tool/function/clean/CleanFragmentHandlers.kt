package com.talrovan.heimlich.tool.function.clean

import android.view.View
import androidx.lifecycle.Observer

/** Shows the scan progress in percent. */
fun scanProgressHandler(fragment: MCLCleanScanFragment<*>) = Observer<Int> { fragment.updateProgress(it) }

/** A found total means the scan is through: the bar is full. */
fun scanResultHandler(fragment: MCLCleanScanFragment<*>) = Observer<Long> { fragment.updateProgress(100) }

/** Moves on to the found-items step once the scan has finished. */
fun scanFinishedHandler(fragment: MCLCleanScanFragment<*>) = Observer<Boolean> { finished ->
    if (finished) (fragment.activity as? MCLCleanActivity)?.presenter?.next()
}

/** Hides the banner area when no banner could be shown. */
fun showBannerAdsCallback(fragment: MCLCleanCleanFragment<*>): () -> Unit = {
    fragment.binding.adBannerLayout.visibility = View.GONE
}
