package sensor

import android.hardware.Sensor

/**
 * Gives false for an empty list. Only the type is matched, so any sensor of that type counts.
 */
object SensorUtils {
    /** True when a sensor of [type] is in [sensors]. */
    @JvmStatic
    fun hasSensor(type: Int, sensors: List<Sensor>): Boolean = sensors.any { it.type == type }
}
