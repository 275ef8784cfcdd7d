/*
 * Handles a failed consent-info update. It caches whether ads may still be requested, then logs
 * the error with the time since the request began. Finally it passes the error and the current
 * consent status string to the callback.
 */
package com.applovin.exoplayer2.a;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.consent.ConsentManager;
import app.consent.ConsentResultDelegate;

/** Consent info could not be updated: cache and log what is known, then report. */
public final class d_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager manager;
    public final long requestStartTime;
    public final ConsentResultDelegate callback;

    public d_2(ConsentManager manager, long requestStartTime, ConsentResultDelegate callback) {
        this.manager = manager;
        this.requestStartTime = requestStartTime;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        manager.cacheCanRequestAds(manager.consentInformation.canRequestAds());
        // This is the elapsed time: a start of 1000 ms and a current time of 1250 ms log 250.
        manager.logConsentResult(formError, System.currentTimeMillis() - requestStartTime, "request_fail");
        callback.onConsentResult(formError, manager.getConsentStatusString());
    }
}
