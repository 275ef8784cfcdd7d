// Stand-in for Firebase Analytics' getAppInstanceId callable (obfuscated name; com.google.firebase:firebase-analytics).
package b0;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<String> {
    private final FirebaseAnalytics analytics;
    private final int kind;

    public a_2(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public String call() {
        return analytics.appInstanceId;
    }
}
