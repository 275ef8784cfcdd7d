/*
 * Runs the device-info scan on a Robolectric device whose model, version, memory, storage, sensors
 * and battery are all set up before the page starts. The values must be in place first, because
 * the page reads them during its scan. The test waits in real time for the view model to publish
 * its info, then advances the looper until the scan switches to the result fragment. Pressing back
 * on the result page opens the main activity and finishes this one.
 */
package com.talrovan.heimlich.tool.function.deviceinfo

import com.talrovan.heimlich.tool.MApp
import android.app.ActivityManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Environment
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.battery.sendBattery
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import com.talrovan.heimlich.tool.function.util.formatSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

/**
 * The qualifiers give a 400 x 800 dp screen at xhdpi, which is two pixels per dp, so the
 * resolution reads 800 x 1600.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class DeviceInfoTest {
    @Test
    fun scanRunsToResultWithDeviceValuesAndBackGoesHome() {
        ShadowBuild.setModel("Pixel Test")
        ShadowBuild.setVersionRelease("14")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Used RAM is total minus available: 8,000,000,000 − 2,000,000,000 = 6,000,000,000. The
        // RAM line shows it over the total.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8_000_000_000L; availMem = 2_000_000_000L
        })
        // Data and external storage report the same stats. Used space is 1,000,000 − 250,000 =
        // 750,000 blocks of 4096 bytes, which is 3,072,000,000 of 4,096,000,000 bytes.
        listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory()).forEach {
            ShadowStatFs.registerStats(it, 1_000_000, 250_000, 250_000) // 4096-byte blocks: 4.1 GB, 1.0 GB free
        }
        // Only an accelerometer is registered, so the gyroscope reads as not supported.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // 312 tenths of a degree Celsius is 88.16 ℉. This page shows it as 88.2 ℉, with a space
        // before the unit.
        sendBattery(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, temperature = 312, voltage = 4012)
        TemperatureManager.getInstance().setTemperatureType(app, TemperatureType.FAHRENHEIT)

        MApp.initAfterPrivacyAgreed()
        val activity = Robolectric.buildActivity(MCLDeviceInfoActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[DeviceInfoViewModel::class.java]
        // Runs up to 100 rounds of a 20 ms sleep plus a looper idle, about two seconds, until the
        // scan publishes its info. Nothing is asserted here; the checks below fail instead if the
        // info never arrives.
        for (i in 0 until 100) {
            if (vm.infoLiveData.value != null) break
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        // Moves the looper clock 3 s forward, so the delayed switch to the result fragment runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MCLDeviceInfoResultFragment)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Pixel Test", text(R.id.tv_device_model))
        assertEquals("Android 14", text(R.id.tv_system_version))
        assertEquals("800 x 1600", text(R.id.tv_screen_resolution))
        assertEquals("RAM ${formatSize(6_000_000_000L).formatSizeCapacity}/${formatSize(8_000_000_000L).formatSizeCapacity}", text(R.id.tv_ram))
        assertEquals("Storage ${formatSize(3_072_000_000L).formatSizeCapacity}/${formatSize(4_096_000_000L).formatSizeCapacity}", text(R.id.tv_storage))
        assertEquals("88.2 ℉", text(R.id.tv_battery_temperature))
        assertEquals("4012 mV", text(R.id.tv_battery_voltage))
        assertEquals("Good", text(R.id.tv_battery_health))
        assertEquals("Supported", text(R.id.tv_accelerometer))
        assertEquals("Not supported", text(R.id.tv_gyroscope))

        // Back on the result page starts the main activity and finishes this page. The 2 s idle
        // lets any delayed step run.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MCLMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
