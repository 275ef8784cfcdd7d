/*
 * Adapts battery sampling callbacks to BatteryViewModel state. Hour, day and week records are each
 * turned into a BatteryState by BatteryViewModel.createChartData with a matching axis label set.
 * Each result is stored in chartDataCache under key 1, 2 or 3 and pushed to rangeData only when
 * selectedIndex equals that key. Temperature changes are applied in a coroutine on the main
 * dispatcher inside the view model's scope, while the current temperature is written straight into
 * currentNow.
 */
package com.talrovan.heimlich.tool.function.battery;

import androidx.lifecycle.ViewModelKt;

import com.talrovan.heimlich.tool.function.battery.info.BatteryChangeListener;

import java.util.LinkedList;

import coroutine.ConfigStore;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class BatteryInfoListener implements BatteryChangeListener {   
    public final BatteryViewModel viewModel;
    public BatteryInfoListener(BatteryViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onTemperatureChange(LinkedList record, double min, double max) {
        // BatteryObserver hands over its own copy, made on the sampling thread.
        ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, (scope, continuation) -> {
            new TemperatureChangeUpdate(viewModel, record, max).invokeSuspend();
            return Unit.INSTANCE;
        }, 2);
    }

    @Override
    public final void onDayRecord(LinkedList list, double average) {
        BatteryState chartData = BatteryViewModel.createChartData(viewModel, list, average, BatteryViewModel.minuteLabels);
        // The cache is filled even when another range is shown, so the entry under key 2 always
        // holds the latest day chart.
        viewModel.chartDataCache.put(2, chartData);
        if (viewModel.selectedIndex.getIntValue() == 2) {
            viewModel.rangeData.setValue(chartData);
        }
    }


    @Override
    public final void onHourRecord(LinkedList list, double average) {
        // Hour charts use secondLabels, day charts minuteLabels and week charts hourLabels. The
        // keys 1, 2 and 3 must match the values selectedIndex takes.
        BatteryState chartData = BatteryViewModel.createChartData(viewModel, list, average, BatteryViewModel.secondLabels);
        viewModel.chartDataCache.put(1, chartData);
        if (viewModel.selectedIndex.getIntValue() == 1) {
            viewModel.rangeData.setValue(chartData);
        }
    }


    @Override
    public final void onCurrentTemperature(double temperature) {

        viewModel.currentNow.setDoubleValue(temperature);

    }

    @Override
    public final void onWeekRecord(LinkedList list, double average) {
        BatteryState chartData = BatteryViewModel.createChartData(viewModel, list, average, BatteryViewModel.hourLabels);
        viewModel.chartDataCache.put(3, chartData);
        if (viewModel.selectedIndex.getIntValue() == 3) {
            viewModel.rangeData.setValue(chartData);
        }
    }

}
