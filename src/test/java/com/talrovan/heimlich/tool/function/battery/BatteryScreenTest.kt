/*
 * Checks the battery page end to end. A battery broadcast and a shadowed current reading feed the
 * page, the scan runs, and the shown texts and the view model's history and range are compared
 * with those inputs. The scan delay runs on real time, so waitFor polls the Compose text tree
 * instead of advancing the clock by a fixed amount. Later broadcasts change the charging state
 * while the page is open, and each change must reach the screen.
 */
package com.talrovan.heimlich.tool.function.battery

import android.app.Activity
import android.os.BatteryManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.composeNodes
import com.talrovan.heimlich.tool.composeTexts
import com.talrovan.heimlich.tool.texts
import com.talrovan.heimlich.tool.waitFor
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class BatteryScreenTest {
    @Test
    fun scanThenShowsBatteryStateAndSwitchesRange() {
        MApp.initAfterPrivacyAgreed()
        // Temperature 312 is in tenths of a degree Celsius: 31.2 °C equals 88.16 ℉, shown as 88.2℉
        // because the unit is set to Fahrenheit below.
        sendBattery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, temperature = 312, voltage = 4012)
        // CURRENT_NOW is in microamperes, so -350000 is expected on screen as -350.00.
        shadowOf(MApp.get().getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350000)
        TemperatureManager.getInstance().setTemperatureType(MApp.get(), TemperatureType.FAHRENHEIT)
        ShadowChoreographer.setPaused(true) // the scan's endless Lottie, as on the home
        val activity = Robolectric.buildActivity(MCLBatteryOptimizationActivity::class.java).setup().get()
        // This is the same view model instance the activity uses, taken from its ViewModelStore.
        val vm = ViewModelProvider(activity)[BatteryViewModel::class.java]
        // The scan waits 2.5 s on the coroutine clock (real time) and the samplers tick each second.
        waitFor { "57%" in texts(activity) && vm.temperatureHistory.value.data.size >= 2 }

        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Battery optimization", "57%", "Good", "4012 mV", "88.2℉", "4 h 12 min", "Not charging", "-350.00")))
        // The history keeps the raw 312 reading, not the Fahrenheit value that is displayed.
        assertEquals(312.0, vm.temperatureHistory.value.data.last() as Double, 0.0)

        // Finds the clickable Compose node labelled "1Hour" and fires its click action directly
        // instead of through touch input.
        val hourTab = composeNodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && "1Hour" in it.texts() }
        hourTab.config[SemanticsActions.OnClick].action!!.invoke()
        // Index 2 selects the hour range, whose bottom axis uses the minute labels.
        assertEquals(2, vm.selectedIndex.intValue)
        assertEquals(BatteryViewModel.minuteLabels, vm.rangeData.value.bottom)

        // Plugs in USB while charging, then unplugs again, to check that the status text follows
        // each broadcast.
        sendBattery(58, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)
        waitFor { "Charging" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("58%", "Charging")))
        sendBattery(58, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        waitFor { "Not charging" in texts(activity) }
        assertTrue("Not charging" in texts(activity))
    }

    private fun texts(activity: Activity) = composeTexts(activity.window.decorView)
}
