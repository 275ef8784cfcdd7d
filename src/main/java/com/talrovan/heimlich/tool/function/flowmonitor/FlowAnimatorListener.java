/*
 * Animator listener shared by two scan animations of MCLFlowSortActivity, with the stage chosen by
 * animationType. Type 0 sets the scan progress to 0 when it starts and 80 when it ends. Any other
 * value sets 80 at start and 100 at end, then posts FlowScanRunnable on the scan container with a
 * 300 ms delay. Cancel and repeat only check their argument.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;



public final class FlowAnimatorListener implements Animator.AnimatorListener {
    /**
     * Only 0 selects the first stage; every other value takes the default branches.
     */
    public final int animationType;
    public final MCLFlowSortActivity activity;

    public FlowAnimatorListener(MCLFlowSortActivity mCLFlowSortActivity, int i) {
        this.animationType = i;
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.animationType) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 0:
                MCLFlowSortActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The first stage stops at 80 and the second stage starts at 80, so the progress
                // value stays continuous when the two run back to back.
                activity.setScanProgress(80);
                return;
            default:
                // The runnable is posted through the container view, so it runs on the main thread
                // 300 ms after the progress shows 100.
                MCLFlowSortActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(animator, "animation");
                activity2.setScanProgress(100);
                ((ConstraintLayout) activity2.getBinding().scanLayout.container).postDelayed(new FlowScanRunnable(activity2), 300L);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.animationType) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.animationType) {
            case 0:
                MCLFlowSortActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(animator, "animation");
                activity.setScanProgress(0);
                return;
            default:
                MCLFlowSortActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(animator, "animation");
                activity2.setScanProgress(80);
                return;
        }
    }
}
