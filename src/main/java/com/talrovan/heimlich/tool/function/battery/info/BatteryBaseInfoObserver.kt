/*
 * Reads one snapshot of battery state from the sticky battery broadcast, adds a design capacity
 * taken from the platform power profile and a time-to-empty estimate, and hands the resulting
 * BatteryInfo to the view model holder. All the work happens in run, so each timer tick builds a
 * fresh BatteryInfo instead of updating a shared one. When viewModel is null the snapshot is still
 * built but then dropped.
 */
package com.talrovan.heimlich.tool.function.battery.info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.battery.BatteryViewModelHolder
import core.AppContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask

class BatteryBaseInfoObserver(private val context: MApp) :
        TimerTask() {

    /**
     * run writes each new BatteryInfo through this holder's nested view model; a null at any link
     * of that chain skips the write.
     */
    @JvmField
    var viewModel: BatteryViewModelHolder? = null
    @JvmField
    val timer = lazy { Timer() }

    override fun run() {
        val filter = IntentFilter()
        // 注册监听电池变化的广播
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        // With a null receiver nothing is registered; the call only returns the last sticky
        // battery broadcast, or null, in which case run does nothing at all.
        val intent = AppContext.context().registerReceiver(null, filter)
        intent?.run {
            val batteryInfo = BatteryInfo()
            // 电池满电量
            batteryInfo.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            // 电池当前电量
            batteryInfo.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // 电池电量百分比
            if (batteryInfo.batteryScale > 0)
                // Integer division, so level 45 of scale 100 gives 45 and level 1 of scale 3 gives
                // 33; a scale of 0 leaves the percent at BatteryInfo's initial value.
                batteryInfo.batteryPercent = batteryInfo.batteryLevel * 100 / batteryInfo.batteryScale
            // 电池健康状态
            batteryInfo.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            // 电池充电状态
            batteryInfo.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // Only the charging status counts, so a full battery still on the charger reports
            // false here, while powerConnected below still follows the plug.
            batteryInfo.isCharging = batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING
            // 电池类型
            batteryInfo.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // 电池温度
            batteryInfo.temperature =
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toDouble() / 10
            // 电池电压
            batteryInfo.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()
            // 获取电池的总容量
            batteryInfo.batteryCapacity = try {
                // Reflection into the hidden power profile reads the configured design capacity;
                // any failure, including the Double cast, yields 0.0, which then also makes
                // userCapacity 0.
                val powerProfile =
                        Class.forName("com.android.internal.os.PowerProfile").getConstructor(
                                Context::class.java
                        ).newInstance(
                                AppContext.context()
                        )
                val batteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod(
                                "getAveragePower", String::class.java
                        )
                        .invoke(
                                powerProfile, "battery.capacity"
                        ) as Double
                batteryCapacity
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            // 计算剩余容量
            batteryInfo.userCapacity =
                    BigDecimal((batteryInfo.batteryCapacity * (batteryInfo.batteryLevel.toDouble() / 100))).setScale(
                            0, BigDecimal.ROUND_HALF_UP
                    ).toDouble()
            // 获取充电状态
            batteryInfo.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // 0 未充电，1 AC 充电，2 USB 充电，4无线充电
            batteryInfo.powerConnected = batteryInfo.plugged > 0
            // Time to empty in minutes; it stays 0 unless the file below yields a positive value.
            var timeToEmpty = 0
            batteryInfo.consumptionRate =
                    BigDecimal("1.8").setScale(2, RoundingMode.HALF_UP).toDouble()
            // 从文件读取剩余使用时间
            val file = File("/sys/class/power_supply/battery/time_to_empty_now")
            if (file.exists()) {
                try {
                    val fileReader = FileReader(file)
                    val bufferedReader = BufferedReader(fileReader)
                    val timeToEmptyStr = bufferedReader.readLine()
                    timeToEmpty = timeToEmptyStr.toInt()
                    bufferedReader.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The file value is divided by 1000 and then by 60, so 7200000 becomes 120; integer
            // division drops any remainder.
            timeToEmpty = timeToEmpty / 1000 / 60
            // 预测还能使用多久
            if (timeToEmpty <= 0) {
                // Fallback when the file gives no positive value: for example a capacity of 4000
                // at level 45 gives userCapacity 1800, and 1800 / 1.8 = 1000, truncated to an int.
                timeToEmpty = ((batteryInfo.userCapacity - 0) / batteryInfo.consumptionRate).toInt()
            }
            batteryInfo.timeToEmpty = timeToEmpty
            viewModel?.viewModel?.batteryInfo?.value = batteryInfo
        }
    }


}
