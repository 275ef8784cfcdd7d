/*
 * Keeps both the animator set and the splash activity, because the end callback needs to cancel
 * the one and reach the other's views through its binding.
 */
package com.talrovan.heimlich.tool.function.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * When the splash animator set ends, stops the logo animation and the animation view's.
 * Cancel, repeat and start do nothing.
 */
public final class SplashFadeEndListener implements Animator.AnimatorListener {
    public final AnimatorSet set;
    public final MCLSplashActivity activity;

    public SplashFadeEndListener(AnimatorSet animatorSet, MCLSplashActivity mCLSplashActivity) {
        this.set = animatorSet;
        this.activity = mCLSplashActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cancelling an animator also reports an end to its listeners, so this cleanup runs
        // whether the set finishes or is cancelled elsewhere.
        this.set.cancel();
        int i = MCLSplashActivity.companionField;
        MCLSplashActivity mCLSplashActivity = this.activity;
        mCLSplashActivity.getBinding().splashLogo.clearAnimation();
        mCLSplashActivity.getBinding().animationView.cancelAnimation();
    }
}
