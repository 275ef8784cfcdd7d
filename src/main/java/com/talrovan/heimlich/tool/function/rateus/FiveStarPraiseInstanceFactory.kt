package com.talrovan.heimlich.tool.function.rateus

import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseManager as AppContext

/**
 * Checked on every call; returns null while praise is disabled.
 */
val FiveStarPraiseInstanceFactory = {
    if (AppContext.isPraiseEnabled()) {
        FiveStarPraiseManager()
    } else {
        null
    }
}
