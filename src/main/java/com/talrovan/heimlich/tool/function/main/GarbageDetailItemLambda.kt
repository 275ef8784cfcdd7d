/*
 * Uses Compose runtime internals, with visibility checks suppressed, to restart GarbageDetailItem.
 * The callback captures the RowScope receiver and all four arguments. Each restart therefore
 * replays the exact call that first composed the item, with only the composer being new.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrovan.heimlich.tool.function.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.util.GarbageItem

// Restarts GarbageDetailItem when its recompose scope is invalidated.
private class GarbageDetailItemLambda(
    private val scope: RowScope,
    private val item: GarbageItem,
    private val titleResId: Int,
    private val textColor: Color,
    private val horizontalAlignment: Alignment.Horizontal,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed flags get the force bit added, so the item recomposes even if its
     * arguments look unchanged. The second parameter is discarded.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { scope.GarbageDetailItem(item, titleResId, textColor, horizontalAlignment) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
