/*
 * Drives the battery feature through sticky ACTION_BATTERY_CHANGED broadcasts and direct run()
 * calls of its observers, then checks the values BatteryViewModel exposes. Each test sends a first
 * broadcast before building the view model or observer. sendBattery idles the main looper after
 * every broadcast so receivers have run before the next assertion.
 */
package com.talrovan.heimlich.tool.function.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.battery.info.BatteryBaseInfoObserver
import com.talrovan.heimlich.tool.function.battery.info.BatteryObserver
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceHolder

/**
 * Scale is fixed at 100, so level is the percent. Temperature is in tenths of a degree and voltage
 * in millivolts: the defaults 312 and 4012 come out as 31.2 and 4012.0 in the poller test.
 */
fun sendBattery(level: Int, status: Int, plugged: Int, temperature: Int = 312, voltage: Int = 4012, health: Int = BatteryManager.BATTERY_HEALTH_GOOD) {
    MApp.get().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature).putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
        .putExtra(BatteryManager.EXTRA_HEALTH, health))
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class BatterySamplingTest {
    @Test
    fun samplesFillChartsAndKeepMinuteAndHourRecords() {
        sendBattery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        // Current is given in microamps; the assertion below expects -350000 to show as -350.0,
        // the value divided by 1000.
        shadowOf(MApp.get().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350000)
        val vm = BatteryViewModel()
        val observer = BatteryObserver(MApp.get())
        observer.callbackHandler.callbacks.add(BatteryInfoListener(vm))

        // 61 samples: the assertions expect 60 entries in the temperature chart and in the
        // 1-minute chart, two minute records and one hour record.
        repeat(61) { observer.run() }
        // Lets the work the listener posts to the main thread reach the view model.
        ShadowLooper.idleMainLooper()

        assertEquals(60, vm.temperatureHistory.value.data.size)
        assertEquals(312.0, vm.temperatureHistory.value.average, 0.0)
        assertEquals(-350.0, vm.currentNow.doubleValue, 0.0)
        assertEquals(60, vm.rangeData.value.data.size) // 1 min tab, the default
        assertEquals(2, JSONArray(PreferenceHolder.store.getString("key_minute_record", "")).length())
        assertEquals(1, JSONArray(PreferenceHolder.store.getString("key_hour_record", "")).length())

        // Index 2 switches the range chart to the minute records, labelled by minuteLabels; index
        // 3 switches it to the hour records.
        vm.setSelectedIndex(2)
        assertEquals(BatteryViewModel.minuteLabels, vm.rangeData.value.bottom)
        assertEquals(2, vm.rangeData.value.data.size)
        vm.setSelectedIndex(3)
        assertEquals(BatteryViewModel.hourLabels, vm.rangeData.value.bottom)
    }

    @Test
    fun pollerPostsSnapshotToViewModel() {
        sendBattery(45, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        val vm = BatteryViewModel()
        val poller = BatteryBaseInfoObserver(MApp.get())
        poller.viewModel = BatteryViewModelHolder(vm)

        poller.run()

        val info = vm.batteryInfo.value
        assertEquals(45, info.batteryPercent)
        assertEquals(31.2, info.temperature, 0.0)
        assertEquals(4012.0, info.voltage, 0.0)
        assertTrue(info.isCharging && info.powerConnected)
    }

    @Test
    fun chargeRateIsTheGainPerLevelStep() {
        sendBattery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        val vm = BatteryViewModel()
        // The share of capacity for one level step; the three one-step rises below must yield this
        // as chargeRate, within 0.01.
        val step = vm.batteryInfo.value.batteryCapacity / 100
        sendBattery(51, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        sendBattery(52, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        sendBattery(53, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        assertEquals(step, vm.batteryInfo.value.chargeRate, 0.01)
    }

    @Test
    fun chargingAndUnpluggingUpdateChargingState() {
        sendBattery(45, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        val vm = BatteryViewModel()
        assertFalse(vm.batteryInfo.value.isCharging)

        sendBattery(46, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)
        assertTrue(vm.batteryInfo.value.isCharging)
        assertEquals(true, vm.temperatureLiveData.value)
        assertEquals(46, vm.batteryInfo.value.batteryPercent)

        // The level stays at 46, so only the status and plug change flip charging and
        // temperatureLiveData back.
        sendBattery(46, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        assertFalse(vm.batteryInfo.value.isCharging)
        assertEquals(false, vm.temperatureLiveData.value)
    }
}
