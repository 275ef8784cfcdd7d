/*
 * Wraps a caller's callback so each result first re-applies consent to the ad libraries and
 * releases readyLatch when ads are allowed. It then forwards the same error and status unchanged.
 */
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentResultDelegate implements ConsentResultCallback {

    public final ConsentManager manager;
    public final ConsentResultCallback callback;

    public ConsentResultDelegate(ConsentManager manager, ConsentResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentResult(FormError error, String consentStatusString) {
        ConsentManager mgr = this.manager;
        mgr.applyConsentToSdks(mgr.context);
        if (mgr.canRequestAds()) {
            mgr.readyLatch.countDown();
        }
        callback.onConsentResult(error, consentStatusString);
    }
}
