package com.talrovan.heimlich.tool.function.photoprivacy

import com.bumptech.glide.d_2
import core.AppContext

/**
 * A single try wraps the loop, so the first failing path skips every path after it.
 */
suspend fun PhotoPrivacyViewModel.deleteLocationInfo() {
    try {
        this.selectedPaths.value.forEach {
            d_2.removeLocationTags(AppContext.getContext(), it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
