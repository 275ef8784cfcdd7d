package com.zenralix.matrix.api

/** Timings (ms since the call started) of one OkHttp call, filled by [MetricsEventListener]. */
class MetricsListener {
    /**
     * Wall-clock millis, unlike the spans below; -1 in those means the event never arrived.
     */
    @JvmField var callStart = 0L
    @JvmField var dnsCost = -1L
    @JvmField var connectCost = -1L
    @JvmField var responseHeadersAt = -1L
    @JvmField var callCost = -1L
    @JvmField var failure: String? = null

    override fun toString() =
        "CallMetrics(dns=$dnsCost, connect=$connectCost, headers=$responseHeadersAt, total=$callCost, failure=$failure)"
}
