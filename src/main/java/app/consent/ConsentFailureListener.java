/*
 * Serves as the failure listener for both the consent-info update and the consent-form load.
 * Either failure reads the error's message and then calls d(false) on the held callback, so both
 * failures end the same way.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final androidx.core.view.inputmethod.a_2 callback;

    public ConsentFailureListener(androidx.core.view.inputmethod.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        formError.getMessage();
        callback.d(false);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        callback.d(false);
    }
}
