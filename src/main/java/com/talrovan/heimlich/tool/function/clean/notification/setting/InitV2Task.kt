package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Second initialization path of the notification settings view model.
 */
internal class InitV2Task(
    private val model: NotificationSettingViewModel,
    private val context: Context
) {
    /**
     * Prepares the model, starts loading the app list and returns the pending load.
     * The loading flags are cleared once the load has finished.
     */
    suspend fun CoroutineScope.execute(): Deferred<Unit> {
        model.loading.value = true
        model.prepareScan(context)
        model.checkPermissions(context)
        model.updateSelectAppPkgName(context)
        // async here inherits the caller's scope, so cancelling that scope also cancels the load.
        val loadJob = async { model.loadAppList(context) }
        // The flag reset runs in viewModelScope, so it can outlive the caller's scope, and it
        // still fails if the load fails or is cancelled.
        model.viewModelScope.launch {
            loadJob.await()
            withContext(Dispatchers.Main) {
                model.scanning.value = false
                model.loading.value = false
            }
        }
        // Callers may await this deferred, but the loading flags can still be true for a moment
        // after it completes.
        return loadJob
    }
}

/**
 * Starts a short delay and returns it as a pending job.
 */
internal class InitV2DelayTask {
    /**
     * The 10 ms delay runs in the caller's scope and yields Unit once it ends.
     */
    suspend fun CoroutineScope.execute(): Deferred<Unit> = async { delay(10L) }
}
