/*
 * Builds a battery status screen in Jetpack Compose: a header card with the charge percentage, a
 * seven-segment gauge, a looping charging animation and a grid of four info tiles. BatteryMsg is
 * the entry point. It takes a battery snapshot from the view model exposed through
 * MCLBatteryOptimizationActivity.LocalBatteryViewModel, passes the level to BatteryProgressUI and
 * formats health, voltage, temperature and remaining time into FuncItem tiles. BatteryProgressUI
 * and FuncItem work only from their parameters plus their own infinite color animations, so they
 * can be reused with any values.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import android.annotation.SuppressLint
import android.os.BatteryManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.battery.MCLBatteryOptimizationActivity
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.AutoSizeText
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Holds no fields; it only groups the composables so callers invoke them on an instance.
 */
class BatteryMsgUi {

    /**
     * Draws seven equal rounded segments across the given width and lights the first count of
     * them. The last lit segment pulses. The red palette is used only when batteryLevel is above
     * 20 and at most 50; every other level uses the green palette.
     */
    @Composable
    fun BatteryProgressUI(modifier: Modifier = Modifier,batteryLevel: Int) {
        // Color for segments at or beyond count.
        val emptyColor = Color(0xFFF2F2F2)
        val greenColor = colorResource(R.color.color20C260)


        // 用于闪烁的颜色
        val green70 = colorResource(R.color.color20C260).copy(0.3f)
        val redColor = Color(0xFFF93030)
        // Pulse target for the red palette, a semi-transparent version of redColor.
        val redTransparent = Color(0x88F93030)
        // Divides by roughly 100/7 and rounds up, so any level above 0 lights at least one
        // segment. For example, level 50 gives 3.5, which becomes 4 lit segments. Level 0 gives
        // count 0, so nothing is lit and no index matches count - 1. A count above 7 simply lights
        // all seven.
        val count = ceil(batteryLevel/14.285714f).roundToInt()

        // 这里我们使用启动一个无限重复的动画
        val infiniteTransition = rememberInfiniteTransition(label = "infinite")
        val blinkingColor by infiniteTransition.animateColor(
            initialValue = greenColor,
            targetValue = green70,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "color"
        )
        val redBlinkingColor by infiniteTransition.animateColor(
            initialValue = redColor,
            targetValue = redTransparent,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "color"
        )
        // Gap between segments in dp; seven segments leave six gaps.
        val gapSize = 7

        Box(
            modifier = modifier.fillMaxSize()
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val gapWidth = gapSize.dp.toPx()
                // Takes the six gaps out of the width and splits the rest seven ways. For example,
                // a 300 px canvas with a 14 px gap gives (300 - 84) / 7 ≈ 30.86 px per segment.
                val rectWidth = (size.width - gapWidth * 6) / 7// 留出间隙
                // Height is fixed at 16 dp and segments sit at y 0, so extra canvas height stays
                // blank below them.
                val rectHeight = 16.dp.toPx()

                // Elliptical corners, 2 dp horizontally by 3 dp vertically.
                val cornerRadius = CornerRadius(2.dp.toPx(), 3.dp.toPx())
                val isLow = batteryLevel <= 50 && batteryLevel > 20

                for (i in 0 until 7) {
                    // Segment i starts after i segments and i gaps.
                    val offsetX = i * (rectWidth + gapWidth)
                    // 已充满的格子着色，最后一格闪烁，其余为空色
                    val filledColor = if (isLow) {
                        // Only the segment at index count - 1, the highest lit one, uses the
                        // animated color.
                        if (i == count - 1) redBlinkingColor else redColor
                    } else {
                        if (i == count - 1) blinkingColor else greenColor
                    }
                    // filledColor is chosen for every index, but it is applied only where i <
                    // count.
                    drawRoundRect(
                        color = if (i < count) filledColor else emptyColor,
                        topLeft = Offset(offsetX, 0f),

                        size = Size(rectWidth, rectHeight),
                        cornerRadius = cornerRadius

                    )
                }
            }
        }


    }



    /**
     * Reads its view model from the composition local instead of a parameter, so it shows whatever
     * the enclosing composition provides.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @SuppressLint("MutableCollectionMutableState")
    @Composable
    fun BatteryMsg() {

        val viewModel = MCLBatteryOptimizationActivity.LocalBatteryViewModel.current

        // The Lottie composition loads asynchronously; its value is null until loading finishes,
        // and LottieAnimation accepts that.
        val animation = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.icon_battery_charging)
        )



        // Only the holder object is remembered. Every read below goes through .value, so the
        // current snapshot is used at each composition.
        val batteryData = remember {
            viewModel.info
        }
        // Keyed on the charging flag, so a fresh state is created whenever that flag changes, and
        // the animation toggles with it.
        val isCharging = remember(batteryData.value.charging) {
            mutableStateOf(batteryData.value.charging)
        }



        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(41.dp))

            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // mClBattery is the percentage card, batteryChargingId is the gauge, and
                // chargingAnimation is the Lottie view centered on the gauge.
                val (mClBattery, batteryChargingId, chargingAnimation) = createRefs()

                Box(
                    modifier = Modifier
                        .constrainAs(mClBattery) {
                            start.linkTo(parent.start, margin = 30.dp)
                            end.linkTo(parent.end, margin = 30.dp)
                            // The card spans the width between 30 dp margins, and its height
                            // follows that width in a 346:202 ratio.
                            height = Dimension.ratio("346:202")
                        }
                        .background(Color(0xFFFFEACC), RoundedCornerShape(22.dp)),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(19.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.batteryStatus),
                            color = Color(0xFF444444),
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Text(
                            modifier = Modifier.padding(top = 0.dp),
                            text = batteryData.value.level.toString() + "%",
                            color = Color(0xFF019393),
                            fontSize = 59.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                    }

                }

                // The gauge gets a fixed 427 by 256 dp box pinned to the top start, so it overlaps
                // the card. The 49 dp vertical padding leaves the canvas 158 dp tall, and the 16
                // dp segments are drawn at its top.
                BatteryProgressUI(modifier = Modifier.width(427.dp)
                    .height(256.dp)
                    .constrainAs(batteryChargingId) {
                        start.linkTo(parent.start, margin = 21.dp)
                        top.linkTo(parent.top)
                    }
                    .padding(vertical = 49.dp),batteryLevel = batteryData.value.level)

                // The animation is composed only while charging and is constrained to the gauge's
                // four edges.
                if (isCharging.value) {
                    LottieAnimation(
                        composition = animation.value,
                        modifier = Modifier.constrainAs(chargingAnimation) {
                            start.linkTo(batteryChargingId.start)
                            end.linkTo(batteryChargingId.end)
                            top.linkTo(batteryChargingId.top)
                            bottom.linkTo(batteryChargingId.bottom)
                        },
                        iterations = LottieConstants.IterateForever
                    )
                }

            }

            val context = LocalContext.current
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 31.dp, end = 10.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Converts the screen width from pixels to dp so the tile width can be worked out
                // in dp.
                val widthPixels = with(LocalDensity.current) {
                    context.resources.displayMetrics.widthPixels.toDp()
                }
                // Each tile gets half of the screen width minus 21 dp. Since the row's horizontal
                // padding takes 20 dp, two tiles fit per row. On a 360 dp screen, each tile is
                // 169.5 dp and the pair uses 339 of the 340 dp available.
                val width = Modifier.width(
                    (widthPixels - 21.dp) / 2f
                )
                // Maps the BatteryManager health constants to text. Any value not listed falls
                // back to the unknown string.
                val healthText = when (batteryData.value.health) {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN ->
                        MApp.getInstance().getString(R.string.battery_health_unknown)
                    BatteryManager.BATTERY_HEALTH_GOOD ->
                        MApp.getInstance().getString(R.string.battery_health_good)
                    BatteryManager.BATTERY_HEALTH_OVERHEAT ->
                        MApp.getInstance().getString(R.string.battery_health_overheat)
                    BatteryManager.BATTERY_HEALTH_DEAD ->
                        MApp.getInstance().getString(R.string.battery_health_dead)
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ->
                        MApp.getInstance().getString(R.string.battery_health_over_voltage)
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ->
                        MApp.getInstance().getString(R.string.battery_health_unspecified_failure)
                    BatteryManager.BATTERY_HEALTH_COLD ->
                        MApp.getInstance().getString(R.string.battery_health_cold)
                    else ->
                        MApp.getInstance().getString(R.string.battery_health_unknown)
                }
                FuncItem(
                    modifier = width,
                    title = R.string.batteryHealth,
                    text = healthText,
                    icon = R.drawable.icon_battery_pl,
                    background = Color(0xFFFFF5F2)
                )

                FuncItem(
                    modifier = width,
                    text = batteryData.value.voltageText(),
                    title = R.string.splashVoltage,
                    icon = R.drawable.icon_battery_dy,
                    background = Color(0xFFF0FAFF)
                )


                FuncItem(
                    modifier = width,
                    text = batteryData.value.temperatureText(),
                    title = R.string.batteryTemperature,
                    icon = R.drawable.icon_battery_wd,
                    background = Color(0xFFF0FAFF)
                )

                // The snapshot's remainingTime is multiplied by 60 and by 0.8, then truncated to
                // whole seconds. For example, 150 becomes 7200 seconds.
                val time = batteryData.value.remainingTime * 60 * 0.8
                val seconds = time.toLong()
                val days = TimeUnit.SECONDS.toDays(seconds)
                // Hours within the current day: total hours minus whole days converted back to
                // hours. For 7200 seconds that is 2 - 0 = 2.
                val hours =
                    TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(
                        TimeUnit.SECONDS.toDays(seconds)
                    )
                // Minutes within the current hour, using the same subtraction pattern. For 7200
                // seconds that is 120 - 120 = 0.
                val minutes = (TimeUnit.SECONDS.toMinutes(seconds)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)))
                val remainingSeconds = (TimeUnit.SECONDS.toSeconds(seconds)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)))

                // Only hours and minutes are passed to the batteryDuration format, as strings. For
                // 7200 seconds that is 2 and 0.
                FuncItem(
                    modifier = width,
                    text = MApp.getInstance().getString(
                        R.string.batteryDuration,
                        hours.toString(),
                        minutes.toString()
                    ),
                    title = R.string.batteryRemainingTime,
                    icon = R.drawable.icon_battery_sj,
                    background = Color(0xFFFFF5F2)
                )

            }
        }
    }


    /**
     * Renders one tile with an icon, a one-line title and a one-line value. A null text shows the
     * systemUnknown string. The tile's height comes from the caller's width through a 346:221
     * aspect ratio.
     */
    @Composable
    fun FuncItem(
        modifier: Modifier = Modifier,
        @StringRes title: Int,
        text: String?,
        @DrawableRes icon: Int,
        background: Color = Color(0xFFFFF5F2)
    ) {
        // The padding is applied before aspectRatio and background, so the colored area sits
        // inside a 5 dp inset and adjacent tiles show a gap.
        Box(
            modifier = modifier
                .padding(5.dp)
                .aspectRatio(346f / 221f)
                .background(background, shape = RoundedCornerShape(6.dp))
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is given an empty content description.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(26.dp)
                )
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = stringResource(id = title),
                    color = ThemeColors.titleTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )

                // The value uses AutoSizeText with a 16 sp base size and a single line.
                AutoSizeText(
                    text = text ?: stringResource(id = R.string.systemUnknown),
                    modifier = Modifier.padding(top = 6.dp),
                    color = Color(0xBF222222),
                    fontSize = 16.sp,
                    maxLines = 1
                )
            }
        }
    }
}
