/*
 * Looks up the parent's child adapter at a fixed position when invoked; the result may be null.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter

internal class SimilarParentAdapterChangeChildStatusToSelectAdapter2(
    private val parent: SimilarParentAdapter,
    private val position: Int
) : () -> ChildPhotoAdapter? {
    override fun invoke() = parent.findChildAdapter(position)
}
