/*
 * Gives a new FiveStarPraiseManager when praise is enabled, otherwise null.
 */
package com.talrovan.heimlich.tool.function.rateus

val FiveStarPraiseInstanceFactory = {
    if (FiveStarPraiseManager.isPraiseEnabled()) {
        FiveStarPraiseManager()
    } else {
        null
    }
}
