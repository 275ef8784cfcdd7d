@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts RemoveJunkButton when its recompose scope is invalidated.
private class RemoveJunkButtonLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 of the changed flags forces RemoveJunkButton to re-run rather than skip on
        // restart.
        @Suppress("UNCHECKED_CAST")
        (@Composable { RemoveJunkButton() } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
