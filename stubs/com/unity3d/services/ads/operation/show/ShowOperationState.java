// Stand-in for an internal of Unity Ads (com.unity3d.ads:unity-ads, not served): com.unity3d.services.ads.operation.show.ShowOperationState (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState s, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState c) {}
    public static void b(ShowOperationState s, String m) {}
}
