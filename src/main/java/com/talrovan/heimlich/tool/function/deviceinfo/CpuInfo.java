/*
 * Immutable value for one CPU snapshot, comparing and hashing all six fields.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

import kotlin.jvm.internal.Intrinsics;

public final class CpuInfo {
    public final int cores;
    public final long frequency;
    public final String hardware;
    public final String model;
    public final int temperature;
    public final float usageRate;

    public CpuInfo(String hardware, String model, int cores, long frequency, int temperature, float usageRate) {
        // Only model is null-checked on entry, and hardware is stored as given, yet hashCode calls
        // hardware.hashCode() directly.
        Intrinsics.checkNotNullParameter(model, "model");
        this.hardware = hardware;
        this.model = model;
        this.cores = cores;
        this.frequency = frequency;
        this.temperature = temperature;
        this.usageRate = usageRate;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and Long.hashCode folds the
        // high and low 32 bits of frequency together.
        int x = (((((((((this.hardware.hashCode() * 31) + this.model.hashCode()) * 31) + this.cores) * 31) + Long.hashCode(this.frequency)) * 31) + this.temperature) * 31) + Float.hashCode(this.usageRate);
        return x;
    }

    @Override
    public final String toString() {
        return "CpuInfo(hardware=" + this.hardware + ", model=" + this.model + ", cores=" + this.cores + ", frequency=" + this.frequency + ", temperature=" + this.temperature + ", usageRate=" + this.usageRate + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfo)) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) obj;
        if (!Intrinsics.areEqual(this.hardware, cpuInfo.hardware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, cpuInfo.model)) {
            return false;
        }
        if (this.cores != cpuInfo.cores) {
            return false;
        }
        if (this.frequency != cpuInfo.frequency) {
            return false;
        }
        if (this.temperature != cpuInfo.temperature) {
            return false;
        }
        // Float.compare makes a NaN usage rate equal to itself and separates 0.0f from -0.0f,
        // matching Float.hashCode.
        if (Float.compare(this.usageRate, cpuInfo.usageRate) != 0) {
            return false;
        }
        return true;
    }
}
