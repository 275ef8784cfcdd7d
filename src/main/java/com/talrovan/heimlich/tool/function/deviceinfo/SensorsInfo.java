/*
 * Immutable set of seven sensor-availability flags with value equality, hashing and a text form
 * that lists every flag in constructor order.
 */
package com.talrovan.heimlich.tool.function.deviceinfo;

public final class SensorsInfo {
    public final boolean accelerometerIsSupported;
    public final boolean distanceSensorIsSupported;
    public final boolean gyroscopeIsSupported;
    public final boolean lightSensorIsSupported;
    public final boolean magneticSensorIsSupported;
    public final boolean orientationSensorIsSupported;
    public final boolean temperatureSensorIsSupported;

    /**
     * The parameters run accelerometer, magnetic, orientation, gyroscope, light, distance,
     * temperature, unlike the alphabetical field declarations, and callers must pass the flags in
     * this order.
     */
    public SensorsInfo(boolean accelerometerIsSupported, boolean magneticSensorIsSupported, boolean orientationSensorIsSupported, boolean gyroscopeIsSupported, boolean lightSensorIsSupported, boolean distanceSensorIsSupported, boolean temperatureSensorIsSupported) {
        this.accelerometerIsSupported = accelerometerIsSupported;
        this.magneticSensorIsSupported = magneticSensorIsSupported;
        this.orientationSensorIsSupported = orientationSensorIsSupported;
        this.gyroscopeIsSupported = gyroscopeIsSupported;
        this.lightSensorIsSupported = lightSensorIsSupported;
        this.distanceSensorIsSupported = distanceSensorIsSupported;
        this.temperatureSensorIsSupported = temperatureSensorIsSupported;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output names each flag with its true or false value, on one line.
        sb.append("SensorsInfo(accelerometerIsSupported=").append(this.accelerometerIsSupported).append(", magneticSensorIsSupported=").append(this.magneticSensorIsSupported).append(", orientationSensorIsSupported=").append(this.orientationSensorIsSupported).append(", gyroscopeIsSupported=").append(this.gyroscopeIsSupported).append(", lightSensorIsSupported=").append(this.lightSensorIsSupported).append(", distanceSensorIsSupported=").append(this.distanceSensorIsSupported).append(", temperatureSensorIsSupported=").append(this.temperatureSensorIsSupported).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorsInfo)) {
            return false;
        }
        SensorsInfo fVar = (SensorsInfo) obj;
        // Returns false at the first differing flag, and flags that are all equal also give
        // matching hashes.
        if (this.accelerometerIsSupported != fVar.accelerometerIsSupported) {
            return false;
        }
        if (this.magneticSensorIsSupported != fVar.magneticSensorIsSupported) {
            return false;
        }
        if (this.orientationSensorIsSupported != fVar.orientationSensorIsSupported) {
            return false;
        }
        if (this.gyroscopeIsSupported != fVar.gyroscopeIsSupported) {
            return false;
        }
        if (this.lightSensorIsSupported != fVar.lightSensorIsSupported) {
            return false;
        }
        if (this.distanceSensorIsSupported != fVar.distanceSensorIsSupported) {
            return false;
        }
        if (this.temperatureSensorIsSupported != fVar.temperatureSensorIsSupported) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag is a 0 or 1 digit in base 31, so distinct flag combinations always yield
        // distinct hashes. The accelerometer alone gives 31^6 = 887503681, the temperature sensor
        // alone gives 1, and all seven flags give (31^7 − 1) / 30 = 917087137, still inside int
        // range.
        int x = ((((((((((((this.accelerometerIsSupported ? 1 : 0) * 31) + (this.magneticSensorIsSupported ? 1 : 0)) * 31) + (this.orientationSensorIsSupported ? 1 : 0)) * 31) + (this.gyroscopeIsSupported ? 1 : 0)) * 31) + (this.lightSensorIsSupported ? 1 : 0)) * 31) + (this.distanceSensorIsSupported ? 1 : 0)) * 31) + (this.temperatureSensorIsSupported ? 1 : 0);
        return x;
    }
}
