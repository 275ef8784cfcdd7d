// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not served): rows drawn by one
// item provider per item type.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T>(data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(0, data) {
    private val providers = SparseArray<BaseItemProvider<T>>()

    fun addItemProvider(provider: BaseItemProvider<T>) {
        providers.put(provider.itemViewType, provider)
    }

    /** The item type of a row; every row is type 0 unless a subclass says otherwise. */
    protected open fun getItemType(data: List<T>, position: Int) = 0

    override fun getDefItemViewType(position: Int) = getItemType(data, position)

    /**
     * An unregistered type throws NullPointerException here; the library throws
     * IllegalStateException.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(providers[viewType].layoutId, parent, false))

    override fun convert(holder: BaseViewHolder, item: T) = providers[holder.itemViewType].convert(holder, item)
}
