/*
 * Runs as a suspend callback that clears a shared visibility flag once the Lottie animation
 * reports full progress.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState as g_2
import kotlinx.coroutines.CoroutineScope

// Hides the circle animation once it has played to the end.
private class CircleLottieVisibilityUpdater(
    private val circleLottieState: g_2,
    private val circleLottieVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Below 1.0 nothing changes, and the flag is never set back to true here.
        if (circleLottieState.progress >= 1.0f) {
            circleLottieVisible.value = false
        }
    }
}
