/*
 * Immutable snapshot of one battery chart: the sampled values, the indexes of their maximum and
 * minimum, axis labels, the average and a timestamp. getMaxValue and getMinValue resolve the
 * stored indexes against data. equals and hashCode cover all six fields, so two snapshots built
 * from the same inputs are interchangeable.
 */
package com.talrovan.heimlich.tool.function.battery;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 电池图表信息
 */
public final class BatteryState {
    public BatteryState(List data, int maxIndex, int minIndex, List bottom, double average, long timeStamp) {
        this.data = data;
        this.maxIndex = maxIndex;
        this.minIndex = minIndex;
        this.bottom = bottom;
        this.average = average;
        this.timeStamp = timeStamp;
    }

    public final List data;

    public final int maxIndex;

    public final int minIndex;

    public final List bottom;

    public final double average;

    public final long timeStamp;
    
    public final double getMaxValue() {
        List data = this.data;
        // An empty list or an index outside 0..size-1 yields 0.0. For data [30.5, 32.0], maxIndex
        // 1 gives 32.0 and maxIndex 5 gives 0.0. Elements must be Numbers, or the cast throws.
        if (data.isEmpty()) return 0.0;
        int index = maxIndex;
        return index >= 0 && index < data.size() ? ((Number) data.get(index)).doubleValue() : 0.0;
    }

    public final double getMinValue() {
        List data = this.data;
        if (data.isEmpty()) return 0.0;
        int index = minIndex;
        return index >= 0 && index < data.size() ? ((Number) data.get(index)).doubleValue() : 0.0;
    }

    @Override
    public final int hashCode() {
        int result = data.hashCode();
        // Each field is folded in with the usual multiplier 31, in the same order that equals
        // compares them.
        int i = ((((result * 31) + maxIndex) * 31) + minIndex) * 31;
        List list = bottom;
        int result2 = (((i + list.hashCode()) * 31) + Double.hashCode(average)) * 31;

        long timeStampValue = timeStamp;
        int timeStampHashCode = Long.hashCode(timeStampValue);
        return result2  + timeStampHashCode;
    }

    @Override
    public final String toString() {
     
       return "BatteryChartInfo(data=" + data + ", maxIndex=" + maxIndex + ", minIndex=" + minIndex + ", bottom=" + bottom + ", average=" + average + ", timeStamp=" + timeStamp+ ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatteryState)) return false;
        BatteryState batteryChartInfo = (BatteryState) other;
        if (!Intrinsics.areEqual(this.data, batteryChartInfo.data)) return false;
        if (this.maxIndex != batteryChartInfo.maxIndex) return false;
        if (this.minIndex != batteryChartInfo.minIndex) return false;
        if (!Intrinsics.areEqual(this.bottom, batteryChartInfo.bottom)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with Double.hashCode above.
        if (Double.compare(this.average, batteryChartInfo.average) != 0) return false;
        return this.timeStamp == batteryChartInfo.timeStamp;
    }
}
