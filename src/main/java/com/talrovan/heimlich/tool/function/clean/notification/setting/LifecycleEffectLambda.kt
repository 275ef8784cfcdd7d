/*
 * Adds a NotificationSettingResumeObserver to the owner's lifecycle when the Compose disposable
 * effect starts. It then returns the result that Compose runs on disposal, which receives the same
 * owner and observer instance.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a lifecycle observer on the owner for as long as the effect is active.
 */
class LifecycleEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val context: android.content.Context,
    private val ntfSettingViewModel: NotificationSettingViewModel,
    private val scope: CoroutineScope
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // A fresh observer is built each time the effect runs, carrying the context, view model
        // and coroutine scope it needs.
        val lifecycleObserver = NotificationSettingResumeObserver(context, ntfSettingViewModel, scope)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return LifecycleObserverRemover(lifecycleOwner, lifecycleObserver, 1)
    }
}
