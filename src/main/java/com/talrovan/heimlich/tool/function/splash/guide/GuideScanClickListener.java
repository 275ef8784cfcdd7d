/*
 * Handles the skip and get-started buttons of the scan guide, picked by kind. Both clear the
 * is_new_user preference and then finish the guide; they differ only in the analytics event
 * logged, with kind 0 logging a skip and any other kind a get-started click.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.EventTracker;

import prefs.PreferenceHolder;

public final class GuideScanClickListener implements View.OnClickListener {
    public final int kind;
    public final MCLNoobGuideScanFragment fragment;

    public GuideScanClickListener(MCLNoobGuideScanFragment mCLNoobGuideScanFragment, int i) {
        this.kind = i;
        this.fragment = mCLNoobGuideScanFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MCLNoobGuideScanFragment mCLNoobGuideScanFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mCLNoobGuideScanFragment, "this$0");
                // The flag is cleared before finishGuide runs, so whatever follows already sees
                // the user as no longer new.
                PreferenceHolder.putBoolean("is_new_user", false);
                EventTracker.logEvent("event_new_guide_skip_click");
                mCLNoobGuideScanFragment.finishGuide();
                return;
            default:
                MCLNoobGuideScanFragment mCLNoobGuideScanFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(mCLNoobGuideScanFragment2, "this$0");
                PreferenceHolder.putBoolean("is_new_user", false);
                EventTracker.logEvent("event_new_guide_get_started_click");
                mCLNoobGuideScanFragment2.finishGuide();
                return;
        }
    }
}
