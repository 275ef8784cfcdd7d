/*
 * Invoking it redraws the fragment's list adapter, and throws if that adapter is null.
 */
package com.talrovan.heimlich.tool.function.clean.garbage

class AdapterRefresher(private val fragment : MCLGarbageDisplayFragment): () -> Unit {
    override fun invoke() {
        fragment.adapter!!.notifyDataSetChanged()
    }
}
