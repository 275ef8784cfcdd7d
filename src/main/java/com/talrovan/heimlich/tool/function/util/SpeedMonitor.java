package com.talrovan.heimlich.tool.function.util;

import android.net.TrafficStats;

import kotlin.g_2;
import kotlin.i_2;

import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.u1_2;
import kotlinx.coroutines.z_2;

import callback.NodeUpdateBlock;

import coroutine.ConfigStore;

public abstract class SpeedMonitor {
    public static long rxSpeed;
    public static long txSpeed;

    public static long lastRxBytes;

    public static long lastTxBytes;
    public static u1_2 monitorJob;

    public static final g_2 serviceScope$delegate = i_2.d(NetworkSpeedMonitor$serviceScope$2.INSTANCE);

    public static void startMonitoring(final NodeUpdateBlock updateBlock) {
        // Allows at most one job. Nothing here clears monitorJob, so later calls return early even
        // with a different updateBlock.
        if (monitorJob != null) return;

        // TrafficStats totals count since boot and can be UNSUPPORTED (-1) on devices without
        // support.
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastTxBytes = TrafficStats.getTotalTxBytes();

        monitorJob = ConfigStore.launch((z_2) serviceScope$delegate.getValue(), k0_2.b, null, new NetworkSpeedMonitor$startMonitoringSpeed$2(updateBlock, null), 2);
    }
}
