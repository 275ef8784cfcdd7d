/*
 * Picks the progress ring colour from the used-storage percentage, reading the state on each call.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.util.GarbageState

private class ProgressColorLambda(
    private val storage: MutableState<GarbageState>,
) : Function0<Color> {
    override fun invoke(): Color {
        // Has only two tiers: 70 and above gets the first colour, and everything lower gets the
        // second.
        return if (storage.value.percent >= 70) {
            Color(0xFFF93030)
        } else {
            Color(0xFFF68000)
        }
    }
}
