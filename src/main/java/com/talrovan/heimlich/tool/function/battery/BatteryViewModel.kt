/*
 * Extends BatteryStatusViewModel with chart state: a cache of BatteryState per range index, the
 * range now shown, a temperature history chart, and the latest current and temperature values.
 * selectRange swaps rangeData to the cached entry for a new index, or to emptyChartData, and
 * batteryState derives a BatteryChart from rangeData, temperatureHistory and currentNow,
 * recomputing when any of them changes. createChartData is the shared builder that records the
 * indices of the extreme samples, and formatTemperature renders ℃ or ℉ according to the
 * TemperatureManager setting.
 */
package com.talrovan.heimlich.tool.function.battery

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList
import core.AppContext

/** The one view model of the battery screen: the receiver-fed state (BatteryStatusViewModel) plus the chart ranges. */
class BatteryViewModel() : BatteryStatusViewModel() {
    /**
     * All three getters return the same batteryInfoState object.
     */
    val batteryInfo get() = batteryInfoState
    val info get() = batteryInfoState
    val infoState get() = batteryInfoState
    // 缓存不同时间范围的充电数据
    @JvmField
    val chartDataCache = mutableMapOf<Int, BatteryState>()

    // 当前显示的图表数据
    @JvmField
    val rangeData = mutableStateOf(emptyChartData)
    /**
     * The same state object, not a copy; the same holds for temperatureHistoryCopy and
     * selectedIndexCopy, so a write through either name is seen by both.
     */
    val rangeDataCopy = rangeData

    val temperatureHistory = mutableStateOf(emptyChartData)
    val temperatureHistoryCopy = temperatureHistory

    // 用于监控范围选择的状态
    @JvmField
    val selectedIndex = mutableIntStateOf(1)
    val selectedIndexCopy = selectedIndex

    /** Latest battery current in mA (BatteryManager.BATTERY_PROPERTY_CURRENT_NOW). */
    @JvmField
    val currentNow = mutableDoubleStateOf(0.0)

    /** Latest battery temperature in ℃. */
    val temperature = mutableDoubleStateOf(0.0)

    /** What the temperature and current cards read: the selected current range and the temperature history. */
    val batteryState = derivedStateOf {
        // Reads three state objects, so a change to any of them yields a new BatteryChart.
        BatteryChart(rangeData.value, temperatureHistory.value, currentNow.doubleValue)
    }



    fun setSelectedIndex(index: Int) = selectRange(index)

    fun formatTemperature(temp: Double) = Companion.formatTemperature(temp)

    /**
     * Returns early when the index is unchanged, so reselecting does not replace rangeData; a
     * cache miss shows emptyChartData.
     */
    fun selectRange(index: Int) {
        if (selectedIndex.intValue == index) return
        selectedIndex.intValue = index

        // 直接从缓存加载数据
        val cachedData = chartDataCache[index]

        if (cachedData != null) {
            rangeData.value = cachedData
        } else {
            rangeData.value =
                emptyChartData // When there is no data, use empty data
        }
    }

    companion object {
        /**
         * Each label list has seven entries, running from the largest age down to 0.
         */
        @JvmField
        val secondLabels =
            arrayOf(
                "60s",
                "50s",
                "40s",
                "30s",
                "20s",
                "10s",
                "0s"
            ).toList()

        @JvmField
        val minuteLabels =
            arrayOf(
                "60m",
                "50m",
                "40m",
                "30m",
                "20m",
                "10m",
                "0m"
            ).toList()

        @JvmField
        val hourLabels =
            arrayOf(
                "24h",
                "20h",
                "16h",
                "12h",
                "8h",
                "4h",
                "0h"
            ).toList()

        /**
         * Indices of -1 and an average of -1.0 mark a chart without samples, the same indices
         * createChartData gives for an empty list; this single instance is shared wherever it is
         * used.
         */
        val emptyChartData = BatteryState(
            ArrayList<Double>(),
            -1,
            -1,
            secondLabels,
            -1.0,
            0L
        )

        /**
         * One pass with strict comparisons, so on ties the first index wins: [30.0, 32.5, 29.0,
         * 32.5] gives maxIndex 1 and minIndex 2.
         */
        @JvmStatic
        fun createChartData(viewModel: BatteryViewModel, list: LinkedList<Double>, average: Double, instance: List<String>): BatteryState {
            // Find maximum and minimum values and their indices
            var maxValue = -100000.0
            var minValue = Double.MAX_VALUE
            var maxIndex = -1
            var minIndex = -1

            list.forEachIndexed { index, value ->
                if (value < minValue) {
                    minValue = value
                    minIndex = index
                }
                if (value > maxValue) {
                    maxValue = value
                    maxIndex = index
                }
            }

            return BatteryState(
                list,
                maxIndex,
                minIndex,
                instance,
                average,
                System.currentTimeMillis()
            )
        }

        /**
         * Fahrenheit is rounded half up to one decimal, so 31.2 gives "88.2℉"; Celsius prints the
         * value unrounded, as in "31.25℃".
         */
        fun formatTemperature(temp: Double): String {
            val temperatureType =
                TemperatureManager.getInstance()
                    .getTemperatureType(AppContext.getContext())
            if (temperatureType == TemperatureType.FAHRENHEIT) {
                val convertedTemp =
                    (temp * 9 / 5 + 32).toString()
                return "${
                    BigDecimal(convertedTemp)
                        .setScale(1, RoundingMode.HALF_UP)
                        .toDouble()
                }℉"
            }
            return "${temp}℃"
        }
    }
}

/** Chart view of the battery cards: [range] holds current samples (mA), [historyState] temperatures in tenths of ℃. */
class BatteryChart(private val range: BatteryState, private val historyState: BatteryState, val current: Double) {
    /**
     * Reads range, not historyState; the unchecked cast means a non-Double element fails only when
     * it is read.
     */
    @Suppress("UNCHECKED_CAST")
    val temperatures: List<Double> get() = range.data as List<Double>
    @Suppress("UNCHECKED_CAST")
    val labels: List<String> get() = range.bottom as List<String>
    @Suppress("UNCHECKED_CAST")
    val history: List<Double> get() = historyState.data as List<Double>
    /**
     * Truncates the last history value, so 312.7 gives 312, and latestTemperature turns that into
     * 31.2.
     */
    val temperature: Int get() = (history.lastOrNull() ?: 0.0).toInt()
    /**
     * Both truncate historyState's stored extremes toward zero.
     */
    fun minTemperature() = historyState.minValue.toInt()
    fun maxTemperature() = historyState.maxValue.toInt()
    fun latestTemperature() = temperature / 10.0
    fun latestCurrent() = current
}
