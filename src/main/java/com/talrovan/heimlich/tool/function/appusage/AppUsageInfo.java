/*
 * Carries one app's usage figures: a required name, an optional icon, a display string, a numeric
 * total, a count and a package name. Equality compares all six fields, and hashCode mixes them
 * with the usual multiplier 31. Because three of the fields are mutable, an instance behaves as a
 * hash key only while those fields stay unchanged.
 */
package com.talrovan.heimlich.tool.function.appusage;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class AppUsageInfo {
    public final String appName;
    public final Bitmap appIcon;
    /**
     * usageTimeStr, usageTime and useTimes can be reassigned after construction; doing so changes
     * equals and hashCode, so an instance already stored in a hash set or used as a map key may no
     * longer be found.
     */
    public String usageTimeStr;
    public long usageTime;
    public int useTimes;
    public final String packageName;

    public AppUsageInfo(
            String appName,
            Bitmap appIcon,
            String usageTimeStr,
            long usageTime,
            int useTimes,
            String packageName) {
        // Only appName is null-checked, which is why hashCode calls appName.hashCode() directly
        // while guarding appIcon and packageName.
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.appName = appName;
        this.appIcon = appIcon;
        this.usageTimeStr = usageTimeStr;
        this.usageTime = usageTime;
        this.useTimes = useTimes;
        this.packageName = packageName;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(
                new StringBuilder("UsageMsg(appName=")
                        .append(appName)
                        .append(", appIcon=")
                        .append(appIcon)
                        .append(", usageTimeStr=")
                        .append(usageTimeStr)
                        .append(", usageTime=")
                        .append(usageTime)
                        .append(", useTimes=")
                        .append(useTimes)
                        .append(", packageName="),
                packageName,
                ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppUsageInfo)) {
            return false;
        } else {
            String str = ((AppUsageInfo) o).appName;
            if (!Intrinsics.areEqual(this.appName, str)) {
                return false;
            } else if (!Intrinsics.areEqual(appIcon, ((AppUsageInfo) o).appIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(usageTimeStr, ((AppUsageInfo) o).usageTimeStr)) {
                return false;
            } else if (usageTime != ((AppUsageInfo) o).usageTime) {
                return false;
            } else if (useTimes != ((AppUsageInfo) o).useTimes) {
                return false;
            } else if (!Intrinsics.areEqual(
                    packageName, ((AppUsageInfo) o).packageName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from appName and appIcon; with an appName hash of 7 and a null icon,
        // this gives (7*31 + 0) * 31 = 6727 before the remaining fields are folded in.
        int intValue = appName.hashCode() * 31;
        Bitmap bitmap = appIcon;
        int hashCode = (intValue + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        int hashCode2 =
                androidx.compose.material.a_2.B(
                        usageTime,
                        androidx.compose.animation.a_2.g(usageTimeStr, hashCode, 31),
                        31);
        String str = packageName;
        // A null packageName adds 0 to the final sum.
        return androidx.compose.animation.a_2.c(useTimes, hashCode2, 31)
                + (str == null ? 0 : str.hashCode());
    }
}
