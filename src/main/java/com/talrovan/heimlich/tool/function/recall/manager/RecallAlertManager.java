/*
 * Process-wide manager, created lazily, that starts a recall alert for a scene. alert rejects a
 * null, empty or unparseable scene. It then takes the next value of the instance's atomic counter
 * as a request id and launches the alert block on the IO dispatcher in GlobalScope, so the work is
 * not tied to the caller's lifecycle. timeoutMillis is 15 seconds.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import coroutine.ConfigStore;

public final class RecallAlertManager {
    public static final kotlin.Lazy<RecallAlertManager> instance = kotlin.LazyKt.lazy(RecallAlertManagerInstanceInitializer.INSTANCE);
    public final Context context;
    public final AtomicInteger requestCounter;

    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(15);

    public RecallAlertManager(Context context2) {
        super();

        this.context = context2;
        this.requestCounter = new AtomicInteger(0);
    }

    public final void alert(String scene, int launchCounter, Bundle bundle, Context context) {
        if (scene == null || scene.length() == 0) {
            return;
        }

        // The raw scene is checked first for empty; the extracted key can still be null, and that
        // case also ends the call.
        String sceneKey = RecallUtil.extractBetweenDollars(scene);
        if (sceneKey == null) {
            return;
        }

        // addAndGet returns 1 for the first request, and each call returns a distinct value even
        // across threads.
        int idCounter = this.requestCounter.addAndGet(1);

        ConfigStore.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null,
                RecallAlertCoroutineKt.alertBlock(this, sceneKey, bundle, scene, launchCounter, idCounter), 2);
    }
}
