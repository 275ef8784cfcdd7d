// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.media.f2_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.media;

public class f2_2 {
    public static void a(d2_2 x, c5_2 y) {}
    public static final class b { public static final b a = new b(); public void a(android.webkit.WebView view) {} }
}
