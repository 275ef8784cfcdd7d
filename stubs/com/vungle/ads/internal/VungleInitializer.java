// Stand-in for an internal of Vungle (com.vungle:vungle-ads, not served): com.vungle.ads.internal.VungleInitializer (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void a(com.vungle.ads.e0_2 c, com.vungle.ads.VungleError e) {}
}
