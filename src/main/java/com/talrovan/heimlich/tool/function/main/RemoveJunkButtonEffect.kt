/*
 * Serves as the body of a DisposableEffect. It attaches a MainResumeObserver for the view model to
 * the owner's lifecycle. It returns a LifecycleObserverRemover as the result that Compose
 * disposes.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.talrovan.heimlich.tool.function.clean.notification.setting.LifecycleObserverRemover

private class RemoveJunkButtonEffect(
    private val owner: LifecycleOwner,
    private val vm: FunctionListViewModel,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // A fresh observer is made on each run, so every run pairs with its own disposal result.
        val lifecycleObserver = MainResumeObserver(vm)
        owner.lifecycle.addObserver(lifecycleObserver)
        // Compose disposes this when the effect leaves composition or restarts. It receives the
        // same owner and observer.
        return LifecycleObserverRemover(owner, lifecycleObserver, 2)
    }
}
