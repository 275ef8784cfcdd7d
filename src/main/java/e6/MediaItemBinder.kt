/*
 * Fills a row for one media entry wrapped in a SelectItem. The icon comes from the file itself for
 * video or image, and from fixed drawables for audio, documents and anything else. The row shows
 * the check icon, the path, the modification date, and a badge visible only at adapter position 1.
 * When the stored timestamp is at or below the cutoff, the bind writes the file's lastModified
 * back into item.item.modified. This changes the shared model, so later binds skip the file lookup
 * once a real time is stored. Only the whole row is clickable, and a tap reports
 * "duplicate_child_file".
 */
package e6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.DuplicatePreItemListener
import com.talrovan.heimlich.tool.function.files.ui.FileItemListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaItemBinder(listener: DuplicatePreItemListener) : ItemViewBinder<SelectItem, MediaViewHolder>() {

    val listener: FileItemListener = listener

    override fun onBindViewHolder(holder: MediaViewHolder, item: SelectItem) {
        val media = item.item
        val binding = holder.binding
        // Video or image is tested first. The doc branch and the final else load the same
        // drawable.
        if (media.isVideo() || media.isImage()) {
            Glide.with(holder.itemView.context).load(File(media.path)).into(binding!!.icon)
        } else if (media.isAudio()) {
            Glide.with(holder.itemView.context).load(2131165795)
                .into(binding!!.icon)
        } else if (media.isDoc()) {
            Glide.with(holder.itemView.context).load(2131165794)
                .into(binding!!.icon)
        } else {
            Glide.with(holder.itemView.context).load(2131165794)
                .into(binding!!.icon)
        }

        // Both states set an image explicitly, because reused rows keep the last image.
        if (item.checked) {
            binding.checkIcon.setImageResource(2131165769)
        } else {
            binding.checkIcon.setImageResource(2131165775)
        }
        binding.pathText.text =
            holder.itemView.context.resources.getString(2131952067, item.item.path)

        // timestamps before 1980 are treated as missing and read from the file
        if (item.item.modified <= (315504000000L)) {
            // File.lastModified returns 0 when the file is missing or unreadable. The value then
            // stays below the cutoff, so every bind tries the file again.
            try {
                item.item.modified = File(media.path).lastModified()
            } catch (e: Exception) {
                // If the lookup throws, the old timestamp is kept and formatted as it is.
                e.printStackTrace()
            }
        }
        // The formatter uses the device time zone and Locale.US, so digits are ASCII. For example,
        // modified 0 shows as 1970/01/01 00:00:00 when the zone is UTC.
        binding.dateText.text = binding.dateText.context.getString(
            2131952031,
            SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss", Locale.US
            ).format(Date(item.item.modified))
        )
        // The same value decides the badge and is captured by the row click at 210.
        val adapterPosition = holder.absoluteAdapterPosition
        // Only position 1 shows the badge. Every other position sets GONE, which clears the badge
        // on rows that reused a position-1 view.
        when (adapterPosition) {
            1 -> {
                binding.badgeText.visibility = View.VISIBLE
                if (item.checked) {
                    binding.badgeText.setText(2131952303)
                } else {
                    binding.badgeText.setText(2131952303)
                }
            }
            else -> {
                binding.badgeText.visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener {
            listener.onFileItemClicked("duplicate_child_file", item, false, adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MediaViewHolder {
        // attachToRoot is false, so RecyclerView attaches the view itself.
        return MediaViewHolder(
            inflater.inflate(
                2131493011, parent, false
            )
        )
    }
}
