/*
 * Runs when the consent information update succeeds and hands off to the messaging platform, which
 * loads and shows the consent form only when one is required. The dismiss listener built here
 * receives the manager, the request start time and the result delegate, so the outcome is reported
 * from that listener rather than from this class.
 */
package listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentManager;
import app.consent.ConsentResultDelegate;
import app.consent.RequestDismissListener;

/** Consent info is up to date: show the consent form where one is required, then report. */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final AppCompatActivity activity;
    public final long requestStartTime;
    public final ConsentResultDelegate callback;

    public ConsentInfoSuccessListener(ConsentManager manager, AppCompatActivity activity, long requestStartTime, ConsentResultDelegate callback) {
        this.manager = manager;
        this.activity = activity;
        this.requestStartTime = requestStartTime;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new RequestDismissListener(manager, requestStartTime, callback));
    }
}
