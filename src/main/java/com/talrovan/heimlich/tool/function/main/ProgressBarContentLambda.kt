/*
 * Accesses Compose runtime internals under suppressed visibility checks. It defines the restart
 * callback that calls ProgressBar again with the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ProgressBar when its recompose scope is invalidated.
private class ProgressBarContentLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 1 in changed marks the call as forced, so ProgressBar does not skip. The Int argument
     * passed here goes unused.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { ProgressBar() } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
