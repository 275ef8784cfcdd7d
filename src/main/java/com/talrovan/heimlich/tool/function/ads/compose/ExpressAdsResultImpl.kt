/*
 * Holds the outcome of one express ad load as Compose state. Whichever of setResult or setError is
 * called first wins and marks the load complete. Derived states expose loading, success, failure
 * and blacklist status, so readers recompose when these change.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import adsdk.ViewAdSource

/**
 * 广告资源
 */
class ExpressAdsResultImpl : AdState {
    val resultState = mutableStateOf<ViewAdSource?>(null)
    val errorState = mutableStateOf<Throwable?>(null)
    /**
     * True only until either a result or an error has been stored.
     */
    val loadingState = derivedStateOf {
        resultState.value == null && errorState.value == null
    }
    val completeState = mutableStateOf(false)
    val failureState = derivedStateOf {
        completeState.value && resultState.value == null
    }
    val successState = derivedStateOf {
        completeState.value && resultState.value != null
    }
    /**
     * Set when the load completed without a result and the stored error is a BlackListException.
     */
    val blackListState = derivedStateOf {
        failureState.value && errorState.value is BlackListException
    }
    var completed = false

    @Synchronized
    fun setResult(result: ViewAdSource) {
        // The first write wins. For example, setError(e) followed by setResult(r) returns early
        // here, which leaves success false and failure true.
        if (completeState.value) return
        resultState.value = result
        completed = true
        completeState.value = true
    }

    @Synchronized
    fun setError(e: Throwable) {
        if (completeState.value) return
        errorState.value = e
        completed = true
        completeState.value = true
    }

    fun isOnTheBlackList() = blackListState.value // 是否是黑名单
    fun isSuccess() = successState.value // 是否成功

    /** No ad has been loaded (yet). */
    fun isEmpty() = resultState.value == null

    override val value: ViewAdSource?
        get() = resultState.value
}
