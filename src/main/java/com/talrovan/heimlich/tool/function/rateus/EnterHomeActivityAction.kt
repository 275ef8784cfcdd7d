package com.talrovan.heimlich.tool.function.rateus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import support.AppContext

suspend fun enterHomeActivityAction(showDialogCallback: (() -> Unit)?) {
    // Waits 20 seconds first, so the enabled check sees any change made during the wait.
    delay(20000L)
    if (!AppContext.isPraiseEnabled()) {
        return
    }
    // Marks the prompt shown and runs the callback on the main thread, since the callback shows
    // UI.
    withContext(Dispatchers.Main) {
        AppContext.markPraiseShown()
        // 展示好评弹窗
        showDialogCallback?.invoke()
    }
}
