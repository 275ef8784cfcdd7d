/*
 * Preference listener that keeps AppLaunchState.filterAppEnv in step with the
 * key_fsi_app_env_filter setting. It reads the value from the page_recall preferences through
 * ConfigStore rather than from the passed-in SharedPreferences.
 */
package com.talrovan.heimlich.tool.function.recall;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;


import config.ConfigStore;

import app.network.AppLaunchState;

import core.AppContext;

public final class RecallPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;

    public RecallPreferenceListener(int type) {
        this.type = type;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                // The constant is the first argument, so a null key is compared safely and
                // ignored.
                if (Intrinsics.areEqual("key_fsi_app_env_filter", str)) {
                    // A set flag bit turns the filter off; otherwise it is on.
                    if ((ConfigStore.get(AppContext.getContext()).getPreferences("page_recall").getInt("key_fsi_app_env_filter", 0) & 1) != 0) {
                        // Example: a stored 3 gives 3 & 1 = 1 and turns the filter off, while 2 or
                        // a missing key (default 0) gives 0 and turns it on.
                        AppLaunchState.filterAppEnv = false;
                        return;
                    } else {
                        AppLaunchState.filterAppEnv = true;
                        return;
                    }
                } else {
                    return;
                }
            default:
                Intrinsics.areEqual("scenes", str);
                return;
        }
    }
}
