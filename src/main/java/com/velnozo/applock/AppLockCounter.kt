package com.velnozo.applock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receiver switched by kind; kind 2 (BatteryObserver) only registers to read the sticky battery broadcast. */
class AppLockCounter(private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
