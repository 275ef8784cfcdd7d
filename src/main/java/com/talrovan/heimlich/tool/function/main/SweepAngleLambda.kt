/*
 * Turns the used-storage percentage into the ring's sweep angle in degrees.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.MutableState
import com.talrovan.heimlich.tool.function.util.GarbageState

private class SweepAngleLambda(
    private val storage: MutableState<GarbageState>,
) : Function0<Float> {
    override fun invoke(): Float {
        // Example: 50 gives 180 and 100 gives 360.
        return storage.value.percent.toFloat() * 3.6f
    }
}
