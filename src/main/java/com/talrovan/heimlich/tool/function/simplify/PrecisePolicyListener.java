/*
 * Waits on preference changes and resumes a suspended coroutine with true once the precise_policy
 * flag turns on, logging an update event at that moment. A write to any other key, or to
 * precise_policy with false, returns without resuming, so the coroutine keeps waiting. Both kind
 * values follow the same steps.
 */
package com.talrovan.heimlich.tool.function.simplify;

import android.content.SharedPreferences;
import android.text.TextUtils;


import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import analytics.EventTracker;

import prefs.PreferenceStore;


public final class PrecisePolicyListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final PreferenceStore settings;
    public final CancellableContinuation continuation;

    public PrecisePolicyListener(PreferenceStore preferenceSource, CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.settings = preferenceSource;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Continuation continuation = this.continuation;
        // The store is read through the SharedPreferences interface, and the flag defaults to
        // false when absent, so removing the key does not resume the coroutine.
        SharedPreferences settings = this.settings;
        switch (this.kind) {
            case 0:
                if (TextUtils.equals(str, "precise_policy") && settings.getBoolean("precise_policy", false)) {
                    EventTracker.logEvent("event_precise_policy_update", new HashMap<>());
                    continuation.resumeWith(Boolean.TRUE);
                    return;
                }
                return;
            default:
                if (TextUtils.equals(str, "precise_policy") && settings.getBoolean("precise_policy", false)) {
                    EventTracker.logEvent("event_precise_policy_update", new HashMap<>());
                    continuation.resumeWith(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
