/*
 * Adjust listener that routes attribution changes and deeplinks into AttributionUtils helpers,
 * reading the one target field in two ways.
 */
package com.zenralix.attribute;

import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;

import kotlinx.coroutines.channels.SendChannel;

public final class AttributionListener implements OnAttributionChangedListener, OnDeeplinkResponseListener {
    /**
     * Cast to SendChannel for attribution changes and to AttributionUtils for deeplinks, so an
     * instance serves only the callback matching its type.
     */
    public final Object target;

    public AttributionListener(Object obj) {
        this.target = obj;
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // The cast throws ClassCastException unless target is a SendChannel.
        AttributionUtils.emitAttribution((SendChannel) this.target, adjustAttribution);
    }

    @Override // com.adjust.sdk.OnDeeplinkResponseListener
    public final boolean launchReceivedDeeplink(Uri uri) {
        // The helper's boolean goes back to Adjust, which opens the deeplink itself only when it
        // is true.
        return AttributionUtils.handleDeeplink((AttributionUtils) this.target, uri);
    }
}
