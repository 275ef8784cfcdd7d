/*
 * Renders a battery panel with Jetpack Compose: a bold heading, a two-row readout with the view
 * model's temperature and the battery state's current to two decimals, a 160 dp line chart of the
 * battery state's temperatures list, and a three-segment range selector. ElectricCurrentRoot takes
 * the BatteryViewModel from MCLBatteryOptimizationActivity's composition local and passes it to
 * TemperatureFormView, so both read the same batteryState and selectedIndex. Tapping a segment
 * calls vm.setSelectedIndex with 1, 2 or 3. The chart reads that index to choose 24 or 60
 * horizontal steps and to decide when to rebuild its seven-entry vertical scale.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.battery.BatteryViewModel
import com.talrovan.heimlich.tool.function.battery.MCLBatteryOptimizationActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds no Compose state of its own, because every composable reads its data from the
 * BatteryViewModel. The only field is the helper that draws the label and value rows.
 */
class ElectricCurrentUi {

    /**
     * Helper whose BatteryItemTitle and BatteryItemContent draw the two rows above the chart. One
     * instance serves every composition of this class.
     */
    private val valueRow = BatteryTemperatureUi()

    /**
     * Lays out the heading, the readout, the chart box and the selector from top to bottom. It
     * must run under a provider of LocalBatteryViewModel that holds a BatteryViewModel, because
     * the cast below throws otherwise.
     */
    @Composable
    fun ElectricCurrentRoot() {
        val vm = MCLBatteryOptimizationActivity.LocalBatteryViewModel.current as BatteryViewModel
        // remember keeps the same state holders across recompositions. Reading .value or
        // doubleValue further down still subscribes this composable, so new readings recompose it.
        val batteryState = remember { vm.batteryState }
        val temperature = remember { vm.temperature }
        val textPrimary = Color(0xFF222222)
        val textSecondary = Color(0x70222222)
        val selectedIndex = remember { vm.selectedIndex }
        val selectorBorder = Color(0xFFF2F4FC)
        Column {
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = stringResource(R.string.ckkgysld),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            Spacer(modifier = Modifier.height(22.dp))
            // Locale.US makes the decimal separator a dot whatever the device locale, so 36.456
            // becomes 36.46. Both numbers then go through the same R.string.swz pattern.
            val temperatureValue = String.format(Locale.US, "%.2f", temperature.doubleValue)
            val currentValue = String.format(Locale.US, "%.2f", batteryState.value.current)
            Column (
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // The label pair comes first and the value pair sits six dp below it. In each call
                // the first argument belongs to temperature and the second to current.
                valueRow.BatteryItemTitle(
                    modifier = Modifier,
                    title = stringResource(R.string.dqwdz),
                    content = stringResource(R.string.dldq),
                )
                Spacer(modifier = Modifier.height(6.dp))
                valueRow.BatteryItemContent(
                    modifier = Modifier,
                    title = stringResource(R.string.swz, temperatureValue),
                    content = stringResource(R.string.swz, currentValue),
                )
            }
            Box (
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                // The chart fills this fixed 160 dp box, and its bottom label row and right-hand
                // scale column are laid over it inside the same box.
                TemperatureFormView(
                    modifier = Modifier.fillMaxSize(),
                    vm = vm
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Three equal-weight segments with 1 dp dividers between them. The segment whose
            // number equals selectedIndex gets the border color as its background and bold primary
            // text, while the others stay transparent with faded text.
            Row (
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(26.dp)
                    .border(width = 1.dp, color = selectorBorder, shape = RoundedCornerShape(4.dp))
                    ,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each segment keeps its own remembered last-click time, so the 800 ms interval
                // given to debouncedClick applies to each segment separately and not across all
                // three. The new time comes back through onLastClickTimeChanged.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                // The outer segments clip their left or right corners to 4 dp before painting the
                // background, so the highlight follows the rounded border. The middle segment
                // stays square.
                Box (
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp))
                        .background(if (selectedIndex.value == 1) selectorBorder else Color.Transparent)
                        .align(Alignment.CenterVertically)
                        .clickable (
                            onClick = debouncedClick(
                                debounceInterval = 800L,
                                lastClickTime = lastClickTime,
                                onLastClickTimeChanged = { lastClickTime = it },
                                action = { vm.setSelectedIndex(1) }
                            )
                        )
                ) {
                    Text(
                        text = "1Min",
                        modifier = Modifier
                            .align(Alignment.Center),
                        fontSize = 14.sp,
                        color = if (selectedIndex.value == 1) textPrimary else textSecondary,
                        fontWeight = if (selectedIndex.value == 1) FontWeight.Bold else FontWeight.Normal
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(selectorBorder)
                )
                // Segment 2 leads to the same 60-step chart spacing as segment 1, because only
                // index 3 switches TemperatureFormView to 24 steps.
                var lastClickTime2 by remember { mutableLongStateOf(0L) }
                Box (
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(if (selectedIndex.value == 2) selectorBorder else Color.Transparent)
                        .align(Alignment.CenterVertically)
                        .clickable (
                            onClick = debouncedClick(
                                debounceInterval = 800L,
                                lastClickTime = lastClickTime2,
                                onLastClickTimeChanged = { lastClickTime2 = it },
                                action = { vm.setSelectedIndex(2) }
                            )
                        )
                ) {
                    Text(
                        text = "1Hour",
                        modifier = Modifier
                            .align(Alignment.Center),
                        fontSize = 14.sp,
                        color = if (selectedIndex.value == 2) textPrimary else textSecondary,
                        fontWeight = if (selectedIndex.value == 2) FontWeight.Bold else FontWeight.Normal
                    )
                }
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(selectorBorder)
                )
                var lastClickTime3 by remember { mutableLongStateOf(0L) }
                // Here clip comes after align but still before background, and that order is what
                // rounds the highlighted right edge.
                Box (
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                        .background(if (selectedIndex.value == 3) selectorBorder else Color.Transparent)
                        .clickable (
                            onClick = debouncedClick(
                                debounceInterval = 800L,
                                lastClickTime = lastClickTime3,
                                onLastClickTimeChanged = { lastClickTime3 = it },
                                action = { vm.setSelectedIndex(3) }
                            )
                        )
                ) {
                    Text(
                        text = "24Hour",
                        modifier = Modifier
                            .align(Alignment.Center),
                        fontSize = 14.sp,
                        color = if (selectedIndex.value == 3) textPrimary else textSecondary,
                        fontWeight = if (selectedIndex.value == 3) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * Draws the sample chart: grid, curve, filled area, min and max dots, value boxes, a bottom
     * label row and a right-hand scale column. The scale labels are recomputed during composition,
     * before the Canvas and the scale column read them in the same pass.
     */
    @Composable
    fun TemperatureFormView(modifier: Modifier, vm: BatteryViewModel) {
        val textSecondary = Color(0x52222222)
        // Starting scale used until the first nonempty sample list arrives. It is a plain list
        // that is updated in place, and it holds seven entries from top to bottom both before and
        // after each rebuild.
        val scaleLabels = remember { mutableListOf(400, 300, 200, 100, 0, -100, -200) }
        val batteryState = remember { vm.batteryState }
        val selectedIndex = remember { vm.selectedIndex }
        // Sets the horizontal step count: sample n is drawn at n * width / times, so 60 samples
        // span the width when times is 60 and 24 samples span it when times is 24.
        val times = if (selectedIndex.value == 3) {
            24 //24小时
        } else {
            60 //60分钟
        }
        // ArrayList copies the list at composition time, so the draw lambda works from the samples
        // as they were when this pass composed.
        val samples = ArrayList(batteryState.value.temperatures)

        // The last temperature and current this composable has seen. Comparing them with the
        // state's latest readings decides whether the scale and box texts must be rebuilt.
        val temper = remember { mutableDoubleStateOf(0.0) }
        val current = remember { mutableDoubleStateOf(0.0) }
        // These strings start from the remembered values and are replaced inside the branch below
        // when new readings arrive, so the boxes show the fresh numbers in the same pass.
        var screenTitle = stringResource(R.string.swz, AppUtils.formatTwoDecimals(temper.doubleValue))
        var screenContent = stringResource(R.string.swz, AppUtils.formatTwoDecimals(current.doubleValue))

        // 数据变化时重新计算纵轴刻度：上下各留 5 格，总格数取 6 的倍数
        val scaleIndex = remember { mutableIntStateOf(0) }
        // The rebuild runs only when samples exist and the latest temperature, the latest current
        // or the selection differs from what was last seen. scaleIndex starts at 0, so the first
        // pass with data rebuilds unless the selection is also 0.
        if (batteryState.value.temperatures.isNotEmpty() && (batteryState.value.latestTemperature() != temper.doubleValue || batteryState.value.latestCurrent() != current.doubleValue || selectedIndex.intValue != scaleIndex.intValue)) {
            scaleIndex.intValue = selectedIndex.intValue
            temper.doubleValue = batteryState.value.latestTemperature()
            current.doubleValue = batteryState.value.latestCurrent()
            screenTitle = stringResource(R.string.swz, AppUtils.formatTwoDecimals(temper.doubleValue))
            screenContent = stringResource(R.string.swz, AppUtils.formatTwoDecimals(current.doubleValue))

            val maxValue = samples.maxOfOrNull { it.toDouble() }
            // Worked example: a max of 352 and a min of 118 give maxTen = round(35.2) + 5 = 40 and
            // minTen = round(11.8) - 5 = 7. An empty list would fall back to 0 for both, although
            // the guard above already requires samples.
            val maxTen = ((maxValue?.toFloat() ?: 0f) / 10).roundToInt() + 5
            val minValue = samples.minOfOrNull { it.toDouble() }
            var minTen = ((minValue?.toFloat() ?: 0f) / 10).roundToInt() - 5
            var span = maxTen - minTen
            // Lowers the bottom bound by one step of ten at a time until the span divides by 6,
            // which takes at most five extra steps. In the example, span 33 becomes 36 with minTen
            // 4, giving labels 400, 340, 280, 220, 160, 100 and 40.
            while (span % 6 != 0) {
                span = maxTen - (--minTen)
            }

            val integerList = ArrayList<Int>()
            // This produces seven labels from top to bottom. The integer division i * span /
            // 6 is exact because the span is a multiple of 6. In the example, the labels are 420,
            // 360, 300, 240, 180, 120 and 60.
            for (i in 0..6) {
                integerList.add((maxTen - i * span / 6) * 10)
            }
            // The list is cleared and refilled in place, so the remembered reference read by the
            // Canvas and the scale column stays the same object.
            scaleLabels.clear()
            scaleLabels.addAll(integerList)
        }
        // Main grid lines are 1.5 dp, half lines are 1 dp and vertical lines are 2 dp. All of them
        // use a dash of 3 dp on and 4 dp off.
        val dashStrokeWidth = with(LocalDensity.current) { 1.5f.dp.toPx() }
        val fillColor = colorResource(R.color.red3c2c)
        val brush = Brush.verticalGradient(
            listOf(colorResource(R.color.red3c2a), Color.Transparent)
        )
        val lineColor = Color(0xFF222222)
        val dashEffect = with(LocalDensity.current) {
            PathEffect.dashPathEffect(floatArrayOf(3.dp.toPx(), 4.dp.toPx()), 0f)
        }
        // Both paths are new objects on every composition, and the draw lambda adds points to
        // them. path carries the visible line and fillPath carries the area under it.
        val path = Path()
        val fillPath = Path()
        // Set inside the draw loop to the first and last sample positions at their unshifted y, so
        // the fill can be closed down to the bottom edge.
        var lastPoint = Offset(0f, 0f)
        var firstPoint = Offset(0f, 0f)
        val textMeasurer = rememberTextMeasurer()

        Box(
            modifier = modifier.padding(end = 20.dp)
        ){
            //绘制图表图形
            Canvas (
                modifier = Modifier
                    .padding(start = 25.dp, end = 35.dp, top = 5.dp)
                    .fillMaxSize()
            ) {
                // line is the number of samples and sets the spacing of the vertical grid lines.
                // With no samples, the vertical loop draws nothing.
                val line = batteryState.value.temperatures.size
                val width = size.width
                val height = size.height
                // Six intervals lie between the seven labels. Seven dashed lines run from top to
                // bottom, and a thinner half line splits each interval, which makes twelve bands.
                val yStops = scaleLabels.size - 1

                //横向虚线 横向网格线
                val horizontalDashedDistance = height / yStops
                val dashIntervalPx = 2.dp.toPx()
                for (y in 0..yStops) {
                    drawLine(
                        color = fillColor,
                        start = Offset(0f, y * horizontalDashedDistance),
                        end = Offset(width, y * horizontalDashedDistance),
                        strokeWidth = dashStrokeWidth,
                        pathEffect = dashEffect
                    )
                    if (y < yStops) {
                        drawLine(
                            color = fillColor,
                            start = Offset(0f, (y + 0.5f) * horizontalDashedDistance),
                            end = Offset(width, (y + 0.5f) * horizontalDashedDistance),
                            strokeWidth = dashIntervalPx.div(2f),
                            pathEffect = dashEffect
                        )
                    }
                }

                //竖向虚线 竖向网格线
                val verticalDashedDistance = width / line
                for (x in 0 until line) {
                    drawLine(
                        color = fillColor,
                        start = Offset(verticalDashedDistance * x, 0f),
                        end = Offset(verticalDashedDistance * x, height),
                        strokeWidth = dashIntervalPx,
                        pathEffect = dashEffect
                    )
                }

                // All value drawing is skipped when there are no samples, which leaves only the
                // grid.
                if(samples.isNotEmpty()) {
                    // offsetStep is a tenth of half the label range and is used as a pixel lift.
                    // For labels 400 down to 40 it is 180 / 10 = 18, and the line, the dots and
                    // the boxes are drawn that many pixels higher than the raw mapping.
                    val halfMaxSteps = (scaleLabels.first() - scaleLabels.last()) / 2
                    val offsetStep = halfMaxSteps/10f
                    val maxValue = scaleLabels.first()
                    val minValue = scaleLabels.last()
                    val valueRange = (scaleLabels.first() - scaleLabels.last()).toFloat()

                    // Maps the largest and smallest samples with the same top-down linear scale as
                    // the line, so the dots sit on the curve. For labels 400 to 40, a sample of
                    // 220 maps to half the height.
                    val maxPointY = height * ((maxValue - samples.max()).toFloat() / valueRange) - offsetStep
                    val minPointY = height * ((maxValue - samples.min()).toFloat() / valueRange) - offsetStep

                    var x = 0f
                    var firstHeight = 0f
                    var lastHeight = 0f
                    val drawPoints = ArrayList<Offset>()

                    samples.forEachIndexed { index, value ->
                        val centerX = width/2f

                        // For values other than zero, both branches reduce to height * (maxValue -
                        // value) / valueRange, which puts the top label at y = 0 and the bottom
                        // label at y = height. A value of exactly zero is placed at mid-height.
                        val heightPart1 = height * ((maxValue - value).toFloat() / valueRange - 0.5f)
                        val heightPart2 = height * (0.5f - (value - minValue).toFloat() / valueRange)
                        val rawY = when {
                            value == 0.0 -> height/2f
                            value > 0 -> height/2f + heightPart1
                            else -> height/2f + heightPart2
                        }
                        // y is kept between minus half the canvas width and one and a half widths,
                        // a bound taken from centerX and not from the height.
                        val y = rawY.coerceIn(-centerX, 3*centerX)
                        val drawPoint = Offset(x, y-offsetStep)
                        drawPoints.add(drawPoint)

                        // x advances only after the point has been stored, so the first sample
                        // sits at 0. With times at 60 and a width of 600 px, each step is 10 px.
                        x += width/times

                        // path uses the lifted y and fillPath the raw y, so the filled area's top
                        // edge runs offsetStep below the visible line.
                        if(index == 0) {
                            path.moveTo(drawPoint.x, y-offsetStep)
                            fillPath.moveTo(drawPoint.x, y)
                        } else if(index > 0 && index < samples.size) {
                            path.lineTo(drawPoint.x, y-offsetStep)
                            fillPath.lineTo(drawPoint.x, y)
                        }
                        if(index == 0) {
                            firstHeight = y
                            lastPoint = Offset(drawPoint.x, firstHeight)
                            firstPoint = lastPoint
                        } else if(index == (samples.size - 1)) {
                            lastHeight = y
                            lastPoint = Offset(drawPoint.x, lastHeight)
                        } else {
                            lastPoint = Offset(drawPoint.x, y)
                        }
                    }

                    //填充区域
                    val opacity = 0.5f
                    // Closes the area by running straight down from the last point to the bottom
                    // edge, back along that edge to the first point's x, and then up.
                    fillPath.lineTo(lastPoint.x, height)
                    fillPath.lineTo(firstPoint.x, height)
                    fillPath.close()

                    //绘制最高点和最低点
                    if(samples.indexOf(batteryState.value.temperatures.max()) != samples.indexOf(batteryState.value.temperatures.min())) {
                        // Dots are drawn only when the first maximum and the first minimum sit at
                        // different indexes, which fails when every sample is equal. The max dot
                        // is kept no higher than -offsetStep and the min dot no lower than height
                        // - offsetStep.
                        drawCircle(
                            center = Offset(drawPoints[samples.indexOf(batteryState.value.temperatures.max())].x, max(maxPointY, 0f-offsetStep)),
                            radius = 2.dp.toPx(),
                            style = Fill,
                            color = lineColor
                        )
                        drawCircle(
                            center = Offset(drawPoints[samples.indexOf(batteryState.value.temperatures.min())].x, min(minPointY, height-offsetStep)),
                            radius = 2.dp.toPx(),
                            style = Fill,
                            color = lineColor
                        )
                    }

                    // value is the index of the first minimum and outArgged is the number of
                    // samples after it. maxArgged caps that count at 80 % of lastIndex, truncated.
                    val outArgged = samples.lastIndex-samples.indexOf(batteryState.value.temperatures.min())
                    val maxArgged = min(outArgged, ((samples.lastIndex)*0.8f).toInt())
                    val value = samples.indexOf(batteryState.value.temperatures.min())
                    // The title boxes are placed relative to the first minimum's x, and their
                    // height comes from the highest drawn point, which has the smallest y.
                    drawIntoCanvas {
                        val textLayoutResult1 = textMeasurer.measure(
                            text = screenTitle,
                            style = TextStyle(
                                fontSize = 9.sp
                            )
                        )
                        // All boxes share this 1 dp outline with 2 dp rounded corners in the grid
                        // color. Text starts 10 px inside the left edge and is centered vertically
                        // by subtracting half the text height from half the box height.
                        val style = Stroke(
                            width = 1.dp.toPx(),
                            pathEffect = PathEffect.cornerPathEffect(2f.dp.toPx())
                        )
                        // The boxes are lifted by their own height, so each sits just above the
                        // point it labels and stays by the chart.
                        val verticalTextOffset = textLayoutResult1.size.height * 2.2F
                        // With 61 samples the cap is 48. A minimum at index 20 gives 20 < 40, so
                        // the wide box goes to its right. A minimum at index 40 gives 40 < 20,
                        // which is false, so the else branch moves the wide box to the left.
                        if(value<maxArgged) {
                            val rectOffset = Offset(
                                x = drawPoints[value].x - 10f,
                                y = (drawPoints.minOf { it.y })-verticalTextOffset
                            )
                            val rectSize = Size(
                                width = textLayoutResult1.size.width * 1F,
                                height = textLayoutResult1.size.height * 2.2F
                            )
                            drawRoundRect(
                                color = fillColor,
                                topLeft = rectOffset,
                                size = rectSize,
                                style = style,
                                cornerRadius = CornerRadius(x = 2.dp.toPx(), y = 2.dp.toPx())
                            )
                            drawText(
                                textLayoutResult = textLayoutResult1,
                                color = lineColor,
                                topLeft = Offset(x = rectOffset.x + 10F, y = rectOffset.y + (rectSize.height / 2F - textLayoutResult1.size.height / 2F))
                            )
                            // The second box is twice the text width, starts 10 px right of the
                            // point and holds the same measured title text.
                            val rectOffset1 = Offset(
                                x = drawPoints[value].x + 10f,
                                y = (drawPoints.minOf { it.y })-verticalTextOffset
                            )
                            val rectSize1 = Size(
                                width = textLayoutResult1.size.width * 2F,
                                height = textLayoutResult1.size.height * 2.2F
                            )
                            drawRoundRect(
                                color = fillColor,
                                topLeft = rectOffset1,
                                size = rectSize1,
                                style = style,
                                cornerRadius = CornerRadius(x = 2.dp.toPx(), y = 2.dp.toPx())
                            )
                            drawText(
                                textLayoutResult = textLayoutResult1,
                                color = lineColor,
                                topLeft = Offset(x = rectOffset1.x + 10F, y = rectOffset1.y + (rectSize1.height / 2F - textLayoutResult1.size.height / 2F))
                            )
                        } else {
                            // Mirrored layout: the wide box ends 10 px left of the point and the
                            // narrow box starts 2 px right of it.
                            val rectOffset = Offset(
                                x = drawPoints[value].x - (textLayoutResult1.size.width * 2F) - 10f,
                                y = (drawPoints.minOf { it.y })-verticalTextOffset
                            )
                            val rectSize = Size(
                                width = textLayoutResult1.size.width * 2F,
                                height = textLayoutResult1.size.height * 2.2F
                            )
                            drawRoundRect(
                                color = fillColor,
                                topLeft = rectOffset,
                                size = rectSize,
                                style = style,
                                cornerRadius = CornerRadius(x = 2.dp.toPx(), y = 2.dp.toPx())
                            )
                            drawText(
                                textLayoutResult = textLayoutResult1,
                                color = lineColor,
                                topLeft = Offset(x = rectOffset.x + 10F, y = rectOffset.y + (rectSize.height / 2F - textLayoutResult1.size.height / 2F))
                            )
                            val rectOffset1 = Offset(
                                x = drawPoints[value].x+2f,
                                y = (drawPoints.minOf { it.y })-verticalTextOffset
                            )
                            val rectSize1 = Size(
                                width = textLayoutResult1.size.width * 1F,
                                height = textLayoutResult1.size.height * 2.2F
                            )
                            drawRoundRect(
                                color = fillColor,
                                topLeft = rectOffset1,
                                size = rectSize1,
                                style = style,
                                cornerRadius = CornerRadius(x = 2.dp.toPx(), y = 2.dp.toPx())
                            )
                            drawText(
                                textLayoutResult = textLayoutResult1,
                                color = lineColor,
                                topLeft = Offset(x = rectOffset1.x + 10F, y = rectOffset1.y + (rectSize1.height / 2F - textLayoutResult1.size.height / 2F))
                            )
                        }

                        // The content box shows the current reading and is 2.6 text heights tall.
                        // It is lifted from the lowest drawn point, and its x is the minimum's x
                        // minus the title width and minus half the content width.
                        val textLayoutResult2 = textMeasurer.measure(
                            text = screenContent,
                            style = TextStyle(
                                fontSize = 9.sp
                            )
                        )
                        val rectOffset2 = Offset(
                            x = drawPoints[value].x - (textLayoutResult1.size.width * 1F) - (textLayoutResult2.size.width * 1F)/2F,
                            y = drawPoints.maxOf { it.y }-verticalTextOffset
                        )
                        val rectSize2 = Size(
                            width = textLayoutResult2.size.width * 2F,
                            height = textLayoutResult2.size.height * 2.6F
                        )
                        drawRoundRect(
                            color = fillColor,
                            topLeft = rectOffset2,
                            size = rectSize2,
                            style = style,
                            cornerRadius = CornerRadius(x = 2.dp.toPx(), y = 2.dp.toPx())
                        )
                        drawText(
                            textLayoutResult = textLayoutResult2,
                            color = lineColor,
                            topLeft = Offset(x = rectOffset2.x + 10F, y = rectOffset2.y + (rectSize2.height / 2F - textLayoutResult2.size.height / 2F))
                        )
                    }

                    // The line is stroked before the fill, so the half-transparent gradient area
                    // is painted on top of it.
                    val stroke = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
                    drawPath(
                        path = path,
                        color = lineColor,
                        style = stroke
                    )

                    val fill = Fill
                    // The gradient runs from the red3c2a color at the top of the drawing area to
                    // transparent at the bottom, and it is drawn at 50 % alpha.
                    drawPath(
                        path = fillPath,
                        style = fill,
                        brush = brush,
                        alpha = opacity
                    )
                }
            }
            //底部标签
            Row (
                modifier = Modifier
                    .padding(end = 8.dp)
                    .fillMaxWidth()
                    .height(25.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start
            ) {
                // Gives one equal-weight, centered 8 sp cell to each entry in batteryState.labels.
                // The number of cells follows the labels list, not the sample count.
                batteryState.value.labels.forEach {
                    Box (
                        modifier = modifier
                            .weight(1f)
                            .wrapContentHeight()
                    ) {
                        Text(
                            text = it,
                            modifier = Modifier
                                .align(Alignment.Center),
                            fontSize = 8.sp,
                            color = textSecondary
                        )
                    }
                }
            }
            //右侧刻度值
            Column (
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .width(28.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd),
                verticalArrangement = Arrangement.Top
            ) {
                // Seven weighted cells show scaleLabels from top to bottom in a 28 dp column
                // aligned to the top end, and the column ends 16 dp above the bottom of the box.
                scaleLabels.forEach {
                    Box (
                        modifier = modifier
                            .weight(1f)
                            .wrapContentHeight()
                    ) {
                        Text(
                            text = it.toString(),
                            fontSize = 8.sp,
                            color = textSecondary
                        )
                    }
                }
            }
        }
    }

}
