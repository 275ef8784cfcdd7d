package androidx.compose.ui.text.input;

import com.google.android.ump.FormError;

import app.consent.ConsentResultCallback;

/** A callback that wants no result (the settings' privacy-options form). */
public final class d_2 implements ConsentResultCallback {
    /**
     * Both the form error and the status are ignored; nothing is reported.
     */
    @Override
    public final void onConsentResult(FormError error, String consentStatusString) {
    }
}
