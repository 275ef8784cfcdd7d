/*
 * Fills a group header row from a DuplicateFile. It chooses the icon by dicType the same way the
 * child row does, and labels the select-all button from item.checked. It also shows size, child
 * count and name. Only the select-all button is made clickable. A tap on it reports
 * "duplicate_group_file" with the item and the position read at bind time, and whatever the
 * listener does next decides the group's new checked state.
 */
package e6

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.ui.DuplicatePreItemListener
import com.talrovan.heimlich.tool.function.files.ui.FileItemListener
import java.io.File

class DuplicateGroupBinder(listener: DuplicatePreItemListener) : ItemViewBinder<DuplicateFile, DuplicateGroupViewHolder>() {

    val listener: FileItemListener = listener

    override fun onBindViewHolder(holder: DuplicateGroupViewHolder, item: DuplicateFile) {
        // This is captured by the button click at 129, so taps report the position from the last
        // bind.
        val adapterPosition = holder.absoluteAdapterPosition
        val binding = holder.binding
        // The dicType mapping is the same as in DuplicateFileBinder: 1 and 2 load from the path,
        // and 8, 16 and anything else load fixed drawables.
        when (item.dicType) {
            1, 2 -> {
                // The !! in every branch makes binding non-null for all the lines after the when.
                Glide.with(holder.itemView.context).load(File(item.path)).into(binding!!.icon)
            }

            8 -> {
                Glide.with(holder.itemView.context).load(2131165795)
                    .into(binding!!.icon)
            }

            16 -> {
                Glide.with(holder.itemView.context).load(2131165794)
                    .into(binding!!.icon)
            }

            else -> {
                Glide.with(holder.itemView.context).load(2131165794)
                    .into(binding!!.icon)
            }
        }
        // Only the size of mediums is used here, for the child count text.
        val childItems = item.mediums
        // The label is reset on every bind so a reused header does not keep the text of another
        // group.
        if (!item.checked) {
            binding.selectAllButton.setText(2131951745)
        } else {
            binding.selectAllButton.setText(2131951791)
        }
        binding.sizeText.text = kotlin.jvm.internal.p_2.sizeText(item.size)
        binding.childCountText.text = holder.itemView.context.getString(
            2131951930,
            childItems.size
        )
        binding.nameText.text = item.name
        // No click handler is set on the row itself, so taps outside the button do nothing in this
        // binder.
        binding.selectAllButton.setOnClickListener {
            listener.onFileItemClicked("duplicate_group_file", item, false, adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DuplicateGroupViewHolder {
        // This inflates a different layout from the child row binder.
        return DuplicateGroupViewHolder(inflater.inflate(2131493012, parent, false))
    }
}
