package com.talrovan.heimlich.tool.function.ads.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import adsdk.AdsResult

class ExpressFragmentAdsResultImpl: AdStateSnapshot {

    private val result = mutableStateOf<AdsResult?>(null)


    // Ads Error
    private val lastError = mutableStateOf(null as Throwable?)

    /**
     * This reads the result state object, so it recomputes as soon as a result is set.
     */
    val isLoading = derivedStateOf { // Loading
        result.value == null
   }

    val finished = mutableStateOf(false)

    // Only the first result is kept; later calls are ignored
    @Synchronized
    fun setResultOnce(networkResult: AdsResult) {
        // The finished flag, not result being null, decides acceptance, so a first call wins even
        // when later results differ; the lock keeps two threads from both passing this check.
        if (!finished.value) {
            result.value = networkResult
            finished.value = true
        }
    }

    val isFailure = derivedStateOf { result.value?.outcome is AUTFailure }

    val isSuccess = derivedStateOf { result.value?.outcome is AUTSuccess }

    val isOnTheBlackList=derivedStateOf { result.value?.outcome is AUTOnTheBlackList }

    val isLoadAdFail=derivedStateOf { result.value?.outcome is AUTLoadAdFail }

    override val value: AdsResult?
        get() = result.value
}
