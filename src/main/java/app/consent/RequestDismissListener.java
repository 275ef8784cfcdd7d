/*
 * Handles a consent form dismissal for the request flow, in the same order as the privacy-form
 * path. The live canRequestAds answer is cached, the outcome is logged as "request_success" with
 * milliseconds since requestStartTime, and then the status goes to the callback. It accepts any
 * ConsentResultCallback, so consent is re-applied only if the caller passes a delegate.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class RequestDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final long requestStartTime;
    public final ConsentManager manager;
    public final ConsentResultCallback callback;

    public RequestDismissListener(ConsentManager manager, long requestStartTime, ConsentResultCallback callback) {
        this.manager = manager;
        this.requestStartTime = requestStartTime;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager manager = this.manager;
        ConsentInformation consentInfo = manager.consentInformation;
        consentInfo.canRequestAds();
        boolean canRequestAds = consentInfo.canRequestAds();
        consentInfo.getPrivacyOptionsRequirementStatus();
        manager.cacheCanRequestAds(canRequestAds);
        manager.logConsentResult(formError, System.currentTimeMillis() - requestStartTime, "request_success");
        String consentStatus = manager.getConsentStatusString();
        callback.onConsentResult(formError, consentStatus);
    }
}
