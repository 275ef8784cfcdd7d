package com.zenralix.attribute;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import kotlinx.coroutines.channels.g_2;
import kotlinx.coroutines.channels.p_2;

/**
 * Pairs activity pause and resume with Adjust session tracking, and pushes attribution into the
 * channel on resume.
 */
public final class AttributionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final p_2 channel;
    public final AttributionUtils state;

    public AttributionLifecycleCallbacks(AttributionUtils attributionUtils, p_2 channel) {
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
        // Every onResume below needs this matching call, or Adjust would count the session as
        // still in the foreground.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
        // Re-send the current attribution while no adid has been stored yet
        if (Adjust.getAttribution() != null && TextUtils.isEmpty(this.state.currentAttribute.adid)) {
            // The cast requires the channel passed in to be a g_2.
            g_2 producer = (g_2) this.channel;
            // The attribution is read again here rather than reused from the check above.
            AdjustAttribution attribution = Adjust.getAttribution();
            producer.n(attribution);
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
