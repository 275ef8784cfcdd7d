/*
 * Shows a battery temperature section in Compose: a heading, the current temperature and its
 * label, and a chart with axis labels beneath and beside it. BatteryTemperatureRoot gets a
 * BatteryViewModel from MCLBatteryOptimizationActivity.localBatteryViewModel and passes it to
 * TemperatureFormView. TemperatureFormView gathers the chart settings, the paths and the battery
 * state, and passes them to temperatureFormCanvas, which returns the Canvas draw block.
 * Temperatures in the battery state are divided by 10.0 before they are shown or charted. The
 * scale is 0–120 in Fahrenheit mode and 0–60 otherwise.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.battery.BatteryViewModel
import com.talrovan.heimlich.tool.function.battery.MCLBatteryOptimizationActivity
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType

import androidx.compose.ui.res.colorResource as e

internal class BatteryTemperatureUi {
    /**
     * Two texts with equal weight split the row in half, whatever the length of each text. This
     * gives the dark 17sp reading line that sits under BatteryItemTitle.
     */
    @Composable
    fun BatteryItemContent(
        modifier: Modifier = Modifier,
        title: String = "title",
        content: String = "content"
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                fontSize = 17.sp,
                color = Color(0xFF222222),
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.weight(1f),
                text = content,
                fontSize = 17.sp,
                color = Color(0xFF222222),
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Uses the same two-column weight layout as BatteryItemContent, at 14sp in a translucent grey,
     * so with the same modifier its headings line up above the readings.
     */
    @Composable
    fun BatteryItemTitle(modifier: Modifier = Modifier, title: String = "title", content: String = "content") {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                fontSize = 14.sp,
                color = Color(0x8C222222)
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier.weight(1f),
                text = content,
                fontSize = 14.sp,
                color = Color(0x8C222222)
            )
        }
    }

    @Composable
    fun BatteryTemperatureRoot() {
        val battery = MCLBatteryOptimizationActivity.localBatteryViewModel
        val batteryView = battery.current
        // remember keeps the same state holder across recompositions. The current reading still
        // comes from .value wherever it is used below.
        val batteryState = remember { batteryView.batteryState }
        val infoState = remember { batteryView.infoState }
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = stringResource(R.string.mcl_battery_temperature),
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(22.dp))

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top
            ) {
                BatteryItemTitle(
                    modifier = Modifier,
                    title = stringResource(R.string.mcl_battery_temp),
                    content = stringResource(R.string.mcl_battery_current)
                )
                Spacer(modifier = Modifier.height(6.dp))

                // The temperature is stored in tenths of a degree, so a raw 305 becomes 30.5
                // before formatting. A trailing space is added to the formatted string.
                BatteryItemContent(
                    modifier = Modifier,
                    title = infoState.value.label(),
                    content = batteryView.formatTemperature(batteryState.value.temperature / 10.0) + " "
                )
            }

            // The chart area has a fixed height of 160dp, and TemperatureFormView fills all of it.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)) {
                TemperatureFormView(modifier = Modifier.fillMaxSize(), vm = batteryView)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Builds the chart: scales the min and max readings, picks the axis scale from the user's
     * temperature unit, and passes every setting and state to temperatureFormCanvas for drawing.
     * It then lays the x-axis labels along the bottom and the y-axis labels down the right edge.
     */
    @Composable
    fun TemperatureFormView(modifier: Modifier, vm: BatteryViewModel) {
        val batteryState = remember { vm.batteryState }
        // derivedStateOf recomputes the chart data only when a state read inside
        // temperatureFormData changes. remember keeps that derived state across recompositions.
        val data =
            remember { derivedStateOf { temperatureFormData(info = batteryState) } }

        val minV = mutableDoubleStateOf(value = 0.0)
        val maxV = mutableDoubleStateOf(value = 0.0)

        // Min and max are scaled the same way as the current reading, so a raw 250 becomes 25.0.
        minV.doubleValue = batteryState.value.minTemperature() / 10.0
        maxV.doubleValue = batteryState.value.maxTemperature() / 10.0

        val type = TemperatureManager.getInstance().getTemperatureType(MApp.instance)
        // The y-axis labels run from top to bottom and fall to 0. There are seven in each mode,
        // stepping by 20 in Fahrenheit and by 10 otherwise.
        val descVs = if (type == TemperatureType.FAHRENHEIT)
            arrayOf("120", "100", "80", "60", "40", "20", "0")
        else
            arrayOf("60", "50", "40", "30", "20", "10", "0")
        // maxTemp is the top of the scale given to the canvas. It equals the first descVs entry,
        // so the drawn lines and the printed labels share one range.
        val maxTemp = if (type == TemperatureType.FAHRENHEIT)
            120
        else
            60


        // The draw values that follow are converted with k() because the canvas needs floats
        // rather than dp.
        val circleRadius = 1.5f.dp.k( )

        val bgColor = e(R.color.battery_temperature_chart)

        // bottomLineHeight is used as a dp height for the x-axis label row.
        val bottomLineHeight = 25
        val verticalLineOffsetX = 60
        val alDesMargin = 8.dp
        // Seven matches the number of descVs entries. The value is passed twice to
        // temperatureFormCanvas.
        val lineCount = 7
        val labelColor = Color(0x52222222)


        val bgColors = listOf(e(R.color.battery_temperature_chart), Color.Transparent)
        // The fill fades from the chart colour at the top to transparent at the bottom.
        val bgBrush = Brush.verticalGradient(
            colors = bgColors
        )
        val effect = floatArrayOf(3.dp.k( ), 4.dp.k( ))
        // The dash pattern is 3dp drawn and 4dp blank, starting at phase 0.
        val pathEffect = PathEffect.dashPathEffect(effect, 0f)

        val maxMinPath = Path()
        val bgPath2 = Path()

        val textColor = Color(0xFF222222)
        val textMeasure = rememberTextMeasurer()

        val refBgPathMax = Offset.Zero
        val refBgPathNull = Offset.Zero

        // Both paths are built on each composition rather than remembered. They are handed to
        // temperatureFormCanvas together with the other settings.
        maxMinPath.reset( )
        bgPath2.reset( )

        // The canvas has an end inset of 35dp, wider than the 28dp label column aligned to TopEnd
        // in this same Box, so the chart does not run under the y-axis labels.
        Box(modifier = modifier.padding(end = 20.dp)) {
            Canvas(
                modifier = Modifier
                    .padding(start = 25.dp, top = 5.dp, end = 35.dp)
                    .fillMaxSize(),
                onDraw = temperatureFormCanvas(
                    lineCount,
                    lineCount,
                    pathEffect,
                    maxMinPath,
                    verticalLineOffsetX,
                    maxTemp,
                    refBgPathNull,
                    refBgPathMax,
                    bgPath2,
                    bgBrush,
                    bgColor,
                    circleRadius,
                    textColor,
                    vm,
                    minV,
                    textMeasure,
                    maxV,
                    data,
                    batteryState
                )
            )

            // The x-axis labels come from batteryState.labels. Each label gets equal weight, so n
            // labels split the width into n equal cells. An empty list shows no labels.
            Row(
                modifier = Modifier
                    .padding(end = alDesMargin)
                    .fillMaxWidth()
                    .height(bottomLineHeight.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start
            ) {
                // Reading batteryState.value here makes this row recompose whenever the battery
                // state changes.
                for (i in batteryState.value.labels.indices) {
                    Box(modifier = modifier
                        .weight(1f)
                        .wrapContentHeight()) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = batteryState.value.labels[i],
                            fontSize = 8.sp,
                            color = labelColor
                        )
                    }
                }
            }

            // The y-axis column has a 16dp bottom inset so its labels stay clear of the x-axis
            // row.
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .width(28.dp)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd)
            ) {
                // Each of the seven labels gets equal weight, which spreads them evenly down the
                // height with the largest value at the top.
                for (i in descVs.indices) {
                    Box(modifier = modifier
                        .weight(1f)
                        .wrapContentHeight()) {
                        Text(
                            text = descVs[i],
                            fontSize = 8.sp,
                            color = labelColor
                        )
                    }
                }
            }
        }
    }
}
