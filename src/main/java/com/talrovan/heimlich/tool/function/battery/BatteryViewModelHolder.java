/*
 * Wraps a single BatteryViewModel reference so it can be passed around as one final field.
 */
package com.talrovan.heimlich.tool.function.battery;

public final class BatteryViewModelHolder {
    public
    final BatteryViewModel viewModel;

    public BatteryViewModelHolder(BatteryViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
