package com.talrovan.heimlich.tool.function.recall

// Recall modes that are enabled
object RecallCompatEnableMode : () -> List<Int> {
    /**
     * Returns a fresh list on every call, containing modes 1 to 4.
     */
    override fun invoke(): List<Int> {
        return listOf(1, 2, 3, 4)
    }
}
