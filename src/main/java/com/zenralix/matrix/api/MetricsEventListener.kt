/*
 * Hooks into OkHttp's per-call event callbacks and writes elapsed milliseconds into the shared
 * MetricsListener. DNS and connect costs are measured from start stamps kept in this object.
 * Header arrival and total cost are measured from metrics.callStart, so callStart must fire before
 * those events.
 */
package com.zenralix.matrix.api

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Response

/** Records the timings of one call into its [MetricsListener]. */
class MetricsEventListener(private val metrics: MetricsListener) : EventListener() {
    /**
     * Start stamps for the phase in progress. A second DNS lookup or connection attempt overwrites
     * them, so each recorded cost is that of the last completed attempt.
     */
    private var dnsStart = 0L
    private var connectStart = 0L

    private fun now() = System.currentTimeMillis()

    override fun callStart(call: Call) { metrics.callStart = now() }
    override fun dnsStart(call: Call, domainName: String) { dnsStart = now() }
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) { metrics.dnsCost = now() - dnsStart }
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) { connectStart = now() }
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        metrics.connectCost = now() - connectStart
    }
    /**
     * This is an offset from the call's start, not a duration. With callStart at 1000 and headers
     * ending at 1250, it records 250.
     */
    override fun responseHeadersEnd(call: Call, response: Response) { metrics.responseHeadersAt = now() - metrics.callStart }
    override fun callEnd(call: Call) { metrics.callCost = now() - metrics.callStart }
    /**
     * OkHttp reports either callEnd or callFailed for a call, so a failed call gets its total cost
     * here, along with the exception's text.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        metrics.callCost = now() - metrics.callStart
        metrics.failure = ioe.toString()
    }
}
