/*
 * Animator listener that runs a supplied callback when an animation ends, after the adapter's own
 * end handling. Every action type takes the same path, so the type stored at construction does not
 * change what happens.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback extends AnimatorListenerAdapter {

    public final int actionType;
    public final Function0 callback;

    public AnimationEndCallback(Function0 composeBlock, int actionType) {
        this.actionType = actionType;
        this.callback = composeBlock;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        switch (actionType) {
            case 1:
            case 2:
                super.onAnimationEnd(animator);

                callback.invoke();

                return;
            default:
                super.onAnimationEnd(animator);

                callback.invoke();

                return;
        }
    }
}
