/*
 * Bridges a consent form's result into a suspended coroutine: when the consent manager reports
 * back, the waiting continuation resumes with whether ads may now be requested. The form error and
 * message passed in are ignored, and only the activity's consent manager is consulted. The kind
 * chosen at construction decides which activity type the stored activity is cast to, so the
 * activity passed in must match that kind.
 */
package com.talrovan.heimlich.tool.function.simplify;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.FormError;
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity;

import app.consent.ConsentManager;
import app.consent.ConsentResultCallback;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class ConsentFormCallback implements ConsentResultCallback {
    public final int kind;
    public final CancellableContinuation continuation;
    public final AppCompatActivity activity;

    public ConsentFormCallback(CancellableContinuation cancellableContinuation, AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onConsentResult(FormError formError, String str) {
        Continuation continuation = this.continuation;
        // Kind 0 expects an MCLCommSimplifyFunActivity and any other kind an MCLSplashActivity; a
        // mismatch fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                ConsentManager consentManager = ((MCLCommSimplifyFunActivity) this.activity).consentManager;
                if (consentManager != null) {
                    continuation.resumeWith(Boolean.valueOf(consentManager.canRequestAds()));
                    return;
                } else {
                    // A consent manager that is still null means the activity has not set it up
                    // yet, so this throws instead of resuming and the continuation is not resumed
                    // by this call.
                    Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                    throw null;
                }
            default:
                ConsentManager consentManager2 = ((MCLSplashActivity) this.activity).consentManager;
                if (consentManager2 != null) {
                    continuation.resumeWith(Boolean.valueOf(consentManager2.canRequestAds()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentManager");
                    throw null;
                }
        }
    }
}
