package com.talrovan.heimlich.tool.function.splash.guide;

import android.view.View;

import com.talrovan.heimlich.tool.function.recall.manager.MatrixProtoBodyConverter;

import l6.AppPrefs;

import v3.EventTracker;

import v6.PreferenceStore;

/**
 * Skip and get-started buttons on the guide scan fragment. Both clear "is_new_user" and finish the
 * guide; only the logged event differs.
 */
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
                int i = MCLNoobGuideScanFragment.companionField;
                com.bumptech.glide.d_2.l(mCLNoobGuideScanFragment, "this$0");
                PreferenceStore store = AppPrefs.store;
                // Stored before finishGuide, so the flag is already false by the time the guide
                // ends.
                MatrixProtoBodyConverter.putBoolean("is_new_user", false);
                EventTracker.log("event_new_guide_skip_click");
                mCLNoobGuideScanFragment.finishGuide();
                return;
            default:
                MCLNoobGuideScanFragment mCLNoobGuideScanFragment2 = this.fragment;
                int i2 = MCLNoobGuideScanFragment.companionField;
                com.bumptech.glide.d_2.l(mCLNoobGuideScanFragment2, "this$0");
                PreferenceStore store2 = AppPrefs.store;
                MatrixProtoBodyConverter.putBoolean("is_new_user", false);
                EventTracker.log("event_new_guide_get_started_click");
                mCLNoobGuideScanFragment2.finishGuide();
                return;
        }
    }
}
