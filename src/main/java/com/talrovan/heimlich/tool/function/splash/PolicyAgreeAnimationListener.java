/*
 * Drives the hand-off from the privacy policy screen to the splash content around the agree-button
 * animation: on start it marks the activity as animating, and on end it hides the policy layout,
 * shows the splash views and starts the splash flow, in that order.
 */
package com.talrovan.heimlich.tool.function.splash;

import android.view.animation.Animation;

public final class PolicyAgreeAnimationListener implements Animation.AnimationListener {
    public final MCLSplashActivity activity;

    public PolicyAgreeAnimationListener(MCLSplashActivity mCLSplashActivity) {
        this.activity = mCLSplashActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = MCLSplashActivity.companionField;
        MCLSplashActivity mCLSplashActivity = this.activity;
        // 4 is View.INVISIBLE, so the policy layout is hidden but keeps its space.
        mCLSplashActivity.getBinding().policyLayout.setVisibility(4);
        mCLSplashActivity.showSplashViews();
        mCLSplashActivity.startSplashFlow();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = MCLSplashActivity.companionField;
        this.activity.setAnimating(true);
    }
}
