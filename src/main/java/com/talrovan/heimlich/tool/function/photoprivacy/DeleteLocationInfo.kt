package com.talrovan.heimlich.tool.function.photoprivacy

import com.bumptech.glide.d_2
import core.AppContext

/**
 * Each path has its own try, so a failing path does not skip the paths after it.
 */
suspend fun PhotoPrivacyViewModel.deleteLocationInfo() {
    this.selectedPaths.value.forEach {
        try {
            d_2.removeLocationTags(AppContext.getContext(), it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
