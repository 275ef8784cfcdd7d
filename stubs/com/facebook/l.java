// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-core; the app names its obfuscated
// FacebookSdk as com.facebook.l). The app never initialises the SDK: c() (isInitialized) answers false.
package com.facebook;

public final class l {
    public static boolean c() {
        return false;
    }
}
