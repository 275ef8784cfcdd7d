/*
 * Forwards each animation frame's value to the activity's setFlowLeftText, whatever mode holds.
 * The animator must produce Int values, because animatedValue is cast to Int and any other type
 * throws ClassCastException.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import android.animation.ValueAnimator

class FlowSortAnimatorListener(
    val activity: MCLFlowSortActivity,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
      when (mode) {
            0 -> activity.setFlowLeftText(valueAnimator.animatedValue as Int)
            else -> activity.setFlowLeftText(valueAnimator.animatedValue as Int)
        }
    }

}
