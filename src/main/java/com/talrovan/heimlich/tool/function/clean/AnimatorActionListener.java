/*
 * One Animator listener shared by three screens, with mode choosing how target is cast. Mode 1 and
 * any value other than 0 drive a progress display: 0 at animation start and 80 at the end. Mode 0
 * ignores the start. At the end it marks the clean view model's animation as finished and sets
 * toResultActivity to true once the scan has also finished.
 */
package com.talrovan.heimlich.tool.function.clean;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import androidx.lifecycle.MutableLiveData;

import com.talrovan.heimlich.tool.function.files.ui.MCLFileScanActivity;
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity;

// mode 0: target is an MCLCleanCleanFragment, mode 1: MCLFileScanActivity, otherwise MCLSplashActivity
public final  class AnimatorActionListener implements Animator.AnimatorListener {
    public final int mode;

    public final Object target;

    public  AnimatorActionListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    
    @Override
    public final void onAnimationStart(Animator animator) {
        Object obj = this.target;
        switch (mode ) {
            case 0 :
                break;
            case 1 :
                ((MCLFileScanActivity) obj).updateProgress(0);
                break;
            default :
                ((MCLSplashActivity) obj).updateProgress(0);
                return;
        }
    }
   
    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (mode ) {
            case 0 : {
                // A target of the wrong type for its mode throws ClassCastException here or in the
                // other branches.
                CleanViewModel viewModel = ((MCLCleanCleanFragment) obj).getViewModel();
                if (viewModel != null) {
                    viewModel.animationFinished = true;
                    // animationFinished was just set, so ready is true exactly when scanFinished
                    // holds Boolean.TRUE; a null or false value gives false.
                    boolean ready = Boolean.TRUE.equals(viewModel.scanFinished.getValue()) && viewModel.animationFinished;
                    System.out.println("finish toResultActivity.postValue(" + ready + "}  3");
                    MutableLiveData toResultActivity = viewModel.toResultActivity;
                    if (!Intrinsics.areEqual(toResultActivity.getValue(), ready)) {
                        toResultActivity.postValue(ready);
                    }
                }
                return;
            }
            case 1 :
                ((MCLFileScanActivity) obj).updateProgress(80);
                return;
            default :
                ((MCLSplashActivity) obj).updateProgress(80);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
