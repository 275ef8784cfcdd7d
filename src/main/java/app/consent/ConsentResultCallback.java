/*
 * Receives a possibly null form error and the status name from getConsentStatusString.
 */
package app.consent;

import com.google.android.ump.FormError;

public interface ConsentResultCallback {
    void onConsentResult(FormError error, String consentStatusString);
}
