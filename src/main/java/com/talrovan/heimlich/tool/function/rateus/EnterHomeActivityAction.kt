/*
 * Shows the praise prompt 20 seconds after being started, but only if praise is still enabled
 * after the wait. Marking it shown and calling the callback both happen on the main thread.
 * enterHomeActivityAction1 wraps this as a coroutine body.
 */
package com.talrovan.heimlich.tool.function.rateus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseManager as AppContext
import kotlinx.coroutines.CoroutineScope

suspend fun enterHomeActivityAction(showDialogCallback: (() -> Unit)?) {
    delay(20000L)
    if (!AppContext.isPraiseEnabled()) {
        return
    }
    withContext(Dispatchers.Main) {
        AppContext.markPraiseShown()
        // 展示好评弹窗
        showDialogCallback?.invoke()
    }
}

/** The delayed prompt as a coroutine body, for FiveStarPraiseManager's launch. */
fun enterHomeActivityAction1(showDialogCallback: (() -> Unit)?): suspend CoroutineScope.() -> Unit =
    { enterHomeActivityAction(showDialogCallback) }
