// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics), whose SDK needs Google
// services and a network that Robolectric runs don't have. It keeps the events logged to it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The events logged so far: name and parameters. */
    public final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    /** The app instance id this stand-in reports. */
    public String appInstanceId = java.util.UUID.randomUUID().toString();
    /** The library's executor (obfuscated field) and its logger, as the app reads them. */
    public w3.a_2 b;
    public final Logger a = new Logger();

    public static final class Logger {
        public void zzA(int level, String message, Object a, Object b, Object c) {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(new Pair<>(name, params));
    }

    /** logEvent under the SDK's obfuscated name, parameters first. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}
