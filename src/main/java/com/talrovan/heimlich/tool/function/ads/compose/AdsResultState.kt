package com.talrovan.heimlich.tool.function.ads.compose

import adsdk.AdsResult
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** The once-only result of a banner (fragment) ad load. */
class AdsResultState : AdStateSnapshot {
    val result = mutableStateOf<AdsResult?>(null)
    val lastError = mutableStateOf<Throwable?>(null)

    /** The load has ended (with an ad, nothing, or an error). */
    val complete = mutableStateOf(false)

    /** The shown banner has ended; it is then hidden. */
    val finished = mutableStateOf(false)
    var resultSet = false

    val isSuccess = derivedStateOf { result.value?.outcome is AUTSuccess }
    val isOnTheBlackList = derivedStateOf { lastError.value is BlackListException || result.value?.outcome is AUTOnTheBlackList }
    val isLoadAdFail = derivedStateOf {
        complete.value && !isOnTheBlackList.value && result.value?.outcome !is AUTSuccess
    }

    @Synchronized
    fun setResultOnce(newResult: AdsResult?) {
        if (!complete.value) {
            result.value = newResult
            resultSet = true
            complete.value = true
        }
    }

    override val value: AdsResult?
        get() = result.value
}

/** The outcomes a fragment ad load reports. */
object AUTSuccess
object AUTFailure
object AUTOnTheBlackList
object AUTLoadAdFail

/** The page's remote switch forbids ads. */
class BlackListException : Exception()
