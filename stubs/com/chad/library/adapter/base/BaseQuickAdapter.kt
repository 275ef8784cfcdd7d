// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not served): a list adapter
// with one header row and an empty view, as the app uses them.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int = 0, data: MutableList<T>? = null) :
    RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
        private set

    /** Shows the header above the empty view when the list is empty. */
    var headerWithEmptyEnable = false
    private var headerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null

    protected abstract fun convert(holder: VH, item: T)

    protected open fun getDefItemViewType(position: Int) = 0

    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    fun getItem(position: Int): T = data[position]

    fun setList(list: Collection<T>?) {
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    /** Takes the list itself (not a copy) as the data, so changes to it show here. */
    fun setNewInstance(list: MutableList<T>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Appends to the one vertical header and redraws all rows; the library's addHeaderView also
     * takes an index and an orientation and returns a position.
     */
    fun addHeaderView(view: View) {
        val layout = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
        }
        layout.addView(view)
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        val layout = emptyLayout ?: FrameLayout(view.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyLayout = this
        }
        layout.removeAllViews()
        layout.addView(view)
        notifyDataSetChanged()
    }

    private fun hasEmptyView() = emptyLayout != null && data.isEmpty()

    private fun headerCount() = if (headerLayout != null) 1 else 0

    /**
     * No footer or load-more row is counted, though the library's adapter has both.
     */
    override fun getItemCount() =
        if (hasEmptyView()) (if (headerWithEmptyEnable) headerCount() else 0) + 1 else headerCount() + data.size

    override fun getItemViewType(position: Int): Int = when {
        position < headerCount() && (!hasEmptyView() || headerWithEmptyEnable) -> HEADER_VIEW
        hasEmptyView() -> EMPTY_VIEW
        else -> getDefItemViewType(position - headerCount())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        HEADER_VIEW -> BaseViewHolder(headerLayout!!.also { (it.parent as? ViewGroup)?.removeView(it) }) as VH
        EMPTY_VIEW -> BaseViewHolder(emptyLayout!!.also { (it.parent as? ViewGroup)?.removeView(it) }) as VH
        else -> onCreateDefViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == HEADER_VIEW || holder.itemViewType == EMPTY_VIEW) return
        convert(holder, getItem(position - headerCount()))
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val EMPTY_VIEW = 0x10000555
    }
}
