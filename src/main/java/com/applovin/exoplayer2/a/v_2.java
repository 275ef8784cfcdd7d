package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentManager;

/**
 * Consent info listener picked by kind. Kind 8 (settings): once the info is up to date, reports
 * whether privacy options are required.
 */
public final class v_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final int kind;
    public final Activity activity;
    public final androidx.core.view.inputmethod.a_2 callback;

    public v_2(ConsentManager manager, int kind, Activity activity, androidx.core.view.inputmethod.a_2 callback) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Only REQUIRED gives true; NOT_REQUIRED and UNKNOWN both give false.
        callback.d(manager.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
    }
}
