/*
 * Draws the battery scan screen: two looping Lottie animations layered under a centered battery
 * icon, a circular progress ring with a percentage label, and a caption. Progress is driven only
 * by local state: loaded starts false and is set true at the end of the first composition, and
 * that change makes animateIntAsState run from 0 to 100 over 2499 ms. The state is remembered per
 * composition, so each time Scanning enters composition the count restarts from 0.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import com.talrovan.heimlich.tool.R
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

class BatteryScanningUi {
    @Composable
    fun Scanning() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            var loaded by remember { mutableStateOf(false) }
            // The target jumps from 0 to 100 once loaded is true, and the tween moves the
            // displayed integer upward over 2499 ms instead of jumping.
            val progress by animateIntAsState(
                targetValue = if (loaded) 100 else 0,
                animationSpec = tween(durationMillis = 2499),
                label = "alpha"
            )

            val oval by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.oval_anim))

            val small by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.small_anim))

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // Both Lottie layers get the same full width and 1:1 aspect ratio, so they overlap
                // as one square; Box draws later children on top, which puts the icon above both
                // animations.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 60.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    // Int.MAX_VALUE iterations keeps the animation looping for as long as the
                    // screen stays up.
                    LottieAnimation(
                        composition = oval,
                        iterations = Int.MAX_VALUE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    )

                    LottieAnimation(
                        composition = small,
                        iterations = Int.MAX_VALUE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_battery_opt),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The integer progress is scaled into the 0..1 range the indicator expects: 50
                    // becomes 0.5f, and 100 fills the ring.
                    CircularProgressIndicator(
                        progress = progress / 100f,
                        modifier = Modifier.fillMaxSize(),
                        color = colorResource(id = R.color.green_3B7C1D),
                        strokeWidth = 4.dp,
                        trackColor = Color(0xFFE6E4E4),  // 设置进度条的背景色
                    )
                    // Shows the same animated integer as the ring, so the label reads for example
                    // "50%" while the ring is half full.
                    Text(
                        text = "$progress%",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF222222),
                        fontSize = 16.sp
                    )
                }

                Text(
                    text = stringResource(id = R.string.batter_opt_scan),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color(0xFF222222),
                    fontSize = 14.sp
                )

            }
            // Writing state during composition schedules a recomposition in which the target
            // becomes 100 and the animation starts; the guard keeps later recompositions from
            // writing again.
            if (!loaded){
                loaded = true
            }
        }
    }
}
