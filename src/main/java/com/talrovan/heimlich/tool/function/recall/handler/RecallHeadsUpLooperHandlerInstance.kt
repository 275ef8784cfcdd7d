package com.talrovan.heimlich.tool.function.recall.handler

import core.AppContext

/**
 * Singleton factory that builds a new RecallHeadsUpLooperHandlerP2 on the application context on
 * every invocation.
 */
object RecallHeadsUpLooperHandlerInstance : Function0<RecallHeadsUpLooperHandlerP2> {
    override fun invoke(): RecallHeadsUpLooperHandlerP2 = RecallHeadsUpLooperHandlerP2(AppContext.getApp())
}
