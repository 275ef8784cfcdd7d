/*
 * Handles dismissal of the privacy options form. It reads the live canRequestAds answer, caches it
 * with the current time, logs the result under "show_privacy_form" with the time since startTime,
 * and forwards the error and status. Because it takes a ConsentResultDelegate, the forward also
 * re-applies SDK consent and may release readyLatch.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class PrivacyFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final long startTime;
    public final ConsentManager manager;
    public final ConsentResultCallback callback;

    public PrivacyFormDismissListener(ConsentManager manager, long startTime, ConsentResultDelegate callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager manager = this.manager;
        ConsentInformation consentInfo = manager.consentInformation;
        boolean canRequestAds = consentInfo.canRequestAds();
        consentInfo.getPrivacyOptionsRequirementStatus();
        manager.cacheCanRequestAds(canRequestAds);
        manager.logConsentResult(formError, System.currentTimeMillis() - startTime, "show_privacy_form");
        String consentStatus = manager.getConsentStatusString();
        callback.onConsentResult(formError, consentStatus);
    }
}
