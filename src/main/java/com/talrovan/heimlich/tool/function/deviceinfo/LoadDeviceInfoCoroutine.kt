/*
 * Collects a one-time snapshot of the device: model and OS release, memory and storage, display
 * metrics, CPU details, battery extras and which sensors are present. It then posts the snapshot
 * as one DeviceInfo to the view model's infoLiveData. All of this runs synchronously inside
 * invokeSuspend, including a 100 ms sleep and file reads under /proc and /sys, so callers run it
 * off the main thread. Each failing read falls back to a default (0, an empty string, -1 or false)
 * instead of throwing.
 */
package com.talrovan.heimlich.tool.function.deviceinfo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import com.talrovan.heimlich.tool.function.util.AppUtils
import core.AppContext
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import sensor.SensorUtils

class LoadDeviceInfoCoroutine(private val viewModel: DeviceInfoViewModel) {
    /**
     * This is a plain blocking function, not a suspend function, and it holds the calling thread
     * for at least 100 ms because of the CPU sampling sleep.
     */
    fun invokeSuspend() {
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE

        val memoryInfo = AppUtils.getMemoryInfo()
        val storageInfo = AppUtils.getStorageInfo()

        val displayMetrics = AppContext.getContext().resources.displayMetrics
        val isTouchScreen =
            AppContext.getContext().resources.configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER
        // density.toInt() truncates, so a density of 2.75 is stored as 2. The touch flag is true
        // only for TOUCHSCREEN_FINGER, so stylus and no-touch configurations both give false.
        val screenInfo = ScreenInfo(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
            displayMetrics.densityDpi,
            displayMetrics.density.toInt(),
            isTouchScreen
        )

        val cpuUsageReader = CpuUsageReader()
        // The try expression yields the second readCpuUsage result and discards the first. Any
        // exception, including InterruptedException from the sleep, gives 0.0f.
        val cpuUsage = try {
            cpuUsageReader.readCpuUsage() // 第一次读取
            Thread.sleep(100) // 等待一段时间
            cpuUsageReader.readCpuUsage() // 第二次读取，计算使用率
        } catch (e: Exception) {
            e.printStackTrace()
            0.0f
        }

        // 如果异常值超出合理范围，则进行修正
        val adjustedCpuUsage = if (cpuUsage > 100.0f) 0.0f else cpuUsage

        //获取硬件版本
        val hardwareVersion = Build.HARDWARE
        var cpuModel = ""
        try {
            // Keeps the text after the first colon of the first line starting with "model name",
            // so "model name : ARMv8 Processor" gives "ARMv8 Processor". If no such line exists,
            // cpuModel stays empty.
            val reader = BufferedReader(FileReader("/proc/cpuinfo"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                if (line!!.startsWith("model name")) {
                    cpuModel = line!!.split(":")[1].trim()
                    break
                }
            }
            reader.close()
        } catch (e: Exception) {
            // 读取失败时型号保持为空
        }

        // 获取核心数量
        val coreCount = Runtime.getRuntime().availableProcessors()
        //当前频率
        val cpuFreqPath: String = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"
        val cpuFreqFile = File(cpuFreqPath)
        // Reads at most 16 bytes from core 0's scaling_cur_freq and parses them as a Long, so
        // "1804800\n" becomes 1804800. An empty read, a missing file or text that cannot be parsed
        // all give -1.
        val cpuFrequency = try {
            val inputStream = FileInputStream(cpuFreqFile)
            val bytes = ByteArray(16)
            val length = inputStream.read(bytes)
            inputStream.close()

            if (length > 0) {
                val freqString = String(bytes, 0, length).trim()
                freqString.toLong()
            } else {
                -1L // 未能读取频率信息
            }
        } catch (e: Exception) {
            -1L // 未能读取频率信息
        }

        val CpuCycleCount = kotlin.random.Random.nextInt(0, 6)
        // adjustedCpuUsage never exceeds 100: a reading of 130.5 was reset to 0, while 99.9 passes
        // through unchanged.
        val CpuUsage = adjustedCpuUsage
        val cpuInfo = CpuInfo(
            hardwareVersion,
            cpuModel,
            coreCount,
            cpuFrequency,
            CpuCycleCount,
            CpuUsage
        )

        val context = AppContext.getContext()
        val intent = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver, registerReceiver for the sticky ACTION_BATTERY_CHANGED broadcast
        // registers nothing and only returns the last broadcast Intent, or null. That is why each
        // battery field below has a fallback.
        val batteryStatus: Intent? = context.registerReceiver(null, intent)
        val health = batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)?: -1// 电池健康状态
        val level = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1// 电池电量
        val scale = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1// 电池容量
        val voltage = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: -1// 电池电压
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31.5f. A missing
        // extra turns the -1 fallback into -0.1f.
        val temperature = (context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1) / 10.0f// 电池温度
                // True only for BATTERY_STATUS_CHARGING; FULL, DISCHARGING and unknown statuses
                // give false.
                val charging = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)?.let {
            it == BatteryManager.BATTERY_STATUS_CHARGING
        } ?: false// 充电状态
        val discharging = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)?.let {
            it == BatteryManager.BATTERY_STATUS_CHARGING
        } ?:false
        val technology = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""// 电池技术

        // Arguments are positional, and several neighbouring fields share the Int or Boolean type,
        // so a swapped order would still compile.
        val batteryInfo = BatteryInfo(health, level, scale, voltage, temperature, charging, discharging, technology)

        val sensorManager =
            AppContext.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Every hasSensor flag below is computed from this single list, so the sensor service is
        // queried only once.
        val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        val accelerometerSensor =
            SensorUtils.hasSensor(Sensor.TYPE_ACCELEROMETER, sensors)// 加速度计
        val magneticFieldSensor =
            SensorUtils.hasSensor(Sensor.TYPE_MAGNETIC_FIELD, sensors)// 磁力计
        val orientationSensor =
            SensorUtils.hasSensor(Sensor.TYPE_ORIENTATION, sensors)// 方向传感器
        val gyroscopeSensor =
            SensorUtils.hasSensor(Sensor.TYPE_GYROSCOPE, sensors)// 陀螺仪传感器
        val lightSensor =
            SensorUtils.hasSensor(Sensor.TYPE_LIGHT, sensors)// 光线传感器
        val proximitySensor =
            SensorUtils.hasSensor(Sensor.TYPE_PROXIMITY, sensors)// 接近传感器
        val temperatureSensor =
            SensorUtils.hasSensor(Sensor.TYPE_AMBIENT_TEMPERATURE, sensors)// 温度传感器
        val sensorInfo = SensorsInfo(
            accelerometerSensor,
            magneticFieldSensor,
            orientationSensor,
            gyroscopeSensor,
            lightSensor,
            proximitySensor,
            temperatureSensor
        )


        val deviceInfo = DeviceInfo(
            model,
            version,
            memoryInfo,
            storageInfo,
            screenInfo,
            cpuInfo,
            sensorInfo,
            batteryInfo
        )
        // postValue is needed because this runs on a background thread. If several posts arrive
        // before the main thread handles them, observers receive only the last one.
        viewModel.infoLiveData.postValue(deviceInfo)
    }
}
