package com.talrovan.heimlich.tool.function.battery.info

/** BatteryObserver's buffers between roll-ups: current samples toward a minute point, minute points toward an hour point. */
class CarryControl(capacity: Int) {
    /**
     * Both lists start empty with room for capacity entries. Capacity is not a limit; they grow
     * past it.
     */
    val minuteBuffer: MutableList<Double> = ArrayList(capacity)
    val hourBuffer: MutableList<Double> = ArrayList(capacity)
    var minuteResult = CarryResult.NOTHING
    var hourResult = CarryResult.NOTHING

    enum class CarryResult { NOTHING, ADD }
}
