// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not served): draws the rows of
// one item type.
package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Unlike the library's provider, this stub has no click or holder-created hooks.
 */
abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)
}
