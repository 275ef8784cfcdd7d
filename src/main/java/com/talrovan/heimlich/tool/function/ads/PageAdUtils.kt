/*
 * Decides whether a page may show ads and draws the screen shown while a page ad loads.
 * isPageAdAllowed reads the "page_ads_control" preference group and combines its global disable
 * flag, its list of excluded pages and a per-page interval; canShow returns the same answer.
 * AdLoadingLayout draws a full-screen row with a looping animation and a text label, and starts
 * awaitAdLayout with the activity, page name and dismiss callback.
 */
package com.talrovan.heimlich.tool.function.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import config.ConfigStore
import core.AppContext

object PageAdUtils {

    // A page may show ads unless ads are disabled globally, the page is listed as disabled,
    // or its interval rule has not yet elapsed.
    @JvmStatic
    fun isPageAdAllowed(context: Context?, pageName: String?): Boolean {
        // A null context falls back to the app-wide context, so callers without one still read the
        // same preferences.
        val realContext = context ?: AppContext.getContext()
        val def = ConfigStore.get(realContext).getPreferences("page_ads_control")
        // A null or empty page name returns false before the exclusion list or interval is
        // consulted.
        if (TextUtils.isEmpty(pageName) || def.getBoolean("key_disable", false)) {
            return false
        }
        // The interval key is the page name plus "_interval": for "home" it is "home_interval". If
        // no interval is stored, the Elvis default of true counts it as elapsed, so only the
        // exclusion list can block the page.
        return !def.getStringArray("key_ads", emptyArray()).contains(pageName)
                && (def.getInterval(pageName + "_interval")?.isElapsed() ?: true)
    }

    @JvmStatic
    @Composable
    fun AdLoadingLayout(activity: Activity, pageName: String, onDismissRequest: () -> Unit) {
        // The Unit key starts awaitAdLayout once when the layout enters composition and not again
        // on recomposition. The coroutine is cancelled when the layout leaves composition.
        LaunchedEffect(Unit) {
            awaitAdLayout(activity, pageName, onDismissRequest)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ThemeColors.background),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ad_loading))
                LottieAnimation(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(36.dp),
                    composition = composition,
                    contentScale = ContentScale.FillBounds,
                    iterations = LottieConstants.IterateForever,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 24.dp),
                    text = stringResource(R.string.ad_loading_page),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

    /**
     * Returns the same value as isPageAdAllowed for the same arguments.
     */
    @JvmStatic
    fun canShow(context: Context?, pageName: String?): Boolean = isPageAdAllowed(context, pageName)
}
