/*
 * Passes each animation frame's value to the activity's progress display, and every action code
 * takes the same path.
 */
package com.talrovan.heimlich.tool.function.simplify

import android.animation.ValueAnimator

class SimplifyAnimationListener(val activity: MCLCommSimplifyFunActivity, val action: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (action) {
            0-> {
                // The animator must produce Float values or the cast throws; the conversion
                // truncates, so 42.9 becomes 42.
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
            1-> {
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
            else -> {
                activity.updateProgress((animation.animatedValue as Float).toInt())
            }
        }
    }
}
