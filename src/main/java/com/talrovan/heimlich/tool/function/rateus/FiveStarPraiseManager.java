package com.talrovan.heimlich.tool.function.rateus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import coroutine.ConfigStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import prefs.PreferenceHolder;

/**
 * Holds at most one pending praise job, reached through the lazily created shared instance.
 */
public final class FiveStarPraiseManager {
    public static final Lazy<FiveStarPraiseManager> instance$delegate;
    public Job enterHomeJob;

    static {
        instance$delegate = LazyKt.lazy(FiveStarPraiseManager::new);
    }

    /**
     * Does nothing unless a praise prompt may be shown; otherwise it replaces any earlier pending
     * job with a new one.
     */
    public final void enterHomeActivity(Context context, Function0<Unit> composeBlock) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (canShowPraise()) {
            // only one pending praise job at a time
            Job previousJob = this.enterHomeJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // The field is cleared before relaunching so a failing launch never leaves the
            // cancelled job in place.
            this.enterHomeJob = null;
            this.enterHomeJob = ConfigStore.launch(GlobalScope.INSTANCE, null, null, EnterHomeActivityActionKt.enterHomeActivityAction1(composeBlock), 3);
        }
    }

    /** The prompt may still be offered: the user has neither rated five stars nor seen it. */
    public static boolean isPraiseEnabled() {
        return !PreferenceHolder.getBoolean("key_praised", false) && !PreferenceHolder.getBoolean("key_praise_shown", false);
    }

    public static boolean canShowPraise() {
        return isPraiseEnabled();
    }

    public static void markPraiseShown() {
        PreferenceHolder.putBoolean("key_praise_shown", true);
    }

    /** A five-star rating: the prompt is never offered again. */
    public static void markPraised() {
        PreferenceHolder.putBoolean("key_praised", true);
    }
}
