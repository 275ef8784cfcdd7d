// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.d_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void A(d_2 c, com.inmobi.ads.AdMetaInfo info) {}
    public static void C(d_2 c, com.inmobi.ads.AdMetaInfo info) {}
    public static void B(d_2 c) {}
    public static void D(d_2 c) {}
    public static void E(d_2 c) {}
}
