/*
 * Forwards to the wrapped collector every RecallEvent whose type is not 2048, so this filter and
 * the type-2048 filter split one stream with no overlap.
 */
package com.talrovan.heimlich.tool

import kotlinx.coroutines.flow.FlowCollector

class FilterMismatchCollector(private val upstream: FlowCollector<*>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if ((value as RecallEvent).type != 2048) {
            (upstream as FlowCollector<Any>).emit(value)
        }
    }
}
