/*
 * Shows the collected device details on one screen. It observes the activity-scoped
 * DeviceInfoViewModel and, on each emission of infoLiveData, formats the model, OS, CPU, screen,
 * battery, sensor, RAM and storage values into the bound views. The binding is created lazily and
 * returned from onCreateView, so the views exist before onViewCreated starts observing. Battery
 * temperature goes through formatTemperature, which reads the unit setting from TemperatureManager
 * at the time of each call.
 */
package com.talrovan.heimlich.tool.function.deviceinfo

import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import app.databinding.DeviceInfoResultBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 设备信息展示结果
 */
class MCLDeviceInfoResultFragment : BaseFragment() {

    // 绑定结果视图
    private val binding by lazy {
        // Inflated once, on first access, with the fragment's layoutInflater and no parent
        // container.
        DeviceInfoResultBinding.inflate(layoutInflater)
    }

    // 绑定视图模型
    private val viewModel by activityViewModels<DeviceInfoViewModel>()

    /**
     * The inflater and container parameters are unused; the root of the lazily created binding is
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page-show event is recorded only when the host activity is an MCLDeviceInfoActivity;
        // any other host skips tracking silently.
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLDeviceInfoActivity)?.trackScanResultPageShow(FunctionType.DEVICE_INFO.trackSource)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A new
        // observer receives the latest value immediately, so the views refill after the view is
        // recreated.
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            val systemVersion = resources.getString(R.string.device_os_version, it.deviceVersion)
            binding.tvDeviceModel.text = it.deviceModel
            binding.tvSystemVersion.text = systemVersion
            // 电池信息
            val batteryInfo = it.batteryInfo

            // Same formatted temperature as batteryTemperature below, shown here inside the CPU
            // usage text.
            val tps = formatTemperature(batteryInfo)
            val cpuInfoBean = it.cpuInfo
            // toInt drops the fraction of the usage rate, so a rate of 37.9 is shown as "37".
            val usage = resources.getString(R.string.device_cpu_usage, cpuInfoBean.usageRate.toInt().toString(), tps)
            // The frequency is divided by 1000 before it fills R.string.cpu_mhz.
            val frequencyStr = resources.getString(
                R.string.cpu_mhz,
                cpuInfoBean.frequency / 1000
            )
            var modelStr = cpuInfoBean.model
            // An empty model string is replaced with the unknown-CPU text so the field is never
            // left blank.
            if (modelStr.isEmpty()) {
                modelStr = getString(R.string.device_cpu_unknown)
            }

            binding.tvCpuHardware.text = cpuInfoBean.hardware
            binding.tvCpuModel.text = modelStr
            binding.tvCpuCores.text = cpuInfoBean.cores.toString()
            binding.tvCpuFrequency.text = frequencyStr
            binding.tvCpuUsage.text = usage
            // The progress bar uses the same truncated usage value as the text, so both always
            // agree.
            binding.progressCpu.progress = cpuInfoBean.usageRate.toInt()

            val screenInfoBean = it.screenInfo
            // Width comes first, for example 1080 and 2400 give "1080 x 2400".
            val resolution = screenInfoBean.screenWidth.toString() + " x " + screenInfoBean.screenHeight
            // Holds a string resource id, not text, so it is applied with setText(int).
            val touch = if (screenInfoBean.screenMultipleTouchSupport) {
                R.string.device_supported
            } else {
                R.string.device_not_supported
            }
            val density = resources.getString(
                R.string.device_density,
                screenInfoBean.screenDensity
            )
            binding.tvScreenResolution.text = resolution
            binding.tvScreenDensity.text = density
            binding.tvScreenMultiTouch.setText(touch)

            // 电池健康
            val batteryHealth = when (batteryInfo.batteryHealth) {
                BatteryManager.BATTERY_HEALTH_COLD -> {
                    MApp.getInstance().getString(R.string.battery_health_cold)
                }
                BatteryManager.BATTERY_HEALTH_DEAD -> {
                    MApp.getInstance().getString(R.string.battery_health_dead)
                }
                BatteryManager.BATTERY_HEALTH_GOOD -> {
                    MApp.getInstance().getString(R.string.battery_health_good)
                }
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                    MApp.getInstance().getString(R.string.battery_health_overheat)
                }
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                    MApp.getInstance().getString(R.string.battery_health_over_voltage)
                }
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                    MApp.getInstance().getString(R.string.battery_health_unspecified_failure)
                }
                else -> {
                    MApp.getInstance().getString(R.string.battery_health_unknown)
                }
            }
            // mAh
            val batteryCapacity =
                resources.getString(R.string.device_mah, batteryInfo.batteryCurrentCapacity)
            // 总电量
            val batteryTotalCapacity =
                resources.getString(R.string.device_mah, batteryInfo.batteryTotalCapacity)
            // 电池电压
            val batteryVoltage = resources.getString(R.string.device_voltage, batteryInfo.batteryVoltage)
            // 电池温度
            val batteryTemperature = formatTemperature(batteryInfo)

            // 电池状态
            val chargingStatus = if (batteryInfo.batteryStatus) {
                R.string.device_yes
            } else {
                R.string.device_status_no
            }
            val acStatus = if (batteryInfo.batteryCharging) {
                R.string.device_yes
            } else {
                R.string.device_charging_no
            }
            // 电池技术
            val technology = batteryInfo.batteryTechnology
            binding.tvBatteryHealth.text = batteryHealth
            binding.tvBatteryCapacity.text = batteryCapacity
            binding.tvBatteryTotalCapacity.text = batteryTotalCapacity
            binding.tvBatteryVoltage.text = batteryVoltage
            binding.tvBatteryTemperature.text = batteryTemperature
            binding.tvBatteryStatus.setText(chargingStatus)
            binding.tvBatteryCharging.setText(acStatus)
            binding.tvBatteryTechnology.text = technology

            // 传感器信息
            val sensorsInfo = it.sensorsInfo
            // Each sensor flag selects either the supported or the not-supported string. The same
            // pattern repeats for all seven sensor views below.
            binding.tvAccelerometer.setText(
                if (sensorsInfo.accelerometerIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvMagneticSensor.setText(
                if (sensorsInfo.magneticSensorIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvOrientationSensor.setText(
                if (sensorsInfo.orientationSensorIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvGyroscope.setText(
                if (sensorsInfo.gyroscopeIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvLightSensor.setText(
                if (sensorsInfo.lightSensorIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvDistanceSensor.setText(
                if (sensorsInfo.distanceSensorIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )
            binding.tvTemperatureSensor.setText(
                if (sensorsInfo.temperatureSensorIsSupported) {
                    R.string.device_supported
                } else {
                    R.string.device_not_supported
                }
            )

            val ram = it.ram
            val storage = it.storage
            // Used and total sizes are joined as used/total, and the result then fills the
            // ram_size and storage_size templates.
            val ramFormatStr = "${ram.usedSize.formatSizeCapacity}/${ram.totalSize.formatSizeCapacity}"
            val storageFormatStr = "${storage.usedSize.formatSizeCapacity}/${storage.totalSize.formatSizeCapacity}"

            val ramCapacity = resources.getString(R.string.ram_size, ramFormatStr)
            val storageCapacity = resources.getString(R.string.storage_size, storageFormatStr)
            binding.tvRam.text = ramCapacity
            binding.tvStorage.text = storageCapacity
            // usedPercent is passed straight to the progress bars, with no scaling.
            binding.progressRam.progress = ram.usedPercent
            binding.progressStorage.progress = storage.usedPercent
        }
    }

    companion object {
        /**
         * 格式化温度
         * 电池温度为摄氏度，按设置的温度单位展示
         *
         * @param batteryInfo 电池信息
         * @return 带单位的温度
         */
        fun formatTemperature(batteryInfo: BatteryInfo): String {
            val celsiusBatteryTemperature = batteryInfo.batteryTemperature
            val temperatureManager = TemperatureManager.getInstance()
            // The unit setting is read on every call, so a change in settings takes effect the
            // next time the data is observed.
            if (temperatureManager.getTemperatureType(MApp.getInstance()) == TemperatureType.FAHRENHEIT) {
                // Converts Celsius to Fahrenheit as C × 9 / 5 + 32, for example 36.6 becomes
                // 97.88. BigDecimal built from that decimal string rounds it HALF_UP to one place,
                // giving 97.9.
                val fahrenheitDegree = (celsiusBatteryTemperature.toDouble() * 9 / 5 + 32).toString()
                val formatted = BigDecimal(fahrenheitDegree).setScale(1, RoundingMode.HALF_UP).toString()
                return "$formatted \u2109"
            }

            // In the Celsius case the stored value is printed as it is, with no rounding, followed
            // by the ℃ sign.
            return "$celsiusBatteryTemperature \u2103"
        }
    }
}
