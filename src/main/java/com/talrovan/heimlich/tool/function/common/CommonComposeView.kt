/*
 * Shows a full-screen overlay that fades in and out with a Boolean state held by the caller. It
 * centres a white bar that holds a looping Lottie loading animation beside a message string. The
 * caller sets visibleState.value to show or hide it, and resId defaults to the ad loading tip.
 */
package com.talrovan.heimlich.tool.function.common

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

@Composable
fun StandaloneAdLoadingView(
    visibleState: MutableState<Boolean>, @StringRes resId: Int = R.string.ad_loading_tips
) {
    // remember keeps the first MutableState passed in, so a different state object passed on a
    // later recomposition is ignored. Only changes to that first object's value show or hide the
    // overlay.
    val state = remember { visibleState }
    AnimatedVisibility(
        visible = state.value, enter = fadeIn(), exit = fadeOut()
    ) {
        // The overlay-coloured box covers the whole screen, and Alignment.Center places the bar in
        // its middle.
        Box(
            Modifier
                .fillMaxSize()
                .background(ThemeColors.overlayColor), Alignment.Center) {
            Row(
                Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(82.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The delegate yields null until the raw loading resource has been parsed, so the
                // animation can show only once the composition is ready.
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.loading)
                )
                // IterateForever loops the animation while the overlay is visible, and FillBounds
                // stretches it to fill the 36dp square, 24dp in from the bar's start.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(36.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillBounds
                )
                // fillMaxWidth takes the width left after the animation, with a 12dp gap before it
                // and a 24dp margin at the bar's end.
                Text(
                    stringResource(resId),
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 24.dp), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
