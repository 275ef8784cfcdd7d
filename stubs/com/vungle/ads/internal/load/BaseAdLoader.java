// Stand-in for an internal of Vungle (com.vungle:vungle-ads, not served): com.vungle.ads.internal.load.BaseAdLoader (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader l, a_2 a) {}
}
