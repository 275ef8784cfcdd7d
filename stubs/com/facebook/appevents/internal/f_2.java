// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-core; obfuscated app-events internals):
// b() marks the next purchase as logged by the app, which a stand-in need not track.
package com.facebook.appevents.internal;

public final class f_2 {
    public static void b() {
    }
}
