// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.b (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class b {
    public static void a(b controller) {}
    public static void a(b controller, com.inmobi.ads.AdMetaInfo info) {}
    public static void b(b controller, com.inmobi.ads.AdMetaInfo info) {}
}
