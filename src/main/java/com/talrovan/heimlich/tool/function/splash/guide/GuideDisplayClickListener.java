/*
 * Handles the two buttons of the guide display screen, picked by kind: kind 0 skips the guide, and
 * any other kind opens MCLCleanActivity. Each click logs its own analytics event first, and the
 * second also tags its event with a guide location.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity;

import analytics.EventTracker;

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
                Intrinsics.checkNotNullParameter(mCLNoobGuideDisplayFragment, "this$0");
                EventTracker.logEvent("event_guide_skip_click");
                // Both branches end by closing the guide, after the event is logged.
                mCLNoobGuideDisplayFragment.closeGuide();
                return;
            default:
                MCLNoobGuideDisplayFragment mCLNoobGuideDisplayFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(mCLNoobGuideDisplayFragment2, "this$0");
                EventTracker.logEvent("event_ram_booster_click", "location", "guide");
                // The clean screen takes its context from the clicked view, so this path relies on
                // view being non-null.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The clean screen is started from the clicked view's context before the guide
                // closes.
                MCLCleanActivity.start(context, 1, false, false);
                mCLNoobGuideDisplayFragment2.closeGuide();
                return;
        }
    }
}
