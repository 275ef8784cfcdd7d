package com.talrovan.heimlich.tool.function.util

import android.net.TrafficStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Samples the device's total network traffic once a second and reports the receive and send
 * speeds (bytes per second) to the callback on the main thread.
 */
object SpeedMonitor {
    /**
     * Bytes received in the last interval, for example 14_096 - 10_000 = 4096 B/s. txSpeed is the
     * same for bytes sent.
     */
    @JvmField var rxSpeed: Long = 0
    @JvmField var txSpeed: Long = 0
    @JvmField var lastRxBytes: Long = 0
    @JvmField var lastTxBytes: Long = 0
    @JvmField var monitorJob: Job? = null

    /**
     * SupervisorJob keeps a failed or cancelled job from cancelling the scope, so startMonitoring
     * can launch again later.
     */
    private val serviceScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    val upSpeed: Long get() = txSpeed
    val downSpeed: Long get() = rxSpeed

    @JvmStatic
    fun startMonitoring(updateBlock: (Long, Long) -> Unit) {
        // Allows at most one job; stopMonitoring clears it.
        if (monitorJob != null) return
        // TrafficStats totals count since boot and can be UNSUPPORTED (-1) on devices without
        // support.
        lastRxBytes = TrafficStats.getTotalRxBytes()
        lastTxBytes = TrafficStats.getTotalTxBytes()
        monitorJob = serviceScope.launch {
            while (isActive) {
                // The first report comes one second after start. Each interval is a little over
                // 1000 ms because of the work and the hop to the main thread.
                delay(1000)
                val rx = TrafficStats.getTotalRxBytes()
                val tx = TrafficStats.getTotalTxBytes()
                // A counter that drops would give a negative difference, so that interval reports
                // 0.
                rxSpeed = (rx - lastRxBytes).coerceAtLeast(0)
                txSpeed = (tx - lastTxBytes).coerceAtLeast(0)
                lastRxBytes = rx
                lastTxBytes = tx
                // The loop waits for updateBlock to return, so a slow callback delays the next
                // sample.
                withContext(Dispatchers.Main) { updateBlock(rxSpeed, txSpeed) }
            }
        }
    }

    @JvmStatic
    fun stopMonitoring() {
        // rxSpeed and txSpeed keep their last values after stopping.
        monitorJob?.cancel()
        monitorJob = null
    }
}
