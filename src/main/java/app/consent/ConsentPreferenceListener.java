/*
 * Reacts to changes in the bypass preference. When the changed key is "key_bypass_ump", it
 * re-applies consent to every present ad library and releases the manager's readyLatch if ads may
 * now be requested; other keys are ignored.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Context context;
    public final ConsentManager consent;

    public ConsentPreferenceListener(ConsentManager consent, Context context) {
        this.consent = consent;
        this.context = context;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ConsentManager consent = this.consent;
        Context context = this.context;
        if (TextUtils.equals("key_bypass_ump", key)) {
            ConsentManager manager = consent;
            manager.applyConsentToSdks(context);
            if (manager.canRequestAds()) {
                manager.readyLatch.countDown();
            }
        }
    }
}
