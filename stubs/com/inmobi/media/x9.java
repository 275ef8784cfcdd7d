// Stand-in for an internal of InMobi (com.inmobi.monetization:inmobi-ads, not served): com.inmobi.media.x9 (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.inmobi.media;

public class x9 {
    public static void a(kotlin.jvm.internal.Ref.BooleanRef done, x9 listener, int result) {}
}
