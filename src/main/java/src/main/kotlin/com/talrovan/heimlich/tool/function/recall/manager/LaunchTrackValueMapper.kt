/*
 * Identity mapping from a String to a CharSequence; returns its input unchanged.
 */
package com.talrovan.heimlich.tool.function.recall.manager

internal object LaunchTrackValueMapper :
    (String) -> CharSequence {
    override fun invoke(it: String) = it
}
