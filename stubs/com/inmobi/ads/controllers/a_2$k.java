// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.a_2$k (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class a_2$k {
    public static void a(a_2 c, java.lang.ref.WeakReference r) {}
    public static void b(a_2 c, java.lang.ref.WeakReference r) {}
}
