// Stand-in for an internal of Unity Ads (com.unity3d.ads:unity-ads, not served): com.unity3d.ads.IUnityAdsTokenListener (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
