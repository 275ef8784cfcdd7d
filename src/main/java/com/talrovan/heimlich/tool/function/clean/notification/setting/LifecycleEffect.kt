/*
 * Serves as the body of a DisposableEffect, keeping a NotificationSettingInitObserver attached to
 * the owner's lifecycle for as long as the effect stays in composition.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

 class LifecycleEffect(
  private val owner: LifecycleOwner,
  private val viewModel: NotificationSettingViewModel,
  private val context: Context,
  private val coroutineScope: CoroutineScope,
  private val skipScanPage: Boolean,
  private val isInEditMode: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {
  /**
   * Adds a NotificationSettingInitObserver when the effect enters composition. The returned remover
   * is what takes it off again on dispose.
   */
  override fun invoke(disposableEffectScope: DisposableEffectScope):
      DisposableEffectResult {
    // A new observer is built each time the effect runs, and it carries the flags captured when
    // this object was made.
    val observer = NotificationSettingInitObserver(viewModel, context, coroutineScope, skipScanPage, isInEditMode)
    // If the owner is already past its initial state, the lifecycle replays the earlier events to
    // the newly added observer.
    owner.lifecycle.addObserver(observer)
    return LifecycleObserverRemover(owner, observer, 0)
  }
}
