/*
 * Copies a finished ad load into a failure flag: once the load is complete, the flag becomes the
 * inverse of success, and before completion it is left unchanged.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import androidx.compose.runtime.MutableState

fun checkBannerAdFailure(ads: AdStateSnapshot, failedState: MutableState<Boolean>) {
    val adsState = ads as AdsResultState
    println(
        "ads.isComplete: ${adsState.complete.value} " +
                "ads.isSuccess: ${adsState.isSuccess.value}"
    )
    if (adsState.complete.value) {
        failedState.value = !adsState.isSuccess.value
    }
}
