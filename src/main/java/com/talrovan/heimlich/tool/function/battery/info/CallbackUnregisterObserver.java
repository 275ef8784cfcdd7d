/*
 * Lifecycle observer that removes one listener from a BatteryCallbackHandler's callbacks set when
 * its owner is destroyed, tying the registration's lifetime to that owner. Removing a listener
 * that is already absent is harmless, since Set.remove just returns false.
 */
package com.talrovan.heimlich.tool.function.battery.info;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talrovan.heimlich.tool.function.battery.BatteryInfoListener;

public final class CallbackUnregisterObserver implements DefaultLifecycleObserver {
    public CallbackUnregisterObserver(BatteryCallbackHandler callbackHandler, BatteryInfoListener callback) {
        this.callbackHandler = callbackHandler;
        this.callback = callback;
    }

    public final BatteryCallbackHandler callbackHandler;

    public final BatteryChangeListener callback;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        BatteryCallbackHandler batteryCallbackHandler = callbackHandler;
        batteryCallbackHandler.callbacks.remove(callback);
    }
}
