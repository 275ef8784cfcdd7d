package com.talrovan.heimlich.tool.function.ads

import android.app.Activity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Shows the page's standalone ad, if any, and returns once it is closed (or none came). */
suspend fun awaitAdLayout(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
    suspendCancellableCoroutine { c ->
        AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, activity, pageName) {
            if (c.isActive) {
                onDismissRequest()
                c.resume(Unit)
            }
        }
    }
}
