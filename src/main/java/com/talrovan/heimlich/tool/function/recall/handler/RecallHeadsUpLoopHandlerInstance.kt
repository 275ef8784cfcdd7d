package com.talrovan.heimlich.tool.function.recall.handler

import core.AppContext

/**
 * Singleton factory that builds a new RecallHeadsUpLoopHandler on the application context each
 * time it is invoked.
 */
object RecallHeadsUpLoopHandlerInstance : Function0<RecallHeadsUpLoopHandler> {
    override fun invoke(): RecallHeadsUpLoopHandler = RecallHeadsUpLoopHandler(AppContext.getApp())
}
