/*
 * Turns battery broadcast intents into a BatteryInfo snapshot published through batteryInfoState,
 * and keeps a seven-slot Fahrenheit history in temperatureState and the charging flag in
 * temperatureLiveData. The constructor registers a DelegatingReceiver for battery-changed and
 * power connect or disconnect actions, then feeds the intent that registerReceiver returns into
 * updateFromIntent, so state is filled before any later broadcast arrives. updateFromIntent keeps
 * state across calls: the first estimated charge becomes a baseline, distinct estimates seen while
 * charging are counted, and the derived charge rate is saved in the "battery" preferences. The
 * preference listener re-applies the fast-charge rate when "fast_charge_enable" changes, and
 * onCleared unregisters the receiver.
 */
package com.talrovan.heimlich.tool.function.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrovan.heimlich.tool.function.battery.info.BatteryInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects
import core.AppContext
import history.TemperatureHistory
import receiver.DelegatingReceiver

open class BatteryStatusViewModel() :
    ViewModel(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Baseline charge estimate in mAh for the speed average; it is assigned only while still 0.0,
     * so a zero first estimate leaves it open to the next call.
     */
    private var initialCapacity = 0.0
    /**
     * Last userCapacity counted as a tick while charging, so an unchanged estimate is counted
     * once.
     */
    private var lastFullCharge = 0.0
    /**
     * Count of distinct charge estimates seen while charging; divisor of the speed average.
     */
    private var chargeTicks = 0
    /**
     * Replaced by a fresh BatteryInfo at the end of each updateFromIntent; setCharging and the
     * preference listener change fields of the current value in place.
     */
    val batteryInfoState = mutableStateOf(BatteryInfo())

    /**
     * Mutated in place by updateFromIntent, which pads it to seven readings and then slides it.
     */
    val temperatureState = mutableStateOf(TemperatureHistory())
    /**
     * Written with postValue in setCharging, so it can be set from any thread.
     */
    val temperatureLiveData = MutableLiveData<Boolean>()

    private val batteryManager: BatteryManager?
    private val preferences: SharedPreferences
    private var batteryReceiver: DelegatingReceiver? = null

    /**
     * batteryManager and preferences must be assigned before registerReceiver, because the
     * returned intent is handled right away by updateFromIntent, which reads both.
     */
    init {
        batteryManager = AppContext.getContext()
            .getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        preferences = AppContext.getContext()
            .getSharedPreferences("battery", Context.MODE_PRIVATE)
        preferences.registerOnSharedPreferenceChangeListener(this)

        // Register broadcast receiver to get battery status
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY

        batteryReceiver = DelegatingReceiver(this@BatteryStatusViewModel, 6)
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last sent battery
        // intent, or null if there is none.
        val intent = AppContext.getContext().registerReceiver(batteryReceiver, intentFilter)

        // Initialize battery information immediately
        intent?.let { updateFromIntent(it) }
    }

     /**
      * Builds a new BatteryInfo, derives capacity, charge rate and time estimates, appends the
      * Fahrenheit reading to the history, and assigns batteryInfoState only at the end, so
      * observers get one complete snapshot per call.
      */
     fun updateFromIntent(intent: Intent) {
        val mBatteryInfo = BatteryInfo()

        // Get battery capacity
        mBatteryInfo.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
        mBatteryInfo.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        // A missing scale extra gives 0, so the guard avoids dividing by zero and leaves
        // batteryPercent at its default; level 90 with scale 200 gives 45 by integer division.
        if (mBatteryInfo.batteryScale > 0) {
            mBatteryInfo.batteryPercent =
                mBatteryInfo.batteryLevel * 100 / mBatteryInfo.batteryScale
        }

        // Get battery health status
        mBatteryInfo.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)

        // Get battery charging status
        mBatteryInfo.status = intent.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            -1
        )
        // FULL also counts as charging, so tick counting and the charge-time estimates keep
        // running at full charge.
        mBatteryInfo.isCharging =
            (mBatteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING
                    || mBatteryInfo.status == BatteryManager.BATTERY_STATUS_FULL)

        // Get battery technology type
        mBatteryInfo.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        // Get battery temperature
        mBatteryInfo.temperature = intent.getIntExtra(
            BatteryManager.EXTRA_TEMPERATURE,
            0
        ) / 10.0

        // Get battery voltage
        mBatteryInfo.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toDouble()

        // Use reflection to get battery capacity
        var capacity = 0.0
        // PowerProfile is a hidden platform class read by reflection for the design capacity in
        // mAh; any failure leaves capacity at 0.0, which makes userCapacity 0 as well.
        try {
            val cls = Class.forName("com.android.internal.os.PowerProfile")
            val powerProfile: Any
            val powerProfileConstructor = cls.getConstructor(Context::class.java)
            powerProfile = powerProfileConstructor.newInstance(AppContext.getContext())
            val method = cls.getMethod("getAveragePower", String::class.java)
            capacity = method.invoke(powerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBatteryInfo.batteryCapacity = capacity

        // Calculate battery capacity based on fuel gauge
        val userCapacity = (mBatteryInfo.batteryLevel / 100.0 * capacity)
        // Uses the raw level, so it matches the percent only when the scale is 100; level 45 with
        // capacity 4000 gives 1800.0.
        var bigDecimal = BigDecimal(userCapacity)
        // Rounds to whole mAh, half up: 1799.5 becomes 1800.
        bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP)
        val batteryMah = bigDecimal.toDouble()

        // Save battery capacity
        if (initialCapacity == 0.0) {
            // Later calls compare against this first estimate to get the charge gained since the
            // baseline.
            initialCapacity = batteryMah
        }
        mBatteryInfo.userCapacity = batteryMah

        // Get charging type
        mBatteryInfo.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // EXTRA_PLUGGED is 0 on battery and defaults to -1 when missing, and both give false.
        mBatteryInfo.powerConnected = (mBatteryInfo.plugged > 0)

        // Get battery information
        if (batteryManager != null) {
            try {
                val v1 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                }
                val v2 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                }
                val v3 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
                }
                val v4 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                }
                val v5 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)
                }
                val v6 = batteryManager.run {
                    getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
                }
            } catch (e: Throwable) {
            }

        }

        // Calculate charging speed
        val realTimeSpeed =
            if (chargeTicks != 0 && mBatteryInfo.isCharging)
                (mBatteryInfo.userCapacity - initialCapacity) / chargeTicks
            else
                0.0

        // The tick is counted after the speed, so each level change since the baseline adds one.
        if (mBatteryInfo.isCharging) {
            // Repeated broadcasts at the same estimate add no tick, so they do not dilute the
            // average.
            if (lastFullCharge != mBatteryInfo.userCapacity) {
                chargeTicks++
                lastFullCharge = mBatteryInfo.userCapacity
            }
        }

        // With a baseline of 1800, a charging broadcast at 1840 after one tick gives 40.0 and one
        // at 1880 after two ticks gives 80 / 2 = 40.0, which is saved as chargeSpeed; zero or
        // negative speeds (not charging, no ticks yet, estimate below baseline) use the saved
        // value instead.
        if (realTimeSpeed > 0) {
            var n: BigDecimal
            // Speeds above 100.0 are replaced by the saved value, which is then written back
            // unchanged.
            if (realTimeSpeed > 100.0) {
                // Use saved charging speed
                n =
                    BigDecimal(preferences.getFloat("chargeSpeed", 53.3f).toDouble().toString())
            } else {
                // Built from the decimal string, so the rounding below works on the printed value
                // rather than the binary expansion of the double.
                n = BigDecimal(realTimeSpeed.toString())
            }
            // Two decimals, half up: 40.125 becomes 40.13.
            n = n.setScale(2, BigDecimal.ROUND_HALF_UP)
            mBatteryInfo.chargeRate = n.toDouble()
            // Save charging speed
            preferences.edit().putFloat("chargeSpeed", mBatteryInfo.chargeRate.toFloat()).apply()
        } else {
            // Not charging or no positive speed yet: the saved speed is shown, or the default if
            // none was ever saved.
            var n =
                BigDecimal(preferences.getFloat("chargeSpeed", 53.3f).toDouble().toString())
            n = n.setScale(2, BigDecimal.ROUND_HALF_UP)
            mBatteryInfo.chargeRate = n.toDouble()
        }

        // Calculate fast charging speed
        mBatteryInfo.fastChargeRate =
            if (preferences.getBoolean("fast_charge_enable", false))
                5.0
            else
                0.0

        // Get charging waiting time
        val chargingRemainTime: Int
        // The minute value found here feeds the local fallback below: when it is 0, the time
        // becomes (batteryCapacity − userCapacity) / chargeRate, e.g. (4000 − 1800) / 40.0 = 55,
        // and with fast charge on it is scaled by 1 − fastChargeRate / chargeRate, e.g. 55 × (1 −
        // 5.0 / 40.0) = 48.
        if (batteryManager != null) {
            var chargeRemainTime: Long = 0
            // computeChargeTimeRemaining exists from API 28 and returns milliseconds, or -1 when
            // no time can be computed; -1 / 1000 / 60 is 0 in integer division, so that case falls
            // through to the local estimate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // Android native API to get charging waiting time
                    chargeRemainTime = batteryManager.computeChargeTimeRemaining()
                } catch (e: Throwable) {
                    chargeRemainTime = 0
                }
            } else {
                try {
                    // Use reflection on older Android versions to get charging waiting time
                    val field = batteryManager?.javaClass?.getField("mBatteryStats")
                    val mBatteryStats = Class.forName("com.android.internal.app.IBatteryStats")

                    var method = mBatteryStats.javaClass.getDeclaredMethod(
                        "computeChargeTimeRemaining"
                    )
                    if (field != null && null != mBatteryStats && null != method) {
                        try {
                            val mBatteryStat = mBatteryStats as Any

                            val value = method.invoke(mBatteryStat) as Long
                            // A negative result keeps chargeRemainTime at 0, which leads to the
                            // local estimate.
                            if (value >= 0) {
                                // Waiting time in milliseconds
                                chargeRemainTime = value
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                }
            }

            // Convert milliseconds to seconds to minutes
            chargingRemainTime = chargeRemainTime.toInt() / 1000 / 60
        } else {
            // readSysFileInt gives 0 for a missing or unreadable file, which also leads to the
            // local estimate.
            chargingRemainTime =
                readSysFileInt("/sys/class/power_supply/battery/time_to_full_now") / 1000 / 60
        }

        // If Android native API and reflection cannot get charging waiting time, calculate locally
        val chargeRemainTime1 = if (chargingRemainTime == 0)
            (((mBatteryInfo.batteryCapacity - mBatteryInfo.userCapacity) / mBatteryInfo.chargeRate).toInt())
        else
            chargingRemainTime
        // Calculate charging waiting time, consider whether fast charging is enabled
        mBatteryInfo.chargingRemainTime =
            if (preferences.getBoolean("fast_charge_enable", false))
                (chargeRemainTime1 * (1 - (mBatteryInfo.fastChargeRate / mBatteryInfo.chargeRate))).toInt()
            else
                chargeRemainTime1

        // Get battery consumption speed
        var bigDecimal1 = BigDecimal("1.8")
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP)
        // A fixed consumption rate, not a measured one; it is the divisor for the time-to-empty
        // fallback.
        mBatteryInfo.consumptionRate = bigDecimal1.toDouble()

        // Get power remaining time
        val dischargeRemainTime =
            readSysFileInt("/sys/class/power_supply/battery/time_to_empty_now") / 1000 / 60

        // The sysfs value is used when positive; otherwise the estimate is divided by the fixed
        // rate, e.g. 1800 / 1.8 = 1000.
        mBatteryInfo.timeToEmpty =  if (dischargeRemainTime > 0)
            dischargeRemainTime
        else
            ((mBatteryInfo.userCapacity - 0) / mBatteryInfo.consumptionRate).toInt()

        setCharging(mBatteryInfo.isCharging)

        // Get battery temperature data
        val tempFahrenheit = (mBatteryInfo.temperature * 9 / 5 + 32)
        // 31.2 ℃ gives 88.16 ℉, rounded half up through its decimal string to 88.2.
        val control = BigDecimal(tempFahrenheit.toString())
        val scaledControl = control.setScale(1, RoundingMode.HALF_UP)
        val finalValue = scaledControl.toDouble()

        // Initialize temperature history, add fixed value
        if (temperatureState.value.temperatures.size != 7 ) {
            // On the first call the list is empty, so the loop pads it with the current reading up
            // to seven entries and the chart starts flat; a list of three gets four more.
            var index = temperatureState.value.temperatures.size
            while (index < 7) {
                // Remove oldest temperature value
                if (temperatureState.value.temperatures.size == 7) {
                    temperatureState.value.temperatures.removeFirst()
                }
                // Add new temperature value
                temperatureState.value.temperatures.addLast(finalValue)
                index++
            }
        } else {
            // Remove oldest temperature value
            if (temperatureState.value.temperatures.size == 7) {
                // Steady state: drop the oldest reading and append the newest, keeping a window of
                // seven.
                temperatureState.value.temperatures.removeFirst()
            }

            // Add new temperature value
            temperatureState.value.temperatures.addLast(finalValue)
        }

        // Assigning a new object is what notifies Compose readers of batteryInfoState.
        batteryInfoState.value = mBatteryInfo
        mBatteryInfo.toString()
        Objects.toString(temperatureState)
    }

    /**
     * Writes to whatever snapshot batteryInfoState holds at call time, then posts the flag;
     * LiveData dispatches posted values on the main thread and keeps only the last of several
     * quick posts.
     */
    fun setCharging(k: Boolean) {
        batteryInfoState.value.powerConnected = k
        temperatureLiveData.postValue(k)
    }

    /**
     * The receiver was given this ViewModel; unregistering keeps it from staying registered after
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Unregister broadcast when ViewModel is cleared
        batteryReceiver?.let {
            AppContext.getContext().unregisterReceiver(it)
        }
    }

    /**
     * Reads the flag from the field, the same store the listener is registered on; only
     * fastChargeRate changes here, and chargingRemainTime is recomputed on the next
     * updateFromIntent.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (TextUtils.equals(key, "fast_charge_enable")) {
            val enable = this.preferences.getBoolean("fast_charge_enable", false)
            if (enable) {
                var batteryInfo = batteryInfoState.value
                batteryInfo.fastChargeRate = 5.0
                setCharging(batteryInfo.isCharging)
            } else {
                var batteryInfo = batteryInfoState.value
                batteryInfo.fastChargeRate = 0.0
                setCharging(batteryInfo.isCharging)
            }
        }
    }



    companion object {
        /**
         * Returns the first line parsed as Int: "3600" gives 3600, while a missing file, an empty
         * file or text such as "12.5" gives 0.
         */
        fun readSysFileInt(path: String): Int {
            val file = File(path)
            if (!file.exists()) return 0
            return try {
                val reader = BufferedReader(FileReader(file))
                val value = reader.readLine().toInt()
                reader.close()
                value
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

    }
}
