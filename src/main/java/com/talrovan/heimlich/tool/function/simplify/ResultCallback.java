/*
 * Turns ad-loader outcomes into follow-up actions, chosen by the kind given at construction. Kinds
 * 0 and 1 hand the outcome to a suspended coroutine, resuming it with an AdResult tagged with the
 * scene name, or with null; each callback resumes exactly once. Any other kind shows the loaded ad
 * over a guide fragment's activity and then sets the loader handle's field e to -1. What target
 * and argument hold depends on kind, so the caller must pass matching types or the casts fail.
 */
package com.talrovan.heimlich.tool.function.simplify;

import androidx.fragment.app.Fragment;

import adloader.AdLoaderHandle;
import adsdk.AdController;
import adsdk.AdLoadResult;
import adsdk.AdResultListener;

import coil.decode.u_2;

import com.talrovan.heimlich.tool.function.splash.AdResult;
import com.talrovan.heimlich.tool.function.splash.guide.MCLNoobGuideScanFragment;

import adcore.AdPageInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultCallback implements AdResultListener {
    public final int kind;
    // A continuation (kinds 0 and 1) or the ad loader handle (other kinds)
    public final Object target;
    // The ad scene name (kinds 0 and 1) or the guide fragment (other kinds)
    public final Object argument;

    public ResultCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void onAdLoaded(AdLoadResult adLoadResult) {
        // unit doubles as a flag: it stays non-null only when a result arrived, so the null check
        // below resumes with null exactly when nothing loaded.
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                if (adLoadResult != null) {
                    ((Continuation) target).resumeWith(new AdResult((String) argument, adLoadResult));
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ((Continuation) target).resumeWith(null);
                }
                return;
            case 1:
                if (adLoadResult != null) {
                    ((Continuation) target).resumeWith(new AdResult((String) argument, adLoadResult));
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ((Continuation) target).resumeWith(null);
                }
                return;
            default:
                Fragment fragment = (MCLNoobGuideScanFragment) argument;
                // If u_2.q0 returns false for the fragment's activity, nothing below runs and
                // field e keeps its value.
                if (u_2.q0(fragment.getActivity())) {
                    if (adLoadResult != null) {
                        // The controller is fetched twice from the same result, once to tag it and
                        // once to show it; a null result or a null controller skips each step on
                        // its own.
                        AdController adController = (AdController) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
                        if (adController != null) {
                            ((AdPageInfo) adController).putParam("new_guide_standalone", "page_name");
                        }
                    }
                    if (adLoadResult != null) {
                        AdController adController2 = (AdController) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
                        if (adController2 != null) {
                            adController2.show(fragment.getActivity());
                        }
                    }
                    ((com.zenralix.uniads.loader.AdsLoaderImpl) (AdLoaderHandle) target).e = -1L;
                }
                return;
        }
    }

    @Override
    public void onAdFailed() {
        Object target = this.target;
        // On failure, kinds 0 and 1 resume with null, the same as a null load result, while other
        // kinds only set e to -1 with no activity check and no ad shown.
        switch (this.kind) {
            case 0:
                ((Continuation) target).resumeWith(null);
                return;
            case 1:
                ((Continuation) target).resumeWith(null);
                return;
            default:
                ((com.zenralix.uniads.loader.AdsLoaderImpl) (AdLoaderHandle) target).e = -1L;
                return;
        }
    }
}
