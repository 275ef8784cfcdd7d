/*
 * Immutable value holding one battery reading, with equality and hashing over all eight fields, so
 * two readings are equal only when every field matches.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfo {
    public final int batteryCurrentCapacity;
    public final float batteryTemperature;
    public final String batteryTechnology;
    public final int batteryTotalCapacity;
    public final int batteryVoltage;
    public final int batteryHealth;
    public final boolean batteryCharging;
    public final boolean batteryStatus;

    /**
     * The arguments arrive in a different order from the field declarations, and hashCode, equals
     * and toString all follow this constructor order.
     */
    public BatteryInfo(int batteryHealth, int batteryCurrentCapacity, int batteryTotalCapacity, int batteryVoltage, float batteryTemperature, boolean batteryStatus, boolean batteryCharging, String batteryTechnology) {
        this.batteryHealth = batteryHealth;
        this.batteryCurrentCapacity = batteryCurrentCapacity;
        this.batteryTotalCapacity = batteryTotalCapacity;
        this.batteryVoltage = batteryVoltage;
        this.batteryTemperature = batteryTemperature;
        this.batteryStatus = batteryStatus;
        this.batteryCharging = batteryCharging;
        this.batteryTechnology = batteryTechnology;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting booleans as 1 or 0.
        // It calls batteryTechnology.hashCode() directly, so batteryTechnology must be non-null
        // here.
        int x = (((((((((((((Integer.hashCode(this.batteryHealth) * 31) + this.batteryCurrentCapacity) * 31) + this.batteryTotalCapacity) * 31) + this.batteryVoltage) * 31) + Float.hashCode(this.batteryTemperature)) * 31) + (this.batteryStatus ? 1 : 0)) * 31) + (this.batteryCharging ? 1 : 0)) * 31) + this.batteryTechnology.hashCode();
        return x;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field as name=value in constructor order inside BatteryInfo(...).
        sb.append("BatteryInfo(batteryHealth=").append(this.batteryHealth).append(", batteryCurrentCapacity=").append(this.batteryCurrentCapacity).append(", batteryTotalCapacity=").append(this.batteryTotalCapacity).append(", batteryVoltage=").append(this.batteryVoltage).append(", batteryTemperature=").append(this.batteryTemperature).append(", batteryStatus=").append(this.batteryStatus).append(", batteryCharging=").append(this.batteryCharging).append(", batteryTechnology=").append(this.batteryTechnology).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo rVar = (BatteryInfo) obj;
        // Returns false at the first field that differs, checking the ints and booleans with plain
        // comparison.
        if (this.batteryHealth != rVar.batteryHealth) {
            return false;
        }
        if (this.batteryCurrentCapacity != rVar.batteryCurrentCapacity) {
            return false;
        }
        if (this.batteryTotalCapacity != rVar.batteryTotalCapacity) {
            return false;
        }
        if (this.batteryVoltage != rVar.batteryVoltage) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.batteryTemperature, rVar.batteryTemperature) != 0) {
            return false;
        }
        if (this.batteryStatus != rVar.batteryStatus) {
            return false;
        }
        if (this.batteryCharging != rVar.batteryCharging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryTechnology, rVar.batteryTechnology)) {
            return false;
        }
        return true;
    }
}
