/*
 * Immutable aggregate of one device snapshot: the model and version strings, the RAM and storage
 * states, and the screen, CPU, sensor and battery records. Equality, hashing and text form
 * delegate to each part in constructor order, so two snapshots are equal only when every nested
 * value is equal.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

import kotlin.jvm.internal.Intrinsics;
import com.talrovan.heimlich.tool.function.util.GarbageState;

public final class DeviceInfo {
    public final BatteryInfo batteryInfo;
    public final CpuInfo cpuInfo;
    public final String deviceModel;
    public final String deviceVersion;
    /**
     * ram and storage share the GarbageState type, so only their position tells them apart in the
     * constructor.
     */
    public final GarbageState ram;
    public final ScreenInfo screenInfo;
    public final SensorsInfo sensorsInfo;
    public final GarbageState storage;

    public DeviceInfo(String deviceModel, String deviceVersion, GarbageState ram, GarbageState storage, ScreenInfo screenInfo, CpuInfo cpuInfo, SensorsInfo sensorsInfo, BatteryInfo batteryInfo) {
        this.deviceModel = deviceModel;
        this.deviceVersion = deviceVersion;
        this.ram = ram;
        this.storage = storage;
        this.screenInfo = screenInfo;
        this.cpuInfo = cpuInfo;
        this.sensorsInfo = sensorsInfo;
        this.batteryInfo = batteryInfo;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field directly, so all eight fields must be non-null. Each
        // nested record contributes the hash computed by its own class.
        int x = (((((((((((((this.deviceModel.hashCode() * 31) + this.deviceVersion.hashCode()) * 31) + this.ram.hashCode()) * 31) + this.storage.hashCode()) * 31) + this.screenInfo.hashCode()) * 31) + this.cpuInfo.hashCode()) * 31) + this.sensorsInfo.hashCode()) * 31) + this.batteryInfo.hashCode();
        return x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo eVar = (DeviceInfo) obj;
        // areEqual checks for null before delegating to equals, so equals itself accepts null
        // fields.
        if (!Intrinsics.areEqual(this.deviceModel, eVar.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceVersion, eVar.deviceVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ram, eVar.ram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storage, eVar.storage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenInfo, eVar.screenInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpuInfo, eVar.cpuInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sensorsInfo, eVar.sensorsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryInfo, eVar.batteryInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each nested value is printed through its own toString, so the result nests, for example
        // cpuInfo=CpuInfo(...).
        sb.append("DeviceInfo(deviceModel=").append(this.deviceModel);
        sb.append(", deviceVersion=").append(this.deviceVersion);
        sb.append(", ram=").append(this.ram);
        sb.append(", storage=").append(this.storage);
        sb.append(", screenInfo=").append(this.screenInfo);
        sb.append(", cpuInfo=").append(this.cpuInfo);
        sb.append(", sensorsInfo=").append(this.sensorsInfo);
        sb.append(", batteryInfo=").append(this.batteryInfo);
        sb.append(')');
        return sb.toString();
    }
}
