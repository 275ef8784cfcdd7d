package com.talrovan.heimlich.tool.function.recall.handler

/**
 * Predicate that is true only for a LoopInfo whose notifyId equals the constructor's id.
 */
class StopNotificationMatcher(private val notifyId: Int) : Function1<LoopInfo, Boolean> {
    override fun invoke(info: LoopInfo): Boolean {
        return info.notifyId == notifyId
    }
}
