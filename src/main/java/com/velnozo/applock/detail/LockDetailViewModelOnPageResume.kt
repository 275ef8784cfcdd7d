/*
 * Builds the detail page's resume task, which refreshes three view model flags in order: overlay
 * permission, background-start permission, then the background-start tip. Overlay is re-polled
 * only when AppUtils.isXiaomi() is true, the flag is still false and the SDK level is 27. The tip
 * step runs last because it reads both flags just set.
 */
package com.velnozo.applock.detail

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings
import com.talrovan.heimlich.tool.function.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun LockDetailViewModel.onPageResumeTask(context: Context): suspend CoroutineScope.() -> Unit = {
    if (AppUtils.isXiaomi() && !hasOverlayPermission.value && Build.VERSION.SDK_INT == 27) {
        hasOverlayPermission.value = Settings.canDrawOverlays(context)
        delay(1000L)
        // The second read comes 1000 ms after the first, or 1500 ms when the permission still
        // reads as missing.
        if (!Settings.canDrawOverlays(context)) {
            delay(500L)
        }
        hasOverlayPermission.value = Settings.canDrawOverlays(context)
        println("hasOverlayPermission: ${hasOverlayPermission.value}")
        if (isRequestingOverlayPermission.value && hasOverlayPermission.value) {
            isRequestingOverlayPermission.value = false
        }
    }
    hasBackgroundStartPermission.value = if (AppUtils.isXiaomi()) {
        val ops = context.getSystemService("appops") as AppOpsManager
        try {
            // MIUI-specific app op for starting activities from the background
            val method = ops.javaClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            // A return of 0 counts as allowed; any other value counts as denied.
            method.invoke(ops, 10021, Binder.getCallingUid(), context.packageName) == 0
        } catch (e: Exception) {
            // A reflection failure counts as allowed, so the tip stays hidden.
            true
        }
    } else {
        true
    }
    println("hasBackgroundStartPermission: ${hasBackgroundStartPermission.value} xiaomi:${AppUtils.isXiaomi()}")
    delay(100L)
    if (hasOverlayPermission.value && !hasBackgroundStartPermission.value) {
        // If overlay is not granted and background start is denied, the tip keeps its previous
        // value.
        showBackgroundStartTip.value = true
    }
    if (showBackgroundStartTip.value && hasBackgroundStartPermission.value) {
        showBackgroundStartTip.value = false
    }
}
