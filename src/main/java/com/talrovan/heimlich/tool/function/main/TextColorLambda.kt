/*
 * Chooses the text colour from the used-storage percentage, reading the state anew on each call.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.util.GarbageState

private class TextColorLambda(
    private val storage: MutableState<GarbageState>,
) : Function0<Color> {
    override fun invoke(): Color {
        // Uses the same 70 cut-off and colours as ProgressColorLambda. Below 70 gets the second
        // colour.
        return if (storage.value.percent >= 70) {
            Color(0xFFF93030)
        } else {
            Color(0xFFF68000)
        }
    }
}
