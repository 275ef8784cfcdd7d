package com.talrovan.heimlich.tool

import config.ConfigStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Waits until the configured recall interval has passed since the last event before handing it on; type 2048 is never delayed. */
class ThrottledEmitCollector(
    private val app: MApp,
    private val lastEmitTime: Ref.LongRef,
    private val onEmit: (RecallEvent) -> Unit,
) : FlowCollector<RecallEvent> {

    /**
     * Example: with the default 5000 ms and a previous event 1200 ms ago, the event waits 3800 ms.
     * Math.abs keeps a clock set backwards from producing a negative gap.
     */
    override suspend fun emit(value: RecallEvent) {
        val minInterval = ConfigStore.get(app).getPreferences("page_recall")
            .getLong("recall_min_interval", 5000L)
        val elapsed = Math.abs(System.currentTimeMillis() - lastEmitTime.element)
        if (elapsed < minInterval && value.type != 2048) {
            delay(minInterval - elapsed)
        }
        // The time is taken after the delay, so the next interval is measured from when this event
        // was actually handed on.
        lastEmitTime.element = System.currentTimeMillis()
        onEmit(value)
    }
}
