// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.c (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class c {
    public static void A(c ctl, com.inmobi.ads.AdMetaInfo info) {}
    public static void B(c ctl, com.inmobi.ads.AdMetaInfo info) {}
}
