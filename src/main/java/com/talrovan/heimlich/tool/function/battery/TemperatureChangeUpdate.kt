/*
 * Publishes a temperature sample list to a BatteryViewModel: the last element divided by 10
 * becomes temperature, e.g. 312.0 gives 31.2, and the whole list becomes temperatureHistory with
 * second labels.
 */
package com.talrovan.heimlich.tool.function.battery

import java.util.LinkedList

class TemperatureChangeUpdate(
    private val viewModel: BatteryViewModel,
    private val newList: LinkedList<Double>,
    private val average: Double
) {
    fun invokeSuspend() {
        viewModel.temperature.doubleValue = (newList.lastOrNull() ?: 0.0) / 10
        viewModel.temperatureHistory.value =
            BatteryViewModel.createChartData(
                viewModel,
                newList,
                average,
                BatteryViewModel.secondLabels
            )
    }
}
