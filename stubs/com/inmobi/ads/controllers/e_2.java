// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.ads.controllers.e_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void w(e_2 c) {}
    public static void v(e_2 c) {}
    public static void p(e_2 c) {}
    public static void t(e_2 c, java.util.Map m) {}
    public static void s(e_2 c, java.util.Map m) {}
    public static void q(e_2 c, byte[] b) {}
    public static void o(e_2 c, com.inmobi.ads.AdMetaInfo i) {}
    public static void n(e_2 c, com.inmobi.ads.banner.a_2 b) {}
    public static void u(e_2 c, com.inmobi.media.sb s) {}
    public static void m(e_2 c, String s) {}
    public static void l(e_2 c, com.inmobi.ads.InMobiAdRequestStatus s) {}
    public static void r(e_2 c, com.inmobi.ads.InMobiAdRequestStatus s) {}
}
