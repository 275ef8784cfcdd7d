/*
 * Implements every animation callback as a no-op, for use wherever an Animation.AnimationListener
 * is required but no reaction is wanted.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
