package com.talrovan.heimlich.tool.function.battery

import java.util.LinkedList

/**
 * Always uses the seconds labels; assigning a fresh state is what notifies observers.
 */
class TemperatureChangeUpdate(
    private val viewModel: BatteryInfoViewModel,
    private val newList: LinkedList<Double>,
    private val average: Double
) {
    fun invokeSuspend() {
        viewModel.temperatureHistory.value =
            BatteryInfoViewModel.createChartData(
                viewModel,
                newList,
                average,
                BatteryInfoViewModel.secondLabels
            )
    }
}
