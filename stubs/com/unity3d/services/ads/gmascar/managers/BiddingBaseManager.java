// Stand-in for an internal of Unity Ads (com.unity3d.ads:unity-ads, not served): com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager m, String s) {}
    public static void c(BiddingBaseManager m, com.unity3d.services.ads.gmascar.models.BiddingSignals s) {}
}
