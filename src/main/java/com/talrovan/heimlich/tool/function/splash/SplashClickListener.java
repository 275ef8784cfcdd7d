/*
 * Handles the two clicks on the privacy policy screen, picked by kind. Kind 0 is the agree action:
 * it records consent, plays the agree-button animation whose listener later moves on to the splash
 * flow, and runs the post-consent app setup. Any other kind logs a click and opens the privacy
 * policy page in the in-app web screen, titled with the policy link's own text.
 */
package com.talrovan.heimlich.tool.function.splash;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.web.MCLCommonWebActivity;

import analytics.EventTracker;

import core.AppContext;

import prefs.PreferenceHolder;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final MCLSplashActivity activity;

    public SplashClickListener(MCLSplashActivity mCLSplashActivity, int i) {
        this.kind = i;
        this.activity = mCLSplashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MCLSplashActivity mCLSplashActivity = this.activity;
                int i = MCLSplashActivity.companionField;
                Intrinsics.checkNotNullParameter(mCLSplashActivity, "this$0");
                // Disabling the button first stops a second tap from recording consent and
                // starting the animation twice.
                mCLSplashActivity.getBinding().btnAgree.setEnabled(false);
                EventTracker.logEvent("event_policy_page_start");
                // Consent is saved and flagged on the activity before the animation starts, so it
                // is already set when the end listener starts the splash flow.
                PreferenceHolder.putBoolean("is_agree_privacy", true);
                mCLSplashActivity.agreedPrivacy = true;
                Animation loadAnimation = AnimationUtils.loadAnimation(mCLSplashActivity, R.anim.splash_slide);
                loadAnimation.setAnimationListener(new PolicyAgreeAnimationListener(mCLSplashActivity));
                mCLSplashActivity.getBinding().btnAgree.startAnimation(loadAnimation);
                AppContext.getContext();
                // This setup runs right away, without waiting for the animation to end.
                MApp.initAfterPrivacyAgreed();
                return;
            default:
                MCLSplashActivity mCLSplashActivity2 = this.activity;
                int i2 = MCLSplashActivity.companionField;
                Intrinsics.checkNotNullParameter(mCLSplashActivity2, "this$0");
                EventTracker.logEvent("splash_privacy_policy");
                // The link's visible text becomes the page title, and the address comes from the
                // privacy_policy_url string resource.
                String charSequence = mCLSplashActivity2.getBinding().tvPrivacyPolicy.getText().toString();
                String string = mCLSplashActivity2.getString(R.string.privacy_policy_url);
                Intrinsics.checkNotNullExpressionValue(string, "getString(resId)");
                MCLCommonWebActivity.start(mCLSplashActivity2, charSequence, string);
                return;
        }
    }
}
