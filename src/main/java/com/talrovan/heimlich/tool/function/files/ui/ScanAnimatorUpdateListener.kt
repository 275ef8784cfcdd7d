/*
 * Forwards each animation frame's value to the scan screen's progress display. Both modes do the
 * same, and the animator must produce Int values or the cast throws.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.animation.ValueAnimator

class ScanAnimatorUpdateListener(val activity: MCLFileScanActivity, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                activity.updateProgress(animation.animatedValue as Int)
            }
            else -> {
                activity.updateProgress(animation.animatedValue as Int)
            }
        }
    }
}
