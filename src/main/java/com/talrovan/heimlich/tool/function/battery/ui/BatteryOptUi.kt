/*
 * Builds the battery optimization screen: a white full-size layout stacking system-window spacing,
 * a top banner ad, a title bar whose back action calls the caller's callback, a thin divider, and
 * one of two content items chosen by openNotification. BannerAdView derives its ad code from the
 * hosting activity's fromRecall flag and passes that same code to both the ad state and the banner
 * view.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import com.talrovan.heimlich.tool.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.talrovan.heimlich.tool.function.ads.compose.BannerFragmentAdView
import com.talrovan.heimlich.tool.function.ads.compose.rememberExpressFragmentAds
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity as MCLBaseTaskActivity
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.TitleBar

@Composable
fun BannerAdView() {
    // The cast requires this composable to be hosted inside a BaseTaskActivity, whose
    // supportFragmentManager the banner below needs.
    val mContext = LocalContext.current as MCLBaseTaskActivity
    // The prefix picks the ad slot by entry route: fromRecall true gives
    // "recall_battery_scan_top_banner", otherwise "main_battery_scan_top_banner".
    val code = (if (mContext.fromRecall) "recall_" else "main_") + "battery_scan_top_banner"
    val adState = rememberExpressFragmentAds(code)
    BannerFragmentAdView(
        ads = adState,
        fragmentManager = mContext.supportFragmentManager,
        pageName = code
    )
}

@Composable
fun BatteryOptContent(openNotification: Boolean, onBackPress: () -> Unit) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            FitSystemWindowSpace()
            BannerAdView()
            TitleBar(
                title = R.string.battery_optimization,
                onBack = { onBackPress() }
            )
            Divider(thickness = 1.dp, color = Color(0xFFF4F2F2))
            // The two AnimatedVisibility blocks take opposite conditions, so exactly one item is
            // shown at a time; flipping openNotification fades one out while the other fades in.
            AnimatedVisibility(
                visible = openNotification,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                NotificationSettingItem()
            }

            AnimatedVisibility(
                visible = !openNotification,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                OptBatteryItem()
            }
        }

    }
}
