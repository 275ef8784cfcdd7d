/*
 * Builds a new RecallAlertManager from the MApp application context on each invocation.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import com.talrovan.heimlich.tool.MApp

internal object RecallAlertManagerInstanceInitializer :
    () -> RecallAlertManager {
    override fun invoke(): RecallAlertManager {
        return RecallAlertManager(MApp.getInstance().applicationContext)
    }
}
