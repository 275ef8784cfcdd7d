/*
 * When the owner is destroyed, cancels the Timer held by a BatteryBaseInfoObserver and clears that
 * observer's viewModel reference.
 */
package com.talrovan.heimlich.tool.function.battery.info;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Timer;

public final class TimerLifecycleObserver implements DefaultLifecycleObserver {
    public final BatteryBaseInfoObserver timerHolder;

    public TimerLifecycleObserver(BatteryBaseInfoObserver timerHolder) {
        this.timerHolder = timerHolder;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Reading the Lazy creates the Timer if it was never used, and cancel then discards it.
        Timer value = (Timer) timerHolder.timer.getValue();
        value.cancel();
        timerHolder.viewModel = null;
    }
}
