package com.talrovan.heimlich.tool.function.rateus;

import android.content.Context;

import callback.ComposeBlock;

import com.bumptech.glide.d_2;

import config.ConfigStore;

import kotlin.g_2;
import kotlin.i_2;

import kotlinx.coroutines.l1_2;
import kotlinx.coroutines.u1_2;
import kotlinx.coroutines.x0_2;

import shared.AppContext;

/**
 * Holds at most one pending praise job, reached through the lazily created shared instance.
 */
public final class FiveStarPraiseManager {
    public static final g_2 instance$delegate;
    public u1_2 enterHomeJob;

    static {
        new AppContext(27, 0);
        instance$delegate = i_2.d(FiveStarPraiseManager$Companion$instance$2.INSTANCE);
    }

    /**
     * Does nothing unless a praise prompt may be shown; otherwise it replaces any earlier pending
     * job with a new one.
     */
    public final void enterHomeActivity(Context context, ComposeBlock composeBlock) {
        d_2.l(context, "context");
        if (AppContext.canShowPraise()) {
            // only one pending praise job at a time
            l1_2 previousJob = this.enterHomeJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // The field is cleared before relaunching so a failing launch never leaves the
            // cancelled job in place.
            this.enterHomeJob = null;
            this.enterHomeJob = ConfigStore.launch(x0_2.a, null, null, new FiveStarPraiseManager$enterHomeActivityAction$1(composeBlock, null), 3);
        }
    }
}
