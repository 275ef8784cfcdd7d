// Stand-in for Firebase Messaging's token-fetch runnable (getToken's body under an obfuscated name;
// com.google.firebase:firebase-messaging): kind 22 completes the source with the token or its failure.
package com.applovin.impl.sdk.e;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class b0_2 implements Runnable {
    private final int kind;
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    public b0_2(int kind, FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
