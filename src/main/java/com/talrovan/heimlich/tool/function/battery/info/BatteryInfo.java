/*
 * Mutable record of battery readings whose public fields are filled elsewhere and read through a
 * few formatting accessors. getTemperatureText consults TemperatureManager on every call, so
 * changing the unit setting changes the text while the stored Celsius value stays the same.
 * voltageText, label and toString turn the raw numbers into display strings with units.
 */
package com.talrovan.heimlich.tool.function.battery.info;

import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager;

import core.AppContext;

public final class BatteryInfo {
    public int batteryScale;
    public int batteryPercent;
    public int health;
    public boolean isCharging ;
    public int plugged;
    public   boolean powerConnected;
    public   int status;
    public   int batteryLevel;
    public   int timeToEmpty;
    public double temperature;
    public  double voltage;
    public  double fastChargeRate;
    public double consumptionRate;
    public double chargeRate;
    public double userCapacity;
    public double batteryCapacity;
    public  int chargingRemainTime;
    public  String technology;
    public final String getTemperatureText() {
        String str;
        if (TemperatureManager.getInstance().getTemperatureType(AppContext.getContext()) == TemperatureType.CENTIGRADE_DEGREE) {
             // The Celsius branch prints the value unrounded and with a space before the symbol,
             // unlike the Fahrenheit branch.
             str = temperature + " \u2103";
        } else {
            // Fahrenheit is derived from the stored Celsius value: for example, 25.3 gives about
            // 77.54, which rounds half up to one decimal as 77.5. The double goes through
            // String.valueOf so that BigDecimal rounds its shortest decimal form instead of the
            // exact binary value.
            double temp = (temperature * 9 / 5) + 32;
            double roundedTemp = new BigDecimal(String.valueOf(temp)).setScale(1, RoundingMode.HALF_UP).doubleValue();
            str = roundedTemp + "\u2109";
        }
       return str;
    }

    public final boolean getCharging() { return isCharging; }

    /**
     * Reports batteryPercent, not batteryLevel.
     */
    public final int getLevel() { return batteryPercent; }

    /** Minutes until empty. */
    public final int getRemainingTime() { return timeToEmpty; }

    /**
     * Returns null when voltage is zero or negative. Otherwise the fraction is dropped, so 4123.7
     * becomes "4123 mV".
     */
    public final String voltageText() { return voltage > 0 ? (int) voltage + " mV" : null; }

    public final String temperatureText() { return getTemperatureText(); }

    /** Charging state text. */
    public final String label() {
        return AppContext.getContext().getString(isCharging ? com.talrovan.heimlich.tool.R.string.device_yes : com.talrovan.heimlich.tool.R.string.device_status_no);
    }

    @Override
    public final String toString() {
        return "BatteryInfo{" +
            "batteryScale=" + batteryScale +
            ", batteryLevel=" + batteryLevel +
            ", batteryPercent=" + batteryPercent +
            ", health=" + health +
            ", isCharging=" + isCharging +
            ", plugged=" + plugged +
            ", status=" + status +
            ", technology='" + technology + '\'' +
            ", temperature=" + temperature + " ℃" +
            ", voltage=" + voltage + "mV" +
            ", powerConnected=" + powerConnected +
            ", batteryCapacity=" + batteryCapacity + "mAh" +
            ", userCapacity=" + userCapacity + "mAh" +
            ", chargeRate=" + chargeRate + "mAh" +
            ", fastChargeRate=" + fastChargeRate + "mAh" +
            ", consumptionRate=" + consumptionRate + "mAh" +
            ", chargingRemainTime=" + chargingRemainTime + "min" +
            ", timeToEmpty=" + timeToEmpty + "min" +
            '}';
    }
}
