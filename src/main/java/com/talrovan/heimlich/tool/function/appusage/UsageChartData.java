/*
 * Bundles a list of AppUsageInfo entries with two long values, maxValue and createTime, as one
 * chart snapshot. Equality and hashing cover all three, so two snapshots with identical entries
 * but a different createTime are not equal.
 */
package com.talrovan.heimlich.tool.function.appusage;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class UsageChartData {
    /**
     * Declared as List but only ever set from an ArrayList; the constructor stores it by
     * reference, so later changes to that list show through this object and change its hash.
     */
    public final List<AppUsageInfo> data;
    public final long maxValue;
    public final long createTime;

    public UsageChartData(ArrayList<AppUsageInfo> data, long maxValue, long createTime) {
        this.data = data;
        this.maxValue = maxValue;
        this.createTime = createTime;
    }

    @Override
    public final String toString() {
        return "UsageChartMsg(data="
                + data
                + ", "
                + "maxValue="
                + maxValue
                + ", createTime="
                + createTime
                + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof UsageChartData) {
            UsageChartData chart = (UsageChartData) o;
            if (!Intrinsics.areEqual(data, chart.data)) {
                return false;
            }
            if (maxValue != chart.maxValue) {
                return false;
            }
            if (createTime != chart.createTime) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // data must be non-null here. createTime contributes Long.hashCode, which is (int)(v ^ (v
        // >>> 32)), so a createTime of 5 adds 5.
        return Long.hashCode(createTime)
                + androidx.compose.material.a_2.B(maxValue, data.hashCode() * 31, 31);
    }
}
