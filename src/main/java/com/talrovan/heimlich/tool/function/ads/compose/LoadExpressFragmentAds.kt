/*
 * Loads an express ad for a named page into a Compose-held AdsResultState. A CompletableDeferred
 * bridges the callback-based loader to this suspend call: the load callback completes it, it is
 * completed with null when no load is attempted, and with a BlackListException when the page is
 * blocked. After the await, the result is stored once, or the error is recorded and the state is
 * marked complete.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import adsdk.AdsResult
import coil.decode.u_2
import com.talrovan.heimlich.tool.function.ads.AdLoadListener as AdLoadCallback
import com.zenralix.uniads.loader.AdsLoaderImpl
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import kotlinx.coroutines.CompletableDeferred

suspend fun loadExpressFragmentAds(
    adsPageName: String,
    context: Context,
    result: MutableState<AdsResultState>
) {
    // Throws ClassCastException unless the context is an Activity.
    val activity = context as Activity
    val result2 = CompletableDeferred<AdsResult?>()
    // 检查页面黑名单
    if (PageAdUtils.isPageAdAllowed(null, adsPageName)) {
        if (u_2.q0(activity)) {
            AdsLoaderControl.instance
                .findLoaderForScene(adsPageName)?.let {
                    val loader = it as AdsLoaderImpl
                    loader.activity = activity
                    loader.adWidth = -1
                    loader.adHeight = -1
                    loader.dispatchLoad(AdLoadCallback(result2, activity, adsPageName, 0))
                }
                ?: run {
                    // 未找到 Loader，返回 null
                    result2.complete(null)
                }
        } else {
            // 返回 null
            result2.complete(null)
        }
    } else {
        // 页面黑名单，返回异常
        result2.completeExceptionally(BlackListException())
    }
    try {
        val newAds = result2.await()
        println("ads result :$newAds")
        result.value.setResultOnce(newAds)
    } catch (e: Exception) {
        val value = result.value
        // Locks the state object so the error is recorded only if nothing completed the state
        // first. Cancellation while awaiting is also caught here and recorded as an error.
        synchronized(value) {
            if (!value.complete.value) {
                value.lastError.value = e
                value.resultSet = true
                value.complete.value = true
            }
        }
    }
}
