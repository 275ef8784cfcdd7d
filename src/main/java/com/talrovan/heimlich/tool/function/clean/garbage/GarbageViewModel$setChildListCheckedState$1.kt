package com.talrovan.heimlich.tool.function.clean.garbage

import com.ralrobex.garbagescanner.model.ScanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Checks or unchecks every item of a group, then runs the callback on the main thread. */
class `GarbageViewModel$setChildListCheckedState$1`(
    private val items: List<*>,
    private val checked: Boolean,
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Every element must be a ScanItem, or the cast throws. The flags are set on the calling
        // coroutine's dispatcher.
        items.forEach { (it as ScanItem).checked = checked }
        // The callback is launched on Main, so it runs after this returns, not inline.
        scope.launch(Dispatchers.Main) { callback() }
        return Unit
    }
}
