// Stand-in for an internal of Vungle (com.vungle:vungle-ads, not served): com.vungle.ads.VungleError (obfuscated), as the app's copies of the SDK's
// lambdas call it. Its members do nothing here.
package com.vungle.ads;

public class VungleError {
}
