/*
 * Ad load listener that hands the outcome to one of two kinds of receiver, chosen by kind: a
 * CompletableDeferred for kind 0, or a nullable Function1 otherwise. On failure it delivers null.
 * On load it first checks the activity with u_2.q0; if that check fails it calls b() on the result
 * and drops it, and otherwise it tags the ad with the page name before delivering it.
 */
package com.talrovan.heimlich.tool.function.ads;

import android.app.Activity;

import coil.decode.u_2;

import kotlinx.coroutines.CompletableDeferred;

import adcore.AdPageInfo;
import adsdk.AdLoadResult;
import adsdk.AdResultListener;
import adsdk.AdsResult;
import adsdk.ViewAdSource;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports through V() on target. Any other kind reports through a nullable Function1.
 */
public final class AdLoadListener implements AdResultListener {
    /**
     * Selects the receiver type stored in target: 0 means CompletableDeferred and any other value
     * means Function1, so a wrong pairing fails with ClassCastException when a callback arrives.
     */
    public final int kind;


    public final Object target;


    public final Activity activity;

    public final String pageName;

    public AdLoadListener(Object target, Activity activity, String pageName, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public void onAdFailed() {
        switch (this.kind) {
            // Completing with null lets a caller awaiting the deferred resume instead of staying
            // suspended.
            case 0:
                ((CompletableDeferred) this.target).complete(null);
                return;
            default:
                Function1 function1 = (Function1) this.target;
                if (function1 != null) {
                    function1.invoke(null);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdLoaded(AdLoadResult adLoadResult) {
        Function1 function1;
        switch (this.kind) {
            case 0:
                AdsResult loaded = null;
                // When this check fails, the deferred still completes with null, unlike the other
                // kind below.
                if (!u_2.q0(this.activity)) {
                    if (adLoadResult != null) {
                        ((com.zenralix.uniads.loader.d_2) adLoadResult).b();
                    }
                    ((CompletableDeferred) this.target).complete(null);
                    return;
                }
                if (adLoadResult != null) {
                    // The value from a() must be both an AdsResult and an AdPageInfo, because it
                    // is cast to each in turn.
                    AdsResult adsResult = (AdsResult) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
                    loaded = adsResult;
                }
                if (loaded != null) {
                    ((AdPageInfo) loaded).putParam(this.pageName, "page_name");
                }
                ((CompletableDeferred) this.target).complete(loaded);
                return;
            default:
                // For the other kind, when the check fails, the Function1 is never invoked, so
                // the caller gets no callback at all.
                if (!u_2.q0(this.activity)) {
                    if (adLoadResult != null) {
                        ((com.zenralix.uniads.loader.d_2) adLoadResult).b();
                        return;
                    }
                    return;
                }
                if (adLoadResult != null) {
                    ViewAdSource viewAdSource = (ViewAdSource) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
                    if (viewAdSource != null) {
                        ((AdPageInfo) viewAdSource).putParam(this.pageName, "page_name");
                    }
                }
                function1 = (Function1) this.target;
                if (function1 != null) {
                    // This kind passes the whole AdLoadResult rather than the extracted
                    // ViewAdSource, so the receiver has to unwrap it again.
                    function1.invoke(adLoadResult);
                }
                return;
        }
    }
}
