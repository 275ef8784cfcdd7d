/*
 * Samples battery temperature and current once per second from one shared timer task, keeps
 * rolling windows of the newest 60 values and reports each update through a BatteryChangeListener
 * proxy. Per-second current samples roll up into a minute record every 60 samples, and minute
 * records roll up into an hour record every 24, with CarryControl's buffers as the accumulators.
 * Minute and hour records are saved as JSON arrays in PreferenceHolder whenever a new point is
 * added. The lists are only touched from run, which the Timer calls on its single background
 * thread.
 */
package com.talrovan.heimlich.tool.function.battery.info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.TextUtils
import com.talrovan.heimlich.tool.MApp
import com.velnozo.applock.AppLockCounter
import org.json.JSONArray
import prefs.PreferenceHolder
import core.AppContext
import java.lang.reflect.Proxy
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import com.talrovan.heimlich.tool.function.battery.info.BatteryChangeListener as Callback

class BatteryObserver(private val context: MApp) :
    TimerTask() {


    private val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    // 电流
    private val samples = LinkedList<Double>()
    private val minuteRecords = LinkedList<Double>()
    private val hourRecords = LinkedList<Double>()
    private val carryControl: CarryControl = CarryControl(13)

    // 温度
    private val temperatures = LinkedList<Double>()
    private val temperatureReceiver = AppLockCounter(2)

    // 回调
    val callbackHandler: BatteryCallbackHandler = BatteryCallbackHandler()
    /**
     * Every listener call made through this proxy is dispatched to callbackHandler, so run never
     * needs a concrete listener.
     */
    private val callback =
        Proxy.newProxyInstance(BatteryCallbackHandler::class.java.classLoader,
            arrayOf(Callback::class.java),
            callbackHandler) as Callback

    companion object {
        /**
         * Built lazily from the application context, which must be an MApp or the cast throws.
         */
        val sInstance by lazy { BatteryObserver(AppContext.context() as MApp) }
        /**
         * Scheduled with no delay and a 1000 ms period the first time this property is read.
         */
        private val timer by lazy { Timer().apply { schedule(sInstance, 0, 1000) } }

        /** Starts the once-a-second sampling on the first call; returns the sampler. */
        fun start(): BatteryObserver {
            // A TimerTask can be scheduled only once, so scheduling sits behind the lazy property
            // and repeated calls reuse the task that is already running.
            timer
            return sInstance
        }
        // 保留一位小数
        private val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        // 保持指定数量
        private fun trim(list: MutableList<Double>) {
            // Removes entries from the head, so the oldest values go first and at most the 60
            // newest remain.
            while (list.size > 60) {
                list.removeAt(0)
            }
        }

        // 载入记录
        private fun loadRecords(key: String): ArrayList<Double> {
            // A missing or empty preference gives an empty list; a parse error stops reading and
            // keeps whatever values were already added.
            val result = ArrayList<Double>()
            try {
                val recordJson =
                    PreferenceHolder.store.getString(key, "")
                if (!TextUtils.isEmpty(recordJson)) {
                    val recordArray = JSONArray(recordJson)
                    for (index in 0 until recordArray.length()) {
                        result.add(recordArray.getDouble(index))
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }

    }


    override fun run() {
        // 尝试广播的方式读取温度
        var receivedBroad = false
        try {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Registering returns the current sticky battery broadcast; a null intent records a
            // temperature of 0.0.
            val intent: Intent? = context.registerReceiver(temperatureReceiver, filter)
            val temperature: Double = intent?.getIntExtra("temperature", 0)?.toDouble() ?: 0.0
            try {
                temperatures.add(temperature)
                // 保持60次
                trim(temperatures)
                val averageTemperature: Double = temperatures.average()
                // Listeners get a copy of the window, so later adds and trims do not change what
                // they received.
                callback.onTemperatureChange(LinkedList(temperatures),
                    temperature,
                    decimalFormat.format(averageTemperature).toDouble())
                receivedBroad = true
            } catch (e: Exception) {
            }
            // 读取到温度后，解注册一次广播
        } catch (_: Exception) {
        }
        // The receiver is unregistered only after the temperature step has completed without an
        // exception.
        if (receivedBroad) {
            try {
                context.unregisterReceiver(temperatureReceiver)
            } catch (_: Exception) {
            }
        }
        // 读取电流采样
        val batteryCurrentSample: Int = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        // 绝对值大于10000时视为uA，换算为mA
        val current: Double =
            (if (abs(batteryCurrentSample) > 10000) batteryCurrentSample / 1000.0f else batteryCurrentSample).toDouble()
        // Reports the converted current: a raw 450000 becomes 450.0, while 350 stays 350.0.
        callback.onCurrentTemperature(current)
        samples.add(current)
        // 分钟级别的样本
        carryControl.minuteBuffer.add(current)
         // 保持60次
        trim(samples)
        val averageSamples = samples.average()
        callback.onHourRecord(LinkedList(samples), decimalFormat.format(averageSamples).toDouble())
        // 60个采样后，生成要给分钟记录的点
        var minuteResult = CarryControl.CarryResult.NOTHING
        // The first tick also qualifies because minuteRecords is empty, so a minute record appears
        // at once from a single sample; after that each record needs 60 buffered samples.
        if (carryControl.minuteBuffer.size == 60 || minuteRecords.size == 0) {
            val minuteRecord: Double = decimalFormat.format(carryControl.minuteBuffer.average()).toDouble()
            // 保存到小时级别的缓存中
            carryControl.hourBuffer.add(minuteRecord)
            minuteRecords.add(minuteRecord)
            // 清空分钟级别的缓存
            carryControl.minuteBuffer.clear()
            // 有变化
            minuteResult = CarryControl.CarryResult.ADD
        }
        // 保持60记录
        trim(minuteRecords)
        // 有变化时保存并通知
        if (minuteResult != CarryControl.CarryResult.NOTHING) {
            try {
                // Saved after trimming, so at most 60 minute records are stored.
                val jsonArray = JSONArray(minuteRecords)
                if (jsonArray.length() > 0) PreferenceHolder.store.put(
                    "key_minute_record",
                    jsonArray.toString()
                )
            } catch (e: Exception) {
            }
            callback.onDayRecord(LinkedList(minuteRecords), decimalFormat.format(minuteRecords.average()).toDouble())
        }
        // 24个分钟记录后生成小时记录点
        var hourResult = CarryControl.CarryResult.NOTHING
        // Same rule one level up: a new hour point on the first tick, then one for every 24 minute
        // records.
        if (carryControl.hourBuffer.size == 24 || hourRecords.size == 0) {
            hourRecords.add(decimalFormat.format(carryControl.hourBuffer.average()).toDouble())
            carryControl.hourBuffer.clear()
            hourResult = CarryControl.CarryResult.ADD
        }
        // 保持60记录
        trim(hourRecords)
        if (hourResult != CarryControl.CarryResult.NOTHING) {
            try {
                // 保存到preference
                val jsonArray = JSONArray(hourRecords)
                if (jsonArray.length() > 0) PreferenceHolder.store.put(
                    "key_hour_record",
                    jsonArray.toString()
                )
            } catch (e: Exception) {
            }
            callback.onWeekRecord(LinkedList(hourRecords), decimalFormat.format(hourRecords.average()).toDouble())
        }
        // 重置
        carryControl.minuteResult = CarryControl.CarryResult.NOTHING
        carryControl.hourResult = CarryControl.CarryResult.NOTHING
    }
}
