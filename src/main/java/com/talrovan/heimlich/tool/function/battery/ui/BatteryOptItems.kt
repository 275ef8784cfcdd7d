package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.talrovan.heimlich.tool.function.battery.BatteryChart
import com.talrovan.heimlich.tool.function.battery.BatteryViewModel
import kotlinx.coroutines.delay

/** Opened from the battery notification: the result straight away. */
@Composable
fun NotificationSettingItem() {
    BatteryContentUi().Content()
}

/** The 2.5 s scan, then the result. */
@Composable
fun OptBatteryItem() {
    var scanned by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, so recomposition does not
        // restart the delay. Leaving and re-entering composition forgets scanned and shows the
        // scan again.
        delay(2500)
        scanned = true
    }
    Box {
        // Both views sit in one Box, so the scan view fades out while the result fades in over it.
        AnimatedVisibility(visible = !scanned, enter = fadeIn(), exit = fadeOut(), content = BatteryOptUiLambda1)
        AnimatedVisibility(visible = scanned, enter = fadeIn(), exit = fadeOut(), content = BatteryOptUiLambda2)
    }
}

/** Runs [action] only when [debounceInterval] ms have passed since the last accepted click. */
fun debouncedClick(debounceInterval: Long, lastClickTime: Long, onLastClickTimeChanged: (Long) -> Unit, action: () -> Unit): () -> Unit = {
    val now = System.currentTimeMillis()
    if (now - lastClickTime >= debounceInterval) {
        // The time is stored before action runs, so a click made during or right after action is
        // dropped. lastClickTime is fixed when the lambda is built, so the caller must build a new
        // lambda for the stored time to take effect.
        onLastClickTimeChanged(now)
        action()
    }
}

/**
 * This is composable only because it reads LocalDensity. For example, 4.dp at density 2.5 gives 10
 * px.
 */
@Composable
internal fun Dp.k(): Float = with(LocalDensity.current) { toPx() }

/** The temperature history in ℃, oldest first. */
fun temperatureFormData(info: State<BatteryChart>): List<Double> = info.value.history.map { it / 10.0 }

/**
 * Draws the temperature chart: [lineCount] dashed grid rows on a 0..[maxTemp] scale (℉ when it is 120), the
 * history as a line over a gradient fill, and the max/min readings at their points.
 */
fun temperatureFormCanvas(
    lineCount: Int, rows: Int, pathEffect: PathEffect, linePath: Path, offsetX: Int, maxTemp: Int,
    start: Offset, end: Offset, fillPath: Path, fillBrush: Brush, bgColor: Color, radius: Float, textColor: Color,
    vm: BatteryViewModel, minV: MutableDoubleState, textMeasurer: TextMeasurer, maxV: MutableDoubleState,
    data: State<List<Double>>, batteryState: State<BatteryChart>
): DrawScope.() -> Unit = {
    val rowHeight = size.height / (rows - 1)
    for (i in 0 until lineCount) {
        // Rows are size.height / (rows - 1) apart, so rows must be at least 2. With rows = 5 on
        // 400 px, lines sit at 0, 100, 200 and so on. lineCount may draw fewer rows than that.
        drawLine(bgColor, Offset(0f, i * rowHeight), Offset(size.width, i * rowHeight), pathEffect = pathEffect)
    }
    val fahrenheit = maxTemp == 120
    val points = data.value.map { if (fahrenheit) it * 9 / 5 + 32 else it }
    if (points.isNotEmpty()) {
        // With one point the divisor is 1 and the point sits at x = 0. With 25 points on 480 px,
        // stepX is 20.
        val stepX = size.width / maxOf(points.size - 1, 1)
        // y runs from 0 at maxTemp down to the bottom edge at 0 degrees, and values outside that
        // range are clamped. For example, 30 ℃ with maxTemp 60 on 200 px gives y = 100. In ℉ mode,
        // 30 ℃ is drawn as 86.
        fun at(i: Int) = Offset(i * stepX, (size.height * (1 - points[i] / maxTemp)).toFloat().coerceIn(0f, size.height))
        // Both paths are reused between draws. Without the reset, each frame would add to the
        // previous one.
        linePath.reset()
        fillPath.reset()
        linePath.moveTo(at(0).x, at(0).y)
        // The fill starts and ends on the bottom edge, so close() encloses the area under the
        // line.
        fillPath.moveTo(at(0).x, size.height)
        points.indices.forEach { linePath.lineTo(at(it).x, at(it).y); fillPath.lineTo(at(it).x, at(it).y) }
        fillPath.lineTo(at(points.lastIndex).x, size.height)
        fillPath.close()
        drawPath(fillPath, fillBrush)
        drawPath(linePath, textColor, style = Stroke(width = radius))
        // indexOf takes the first match, so a repeated extreme is labelled at its earliest point.
        // If every point is equal, both labels land on the same spot.
        val max = points.indexOf(points.max())
        val min = points.indexOf(points.min())
        listOf(max to maxV.doubleValue, min to minV.doubleValue).forEach { (i, value) ->
            drawCircle(textColor, radius * 2, at(i))
            drawText(textMeasurer, vm.formatTemperature(value), at(i) + Offset(offsetX / 10f, -radius * 8), TextStyle(fontSize = 8.sp, color = textColor))
        }
    }
}
