/*
 * Activity lifecycle hook that forwards pause and resume to the Adjust SDK. On each resume, it
 * pushes Adjust's current attribution into a channel while the stored attribution still has no
 * adid. Only the pause and resume callbacks do work; the others are empty.
 */
package com.zenralix.attribute;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import kotlinx.coroutines.channels.SendChannel;

public final class AttributionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SendChannel channel;
    /**
     * Holder of currentAttribute, whose adid decides on resume whether the attribution is emitted
     * again.
     */
    public final AttributionUtils state;

    public AttributionLifecycleCallbacks(AttributionUtils attributionUtils, SendChannel channel) {
        this.state = attributionUtils;
        this.channel = channel;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
        // Re-send the current attribution while no adid has been stored yet
        if (Adjust.getAttribution() != null && TextUtils.isEmpty(this.state.currentAttribute.adid)) {
            AdjustAttribution attribution = Adjust.getAttribution();
            // Uses the same emitAttribution helper that AttributionListener calls when attribution
            // changes.
            AttributionUtils.emitAttribution(this.channel, attribution);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
