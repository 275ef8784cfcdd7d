// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-core; the app names its obfuscated
// AppEventsLogger as com.facebook.appevents.l): keeps the events and purchases logged to it.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class l {
    public static final List<Pair<String, Bundle>> logged = new ArrayList<>();

    /** newLogger(context). */
    public static l i(Context context) {
        return new l();
    }

    /** logPurchase(amount, currency, parameters, implicit). */
    public void g(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit) {
        // Amount and currency are dropped here; the SDK adds them to the purchase event.
        logged.add(new Pair<>("fb_mobile_purchase", parameters));
    }

    /** logEvent(name, parameters). */
    public void d(Bundle parameters, String name) {
        logged.add(new Pair<>(name, parameters));
    }
}
