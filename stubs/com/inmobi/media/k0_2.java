// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.media.k0_2 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.media;

public class k0_2 {
    public static final C c = new C();
    public static final class C { public void a(k0_2 x) {} }
}
