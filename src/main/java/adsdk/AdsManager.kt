/*
 * Starts loading a page's banner or native ad and writes the outcome into Compose state. The
 * suspend overload wraps the listener in a fresh mutable state and hands it to the express
 * fragment loader. The other overload first checks the page against the page ad rule, then asks
 * the native ad loader and writes either a view ad or an error into the listener's current value.
 */
package adsdk

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.NativeStyle
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.ads.compose.AdsResultState
import com.talrovan.heimlich.tool.function.ads.compose.BlackListException
import com.talrovan.heimlich.tool.function.ads.compose.ExpressAdsResultImpl
import com.talrovan.heimlich.tool.function.ads.compose.loadExpressFragmentAds
import com.zenralix.uniads.loader.d_2

/** Loads a page's banner or native ad into the Compose state that shows it. */
object AdsManager {
    suspend fun load(callerActivity: Activity, viewGroup: ViewGroup?, pageName: String, listener: AdsResultState) =
        loadExpressFragmentAds(pageName, callerActivity, mutableStateOf(listener))

    fun load(
        callerActivity: Activity,
        nativeStyle: NativeStyle,
        viewGroup: ViewGroup?,
        pageName: String,
        listener: MutableState<ExpressAdsResultImpl>,
    ) {
        // A page the rule refuses gets a BlackListException and no load is started.
        if (!PageAdUtils.isPageAdAllowed(null, pageName)) {
            listener.value.setError(BlackListException())
            return
        }
        // The result is cast to d_2 and its a() to ViewAdSource. A null result or a null ad both
        // become an IllegalStateException("no ad") error.
        AdsLoaderControl.instance.loadNativeAd(callerActivity, pageName, nativeStyle) { r ->
            val ad = (r as d_2?)?.a() as ViewAdSource?
            if (ad != null) listener.value.setResult(ad) else listener.value.setError(IllegalStateException("no ad"))
        }
    }
}
