/*
 * Fills one duplicate-file row from a DuplicateFile. It picks the icon source from dicType, then
 * sets the check icon, size, medium count and name. It sends two kinds of taps to the listener
 * under different action strings: the check icon and the whole row. Nothing is kept between binds
 * except the listener, so each bind must reset every view and click handler, because RecyclerView
 * reuses rows.
 */
package e6

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.ui.FileItemListener
import java.io.File

class DuplicateFileBinder(listener: FileItemActionHandler) : ItemViewBinder<DuplicateFile, DuplicateViewHolder>() {

    /**
     * The handler is kept under the FileItemListener type, and only onFileItemClicked is ever
     * called on it.
     */
    val listener: FileItemListener = listener

    override fun onBindViewHolder(holder: DuplicateViewHolder, item: DuplicateFile) {
        // The position is read once per bind and captured by the row click at 69, so a tap reports
        // the position the row had when it was last bound.
        val adapterPosition = holder.absoluteAdapterPosition
        val binding = holder.binding
        // Values 1 and 2 load the file at item.path itself. Value 8 and value 16 each load a fixed
        // drawable. Any other value, for example 4, falls to else and gets the same drawable as
        // 16.
        when (item.dicType) {
            1, 2 -> {
                // Every branch applies binding!!, so after the when the compiler treats binding as
                // non-null for the lines below. Taking the !! out of any branch breaks those
                // lines.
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
        // Both branches set an image because a reused row still shows the previous item's check
        // state.
        if (item.checked) {
            binding.checkIcon.setImageResource(2131165769)
        } else {
            binding.checkIcon.setImageResource(2131165775)
        }
        binding.sizeText.text = kotlin.jvm.internal.p_2.sizeText(item.size)
        // The same mediums count appears again in childCountText below, there through a format
        // string.
        binding.countText.text = (item.mediums.size).toString()
        // Tapping the check icon redraws it and hands the group to the listener, which flips
        // item.checked with the selection lists. The listener receives NO_POSITION, so it cannot
        // locate the row by index for this event.
        binding.checkIcon.setOnClickListener {
            (it as ImageView).apply {
                if (item.checked) {
                    setImageResource(2131165769)
                } else {
                    setImageResource(2131165775)
                }
            }
            listener.onFileItemClicked("duplicate_child_file_check", item, false, RecyclerView.NO_POSITION)
        }
        // The format string gets the size of mediums as its argument, so an empty group shows 0.
        binding.childCountText.text = holder.itemView.context.getString(
            2131951930,
            item.mediums.size
        )
        binding.nameText.text = item.name

        holder.itemView.setOnClickListener {
            // The row tap uses "duplicate_child_file", while the check icon uses a separate key,
            // so the listener can tell the two apart.
            listener.onFileItemClicked("duplicate_child_file", item, false, adapterPosition)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the returned view to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DuplicateViewHolder {
        return DuplicateViewHolder(inflater.inflate(2131493010, parent, false))
    }
}
