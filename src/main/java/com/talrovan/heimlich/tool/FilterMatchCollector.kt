/*
 * Forwards to the wrapped collector only the RecallEvent values whose type equals 2048 and drops
 * every other event.
 */
package com.talrovan.heimlich.tool

import kotlinx.coroutines.flow.FlowCollector

class FilterMatchCollector(private val upstream: FlowCollector<*>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if ((value as RecallEvent).type == 2048) {
            (upstream as FlowCollector<Any>).emit(value)
        }
    }
}
