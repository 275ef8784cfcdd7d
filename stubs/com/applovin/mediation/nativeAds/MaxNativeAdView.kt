// Stand-in for AppLovin MAX (com.applovin:applovin-sdk; the app names its internals): a native ad view bound to a layout.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout

class MaxNativeAdView(val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context)
