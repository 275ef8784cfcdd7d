package com.talrovan.heimlich.tool.function.splash.guide;

import android.content.Context;
import android.view.View;

import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity;

import r3.AppContext;

import v3.EventTracker;

/**
 * Buttons on the guide display fragment. kind 0 skips the guide; any other kind opens the RAM
 * booster clean screen with location "guide".
 */
public final class GuideDisplayClickListener implements View.OnClickListener {
    public final int kind;
    public final MCLNoobGuideDisplayFragment fragment;

    public GuideDisplayClickListener(MCLNoobGuideDisplayFragment mCLNoobGuideDisplayFragment, int i) {
        this.kind = i;
        this.fragment = mCLNoobGuideDisplayFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MCLNoobGuideDisplayFragment mCLNoobGuideDisplayFragment = this.fragment;
                int i = MCLNoobGuideDisplayFragment.companionField;
                com.bumptech.glide.d_2.l(mCLNoobGuideDisplayFragment, "this$0");
                EventTracker.log("event_guide_skip_click");
                // Both branches end with the same c.l call on the fragment, after the event is
                // logged.
                com.bumptech.glide.c.l(mCLNoobGuideDisplayFragment);
                return;
            default:
                MCLNoobGuideDisplayFragment mCLNoobGuideDisplayFragment2 = this.fragment;
                int i2 = MCLNoobGuideDisplayFragment.companionField;
                com.bumptech.glide.d_2.l(mCLNoobGuideDisplayFragment2, "this$0");
                EventTracker.logWithParam("event_ram_booster_click", "location", "guide");
                int i3 = MCLCleanActivity.companionField;
                Context context = view.getContext();
                com.bumptech.glide.d_2.k(context, "it.context");
                // The clean screen is started from the clicked view's context before c.l runs on
                // the fragment.
                AppContext.startCleanActivity(context, 1, false, false);
                com.bumptech.glide.c.l(mCLNoobGuideDisplayFragment2);
                return;
        }
    }
}
