package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;

/** Animation update listener picked by kind. Kind 10: each frame of a drawn Lottie animation redraws its view. */
public final class n_2 implements ValueAnimator.AnimatorUpdateListener {
    private final Object target;
    private final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Every other kind does nothing; for kind 10 the target must be a View, or the cast fails.
        if (kind == 10) {
            ((View) target).invalidate();
        }
    }
}
