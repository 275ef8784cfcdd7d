/*
 * Ad load listener that either resumes a suspended coroutine with the load outcome (kind 0) or,
 * for any other kind, asks AdsLoaderControl to preload all loaders whatever the outcome.
 */
package com.talrovan.heimlich.tool.function.ads;

import kotlin.coroutines.Continuation;

import adsdk.AdLoadResult;
import adsdk.AdResultListener;

public final class CallbackDispatcher implements AdResultListener {

    public final int kind;

    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailed() {
        switch (this.kind) {
            // Resumes with null as a plain value, so the suspended caller receives null on failure
            // rather than an exception.
            case 0:
                ((Continuation) this.target).resumeWith(null);
                return;


            default:
                ((AdsLoaderControl) this.target).preloadAllLoaders();
                return;
        }
    }

    @Override
    public void onAdLoaded(AdLoadResult adLoadResult) {
        switch (this.kind) {
            case 0:
                ((Continuation) this.target).resumeWith(adLoadResult);
                return;
            default:
                ((AdsLoaderControl) this.target).preloadAllLoaders();
                return;
        }
    }
}
