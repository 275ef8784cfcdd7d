/*
 * Predicate that is true once a LoopInfo's loopCount reaches maxLoopCount; with a limit of 3, a
 * loopCount of 3 or more passes.
 */
package com.talrovan.heimlich.tool.function.recall.handler

class LoopCountReachedFilter(private val maxLoopCount: Int) : Function1<LoopInfo, Boolean> {
    override fun invoke(info: LoopInfo): Boolean {
        return info.loopCount >= maxLoopCount
    }
}
