/*
 * Runs the notification settings start-up sequence: skip state is set on the main thread, setup
 * calls run in order, an optional ad-garbage scan on Main can overlap the app list load, and
 * finishInit runs on Main only after both end.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine task responsible for initializing the notification settings view model.
 */
internal class InitTask(
    private val model: NotificationSettingViewModel,
    private val context: Context,
    private val skipScanPage: Boolean
) {
    /**
     * Execute the initialization task.
     */
    suspend fun CoroutineScope.execute() {
        withContext(Dispatchers.Main) {
            model.initSkipState(skipScanPage)
        }
        model.prepareScan(context)
        model.checkPermissions(context)
        model.updateSelectAppPkgName(context)
        // When skipScanPage is true no scan starts, so scanDeferred is null and both the await and
        // the 50 ms delay are skipped.
        val scanDeferred = if (!skipScanPage) {
            async(Dispatchers.Main) {
                model.scanAdGarbage()
            }
        } else {
            null
        }
        model.loadAppList(context)
        // Awaiting after loadAppList lets scan and load overlap while keeping finishInit behind
        // both.
        scanDeferred?.await()
        if (scanDeferred != null) {
            delay(50L)
        }
        withContext(Dispatchers.Main) {
            model.finishInit()
        }
    }
}

/** Runs the init task in [scope] (NotificationSettingInitObserver starts it on create). */
fun NotificationSettingViewModel.launchInit(scope: CoroutineScope, context: Context, skipScanPage: Boolean) =
    scope.launch { with(InitTask(this@launchInit, context, skipScanPage)) { execute() } }
