package com.talrovan.heimlich.tool.function.similarphoto.adapter

import functions.ComposeBlock

/**
 * Looks up the child adapter at the given parent position when invoked.
 */
internal class SimilarParentAdapterChangeChildStatusToSelectAdapter2(
    private val parent: SimilarParentAdapter,
    private val position: Int
) : ComposeBlock {
    override fun invoke() = parent.findChildAdapter(position)
}
