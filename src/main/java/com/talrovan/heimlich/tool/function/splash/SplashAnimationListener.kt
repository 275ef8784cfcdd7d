/*
 * Passes each frame of an Int-valued animator straight to the splash activity's progress display;
 * both branches are identical, and a non-Int value makes the cast throw.
 */
package com.talrovan.heimlich.tool.function.splash

import android.animation.ValueAnimator

class SplashAnimationListener(val activity: MCLSplashActivity, val action: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (action) {
            0-> {
                activity.updateProgress(animation.animatedValue as Int)
            }
            else -> {
                activity.updateProgress(animation.animatedValue as Int)
            }
        }
    }
}
