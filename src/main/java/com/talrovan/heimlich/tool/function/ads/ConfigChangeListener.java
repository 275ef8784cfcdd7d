/*
 * Preference listener that reacts only to the "config" key, by posting a DispatchRunnable for its
 * AdsLoaderControl onto that control's handler.
 */
package com.talrovan.heimlich.tool.function.ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.dispatch.DispatchRunnable;

public final class ConfigChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AdsLoaderControl owner;

    public ConfigChangeListener(AdsLoaderControl adsLoaderControl) {
        this.owner = adsLoaderControl;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        AdsLoaderControl adsLoaderControl = this.owner;
        // TextUtils.equals is null-safe, so a null key is ignored instead of throwing; the posted
        // work runs later on the handler's thread, not inside this callback.
        if (TextUtils.equals(key, "config")) {
            ((Handler) adsLoaderControl.handler.getValue()).post(new DispatchRunnable(adsLoaderControl, 20));
        }
    }
}
