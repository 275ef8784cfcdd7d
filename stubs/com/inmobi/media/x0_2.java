// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.media.x0_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.media;

public class x0_2 {
    public static void c(String s) {}
    public static void b(f_2 x) {}
    public static void b(f_2 x, String s) {}
}
