/*
 * Forwards each frame of a float animation to the result activity's progress view, whatever view
 * index the listener was built with.
 */
package com.talrovan.heimlich.tool.function.clean.result

import android.animation.ValueAnimator

class CleanResultAnimatorListener(
        val activity: MCLCleanResultActivity,
        val animatedViewIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animatedViewIndex) {
            0 -> {
                // The cast needs an animator built over floats; any other value type throws
                // ClassCastException.
                val fl = animation.animatedValue as Float
                activity.progressView.floatValue = fl
            }
            else -> {
                val fl = animation.animatedValue as Float
                activity.progressView.floatValue = fl
            }
        }
    }

}
