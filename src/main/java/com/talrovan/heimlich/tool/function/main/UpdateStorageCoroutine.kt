/*
 * Reads storage info in the caller's coroutine context, then publishes it to the view model's
 * sizeState on the main dispatcher.
 */
package com.talrovan.heimlich.tool.function.main

import com.talrovan.heimlich.tool.function.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun MainViewModel.updateStorageCoroutine() {

    val storageInfo = AppUtils.getStorageInfo()
    withContext(Dispatchers.Main) {
        this@updateStorageCoroutine.sizeState.value = storageInfo
    }
}
