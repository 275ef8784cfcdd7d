// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.a_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void b(a_2 c, com.inmobi.media.la p) {}
    public static void c(a_2 c, com.inmobi.media.la p) {}
    public static void d(a_2 c) {}
    public static void e(a_2 c) {}
}
