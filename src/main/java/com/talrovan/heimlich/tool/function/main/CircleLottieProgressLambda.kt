/*
 * Returns the Lottie state's progress fresh on each call, so readers always see its latest value.
 */
package com.talrovan.heimlich.tool.function.main

import com.airbnb.lottie.compose.LottieAnimationState as g_2

private class CircleLottieProgressLambda(
    private val circleLottieState: g_2,
) : Function0<Float> {
    override fun invoke(): Float {
        return circleLottieState.progress
    }
}
